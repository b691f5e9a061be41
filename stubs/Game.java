import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;

/**
 * Stand-in for the game itself: not the game. It starts the client with the player named in its
 * first argument, starts the mod, then reads commands from standard input, one a line, and calls
 * the mod as the game would. See README.md for the commands.
 */
public class Game {

	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		System.setErr(new PrintStream(new FileOutputStream(FileDescriptor.err), true, "UTF-8"));
		ban minecraft = new ban(args.length > 0 ? args[0] : "Player");
		EntityClientPlayerMP player = minecraft.h;
		The5zigMod.init();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			String[] a = line.trim().split(" ");
			String rest = line.trim().substring(a[0].length()).trim();
			try {
				switch (a[0]) {
				case "connect":
					The5zigMod.getListener().onServerConnect(a[1], Integer.parseInt(a[2]));
					break;
				case "chat":
					The5zigMod.getListener().onServerChat(rest);
					break;
				case "payload":
					The5zigMod.getListener().handleCustomPayloadPacket(new gr(a[1], rest.substring(a[1].length()).trim().getBytes()), minecraft);
					break;
				case "tick":
					for (int i = a.length > 1 ? Integer.parseInt(a[1]) : 1; i > 0; i--) {
						The5zigMod.getListener().onTick(minecraft);
					}
					break;
				case "hud":
					The5zigMod.getRenderer().renderMod();
					break;
				case "pos":
					player.posX = Double.parseDouble(a[1]);
					player.boundingBox.minY = Double.parseDouble(a[2]);
					player.posZ = Double.parseDouble(a[3]);
					player.rotationYaw = Float.parseFloat(a[4]);
					break;
				case "fps":
					minecraft.debugFPS = rest;
					break;
				case "effect":
					player.activePotions.put(a[1], new PotionEffect(a[1], Integer.parseInt(a[2]), Integer.parseInt(a[3])));
					break;
				case "hold":
					player.heldItem = new ItemStack(a[1], Integer.parseInt(a[2]), Integer.parseInt(a[3]));
					break;
				case "armor":
					player.inventory.armorInventory[Integer.parseInt(a[1])] = new ItemStack(a[2], Integer.parseInt(a[3]), Integer.parseInt(a[4]));
					break;
				case "players":
					player.sendQueue.playerInfoList.clear();
					for (int i = 1; i <= Integer.parseInt(a[1]); i++) {
						player.sendQueue.playerInfoList.add("Player" + i);
					}
					break;
				case "options":
					minecraft.a(new The5zigModGui(minecraft.currentScreen));
					break;
				case "click":
					for (bca button : minecraft.currentScreen.n) {
						if (button.k == Integer.parseInt(a[1])) {
							minecraft.currentScreen.a(button);
							break;
						}
					}
					break;
				case "key":
					minecraft.currentScreen.a(a[1].charAt(0), Integer.parseInt(a[2]));
					break;
				case "draw":
					minecraft.currentScreen.a(0, 0, 0F);
					break;
				case "wait":
					Thread.sleep(Long.parseLong(a[1]));
					break;
				case "quit":
					System.exit(0);
				default:
					System.out.println("unknown command: " + line);
				}
			} catch (Exception e) {
				System.out.println("error: " + e);
			}
		}
		System.exit(0);
	}
}
