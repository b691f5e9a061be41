import net.minecraft.util.ChatComponentText;

/**
 * Stand-in for the game's chat text under its short name: not the game.
 */
public class fq extends ChatComponentText {

	public fq(String text) {
		super(text);
	}
}
