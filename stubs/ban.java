import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.ScaledResolution;

/**
 * Stand-in for the game's client under its short name: not the game. It is the same object as
 * Minecraft.getMinecraft(), and stands for its own connection (v()) and session (M()) too.
 */
public class ban extends Minecraft {

	public EntityClientPlayerMP h;
	public volatile bds currentScreen;
	private final String name;

	public ban(String name) {
		this.name = name;
		thePlayer = h = new EntityClientPlayerMP();
	}

	public static ban B() {
		return (ban) getMinecraft();
	}

	public ban v() {
		return this;
	}

	public ban M() {
		return this;
	}

	/** The session's player name. */
	public String c() {
		return name;
	}

	/** Sends a packet to the server. */
	public void a(iz packet) {
		// Prints instead of sending; data is read as text in the platform charset.
		System.out.println("packet sent: " + packet.channel + " " + new String(packet.data));
	}

	/** Shows a screen, or none, and draws it once. */
	public void a(bds screen) {
		// The old screen gets no close call here, unlike the game's.
		currentScreen = screen;
		if (screen == null) {
			System.out.println("screen: none");
			return;
		}
		ScaledResolution resolution = new ScaledResolution(this, displayWidth, displayHeight);
		screen.k = this;
		screen.q = fontRendererObj;
		screen.l = resolution.getScaledWidth();
		screen.m = resolution.getScaledHeight();
		screen.n.clear();
		screen.r_();
		System.out.println("screen: " + screen.getClass().getName());
		screen.a(0, 0, 0F);
	}
}
