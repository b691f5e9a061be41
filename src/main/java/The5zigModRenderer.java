/*
 * Draws the mod's on-screen overlay each frame and posts its one-time chat notices. renderMod is
 * the entry point. It stacks text rows down the top-left corner by carrying a y cursor, and hands
 * that cursor to renderServerData. The held item and armor go at the top right, and potion effects
 * stack up from the bottom right. Every text row is built from the three colour-code strings,
 * which the set* methods rebuild from config. All layout uses a ScaledResolution that renderMod
 * refreshes on each call.
 */
import java.text.DecimalFormat;
import java.util.Collection;
import java.util.Iterator;

import org.lwjgl.opengl.GL11;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.util.ChatComponentText;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.item.ItemStack;
import net.minecraft.util.StatCollector;

public class The5zigModRenderer {

	private The5zigMod mod;
	private Minecraft minecraft;
	private FontRenderer fontrenderer;
	private final RenderItem itemRenderer = new RenderItem();
	private ScaledResolution scaledResolution;
	/**
	 * Minecraft formatting codes prefixed into drawn text; BRACKETS_COL stays fixed while
	 * PREFIX_COL and MAIN_COL are rebuilt from config by the setters, using '§' in place of the
	 * config's '&'.
	 */
	private String BRACKETS_COL = "§7", PREFIX_COL = "§6", MAIN_COL = "§f";
	/**
	 * messaged makes the startup chat notices fire once per renderer; checkLogin stays true while
	 * a "not logged in" notice awaits its follow-up.
	 */
	private boolean messaged = false, checkLogin = false;
	
	/**
	 * Reads config through setColors, so the config manager must already be loaded when this
	 * renderer is built.
	 */
	public The5zigModRenderer()  {
		minecraft = Minecraft.getMinecraft();
		fontrenderer = minecraft.fontRendererObj;
		scaledResolution = new ScaledResolution(minecraft, minecraft.displayWidth, minecraft.displayHeight);
		setColors();
	}
	
	/**
	 * Each colour is a base colour plus an optional modifier, where "&r" means no modifier; e.g.
	 * prefix colour "&6" with modifier "&l" gives "§6§l".
	 */
	public void setColors() {
		String prefixOfPrefixColor = The5zigMod.getConfigManager().getConfig().getPrefixOfPrefixColor();
		String prefixOfMainColor = The5zigMod.getConfigManager().getConfig().getPrefixOfMainColor();
		PREFIX_COL = The5zigMod.getConfigManager().getConfig().getPrefixColor();
		if (!prefixOfPrefixColor.equals("&r")) {
			PREFIX_COL += prefixOfPrefixColor;
		}
		MAIN_COL = The5zigMod.getConfigManager().getConfig().getMainColor();
		if (!prefixOfMainColor.equals("&r")) {
			MAIN_COL += prefixOfMainColor;
		}
		PREFIX_COL = PREFIX_COL.replace("&", "§");
		MAIN_COL = MAIN_COL.replace("&", "§");	
	}
	
	/**
	 * Rebuilds PREFIX_COL from the stored base colour and the new modifier s, treating "&r" as
	 * none.
	 */
	public void setPrefixOfPrefixColor(String s) {
		if ("&r".equals(s)) {
			PREFIX_COL = The5zigMod.getConfigManager().getConfig().getPrefixColor();
			PREFIX_COL = PREFIX_COL.replace("&", "§");
		} else {
			PREFIX_COL = The5zigMod.getConfigManager().getConfig().getPrefixColor()+s;
			PREFIX_COL = PREFIX_COL.replace("&", "§");
		}
	}
	
	public void setPrefixOfMainColor(String s) {
		if ("&r".equals(s)) {
			MAIN_COL = The5zigMod.getConfigManager().getConfig().getMainColor();
			MAIN_COL = MAIN_COL.replace("&", "§");
		} else {
			MAIN_COL = The5zigMod.getConfigManager().getConfig().getMainColor()+s;
			MAIN_COL = MAIN_COL.replace("&", "§");
		}
	}
	
	/**
	 * Mirror of setPrefixOfPrefixColor: the new base s is combined with the stored modifier.
	 */
	public void setPrefixColor(String s) {
		if (!The5zigMod.getConfigManager().getConfig().getPrefixOfPrefixColor().equals("&r")) {
			PREFIX_COL = s + The5zigMod.getConfigManager().getConfig().getPrefixOfPrefixColor();
		} else PREFIX_COL = s;
		PREFIX_COL = PREFIX_COL.replace("&", "§");
	}
	
	public void setMainColor(String s) {
		if (!The5zigMod.getConfigManager().getConfig().getPrefixOfMainColor().equals("&r")) {
			MAIN_COL = s + The5zigMod.getConfigManager().getConfig().getPrefixOfMainColor();
		} else MAIN_COL = s;
		MAIN_COL = MAIN_COL.replace("&", "§");		
	}

	/**
	 * Layout rows are 10 pixels apart, except the label row which takes 12, and start at y = 2.
	 */
	public void renderMod() {
		if (!The5zigMod.getConfigManager().getConfig().showMod()) return;
		
		// Recomputed every frame so the right- and bottom-anchored elements follow window resizes.
		scaledResolution = new ScaledResolution(minecraft, minecraft.displayWidth, minecraft.displayHeight);
		int i = 2;
		
		//Mod label (top of basic info)
		if (The5zigMod.getConfigManager().getConfig().showModLabel()) {
			fontrenderer.drawString(PREFIX_COL+"The 5zig Mod v2.0", 2, i, 16777215);
			i+=12;
		}
		
		//FPS drawing
		if (The5zigMod.getConfigManager().getConfig().showFPS()) {
			// Keeps only the text before " fps" in the debug string.
			fontrenderer.drawString(getPrefix("FPS")+minecraft.debugFPS.split(" fps")[0], 2, i, 16777215);
			i+=10;
		}
		
		//Coords drawing
		if (The5zigMod.getConfigManager().getConfig().showCoords()) {
			fontrenderer.drawString(getPrefix("X")+getShortenedDouble(minecraft.thePlayer.posX), 2, i, 16777215);
			i+=10;
			// Y comes from the bounding box's bottom, the feet height, rather than posY.
			fontrenderer.drawString(getPrefix("Y")+getShortenedDouble(minecraft.thePlayer.boundingBox.minY), 2, i, 16777215);
			i+=10;
			fontrenderer.drawString(getPrefix("Z")+getShortenedDouble(minecraft.thePlayer.posZ), 2, i, 16777215);
			i+=10;
			fontrenderer.drawString(getPrefix("F")+getF(), 2, i, 16777215);
			i+=10;
		}
		
		//Server data drawing
		renderServerData(i);
		
		//Armor drawing
		renderEquippedItems();
		 
		//Potion effect drawing
		renderPotionEffects();
		
		if (!messaged) {
			if (!The5zigMod.getDataManager().isLoggedIn()) {
				minecraft.thePlayer.addChatMessage(new ChatComponentText("§7[§6The5zigMod§7] §fYou are not logged in! Capes won't be visible!"));
				checkLogin = true;
			}
			if (The5zigMod.getDataManager().isNewVersionAvailable()) {
				minecraft.thePlayer.addChatMessage(new ChatComponentText("§7[§6The5zigMod§7] §fA new version of the 5zig mod is available! §ohttp://hudmod.example"));
			}
			if (The5zigMod.getDataManager().getImportantMessage() != null) {
				minecraft.thePlayer.addChatMessage(new ChatComponentText("§7[§6The5zigMod§7] §f"+The5zigMod.getDataManager().getImportantMessage().replace("&", "§")));
			}			
			messaged = true;
		}
		// Polled every frame after a "not logged in" notice, so the follow-up message is posted
		// once, on the first frame the login succeeds.
		if (checkLogin) if (The5zigMod.getDataManager().isLoggedIn()) {
			minecraft.thePlayer.addChatMessage(new ChatComponentText("§7[§6The5zigMod§7] §fYou are now logged in! Please relog to see your cape again!"));
			checkLogin = false;
		}
		
	}
	
	/**
	 * Produces "[label] " in bracket and prefix colours, leaving MAIN_COL active for the value
	 * appended after it.
	 */
	private String getPrefix(String s) {
		return BRACKETS_COL+"["+PREFIX_COL+s+BRACKETS_COL+"] "+MAIN_COL;
	}
	
	/**
	 * String.format uses the default locale, so the decimal separator may be a comma.
	 */
	private String getShortenedDouble(double d) {
		return String.format("%.1f", d);		
	}
	
	/**
	 * Rows are right-aligned with a 2 pixel margin and grow upward: the first sits 12 pixels above
	 * the bottom, each next one 10 higher.
	 */
	private void renderPotionEffects() {
		if (!The5zigMod.getConfigManager().getConfig().renderPotionEffects()) return;
		
		int i = 12;
		for (PotionEffect effect : (Collection<PotionEffect>)minecraft.thePlayer.getActivePotionEffects()) {
			String duration = Potion.getDurationString(effect);
			// The amplifier is zero-based, so an amplifier of 0 shows as level 1.
			String s = MAIN_COL+StatCollector.translateToLocalFormatted(effect.getEffectName())+" "+(effect.getAmplifier()+1)+" - "+duration;
			fontrenderer.drawString(s, getWidth()-fontrenderer.getStringWidth(s)-2, getHeight()-i, 16777215);
			i+=10;
		}
	}
	
	/**
	 * Icons stack down the right edge 15 pixels apart; the held-item row always reserves its
	 * space, even when empty, while armor slots 3 down to 0 only take a row when filled.
	 */
	private void renderEquippedItems() {
		if (!The5zigMod.getConfigManager().getConfig().renderArmor()) return;
		
		int i = 2;
		renderItemWithDurability(minecraft.thePlayer.getHeldItem(), getWidth()-20, i);
		i+=15;
		if (getArmorItemSlot(3) != null) {
			renderItemWithDurability(getArmorItemSlot(3), getWidth()-20, i);
			i+=15;
		}
		if (getArmorItemSlot(2) != null) {
			renderItemWithDurability(getArmorItemSlot(2), getWidth()-20, i);
			i+=15;
		}
		if (getArmorItemSlot(1) != null) {
			renderItemWithDurability(getArmorItemSlot(1), getWidth()-20, i);
			i+=15;
		}
		if (getArmorItemSlot(0) != null) {
			renderItemWithDurability(getArmorItemSlot(0), getWidth()-20, i);
			i+=15;
		}
	}
	
	/**
	 * Receives the y cursor from renderMod and keeps advancing its local copy; when server stats
	 * are turned off it returns right after the IP row.
	 */
	private void renderServerData(int i) {
		//Server data retrieval
		The5zigModDataManager dataManager = The5zigMod.getDataManager();
		The5zigModServer server = dataManager.getServer();
		if (server != null) {
			String host = dataManager.getServer().getHost();
			// Port 25565 is the default Minecraft port, so only other ports are appended as
			// "host:port".
			if (dataManager.getServer().getPort() != 25565) host+=":"+dataManager.getServer().getPort();
			
			//IP part
			if (The5zigMod.getConfigManager().getConfig().showIP()) {
				fontrenderer.drawString(getPrefix("IP")+host, 2, i, 16777215);
				i+=10;
			}
			
			//HG Data
			if (server instanceof The5zigModServerHG) {
				if (!The5zigMod.getConfigManager().getConfig().showServerStats()) return;
				The5zigModServerHG hgServer = (The5zigModServerHG)server;
				if (hgServer.getKit() != null) {
					fontrenderer.drawString(getPrefix("Kit")+hgServer.getKit(), 2, i, 16777215);
					i+=10;
				}
				fontrenderer.drawString(getPrefix("Players")+hgServer.getPlayersRemaining(), 2, i, 16777215);
				i+=10;
				if (hgServer.isStarted()) {
					if (hgServer.showInvincibilityWearsOffTime()) {
						// Integer division truncates elapsed time to whole seconds, e.g. 30,900 ms
						// since start counts as 30.
						int seconds = The5zigModServerHG.INVINCIBILITY_SECONDS - (int) ((System.currentTimeMillis() - hgServer.getTimeStarted()) / 1000);
						GL11.glPushMatrix();
						String s = PREFIX_COL+"Invincibility wears off in "+seconds+" seconds";
						// Half of the text's width after the 1.5 scale, so the translate below
						// centres the line horizontally at a quarter of screen height.
						int strwidth = (int)(fontrenderer.getStringWidth(s)*1.5D/2.0D);
						GL11.glTranslatef(getWidth()/2-strwidth, getHeight()/4, 2.0F);
						GL11.glScalef(1.5F, 1.5F, 1.5F);
						fontrenderer.drawString(s, 0, 0, 16777215);
						// The push/pop pair confines the translate and scale to this one line.
						GL11.glPopMatrix();
					}
					fontrenderer.drawString(getPrefix("Time")+hgServer.getTime(), 2, i, 16777215);
					i+=10;
					fontrenderer.drawString(getPrefix("Kills")+hgServer.getKills(), 2, i, 16777215);
					i+=10;
					if (hgServer.getKillstreak() != 0) {
						fontrenderer.drawString(getPrefix("Killstreak")+hgServer.getKillstreak(), 2, i, 16777215);
						i+=10;
					}				
					if (hgServer.getFeast() != null) {
						if (hgServer.getFeast().getRemainingTime() == null) {
							fontrenderer.drawString(getPrefix("Feast")+hgServer.getFeast().getCoordinates(), 2, i, 16777215);
						} else {
							fontrenderer.drawString(getPrefix("Feast")+hgServer.getFeast().getCoordinates()+" - "+hgServer.getFeast().getRemainingTime(), 2, i, 16777215);
						}
						i+=10;
					}
					if (hgServer.getMiniFeasts().size() != 0) {
						Iterator<The5zigModMiniFeast> it = hgServer.getMiniFeasts().iterator();
						while (it.hasNext()) {
							The5zigModMiniFeast f = it.next();
							// Finished mini-feasts are dropped from the server's list while it is
							// drawn; Iterator.remove is used because removing through the list
							// during iteration would throw ConcurrentModificationException.
							if (f.isOver()) {
								it.remove();
								continue;
							}
							fontrenderer.drawString(getPrefix("Minifeast")+f.getCoordinates(), 2, i, 16777215);
							i+=10;
						}
					}
				}
			} 
			
			//Custom Data
			if (server instanceof The5zigModServerCustom) {
				if (!The5zigMod.getConfigManager().getConfig().showServerStats()) return;
				The5zigModServerCustom customServer = (The5zigModServerCustom)server;
				if (customServer.getKit() != null) {
					fontrenderer.drawString(getPrefix("Kit")+customServer.getKit(), 2, i, 16777215);
					i+=10;
				}
				// -1 marks a stat the server has not supplied, and such stats get no row.
				if (customServer.getKills() != -1) {
					fontrenderer.drawString(getPrefix("Kills")+customServer.getKills(), 2, i, 16777215);
					i+=10;
				}
				if (customServer.getDeaths() != -1) {
					fontrenderer.drawString(getPrefix("Deaths")+customServer.getDeaths(), 2, i, 16777215);
					i+=10;
				}
				if (customServer.getKillstreak() != -1) {
					fontrenderer.drawString(getPrefix("Killstreak")+customServer.getKillstreak(), 2, i, 16777215);
					i+=10;
				}
				if (customServer.getMoney() != -1) {
					fontrenderer.drawString(getPrefix("Money")+customServer.getMoney(), 2, i, 16777215);
					i+=10;
				}
				if (customServer.getTimers().size() != 0) {
					for (int t = 0 ; t < customServer.getTimers().size() ; t++) {
						// renderTimer returns false for a finished timer after cancelling it, so
						// that timer takes no row, and the next timer now stands at index t.
						if (renderTimer(customServer.getTimers().get(t), customServer, i)) {
							i+=10;
						} else t--;
					}
				}
			}
					
		}
	}
	
	/**
	 * Returns whether a row was drawn at y = i; on false the timer has been cancelled on the
	 * server.
	 */
	private boolean renderTimer(Timer t, The5zigModServerCustom server, int i) {
		if (t.isOver()) {
			server.cancelTimer(t.getId());
			return false;
		}
		fontrenderer.drawString(getPrefix(t.getName())+t.getSecondString(), 2, i, 16777215);
		return true;
	}
	
    /**
     * Draws the icon at (x, y) and, for damageable items, remaining durability right-aligned 2
     * pixels left of it; e.g. max 250 with damage 40 shows "210/250". The y + 4 offset centres the
     * text against the 16 pixel icon.
     */
    private void renderItemWithDurability(ItemStack stack, int x, int y)
    {
    	if (stack == null) return;
    	
    	renderItem(stack, x, y);
        int dmg = stack.getItemDamage();
        int maxdmg = stack.getMaxDamage();
        
        // maxdmg of 0 marks an item without durability, so nothing is printed for it.
        if (maxdmg > 0 && dmg >= 0) {
        	String s = MAIN_COL+(maxdmg-dmg)+"/"+maxdmg;
        	fontrenderer.drawString(s, x-fontrenderer.getStringWidth(s)-2, y+4, 16777215);
        }
    }
    
    private void renderItem(ItemStack stack, int x, int y)
    {
        itemRenderer.renderItemIntoGUI(fontrenderer, minecraft.getTextureManager(), stack, x, y);
        itemRenderer.renderItemOverlayIntoGUI(fontrenderer, minecraft.getTextureManager(), stack, x, y);
        // Turns these GL states off after the item draw, so later overlay text in the frame starts
        // with blending and lighting disabled.
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_LIGHT0);
        GL11.glDisable(GL11.GL_LIGHT1);
        GL11.glDisable(GL11.GL_COLOR_MATERIAL);
    }
    
    /**
     * Computes q = yaw/90 − 4·round(yaw/360), which falls in about [−2, 2]. It then maps q into f,
     * shown as (4 − f), with the axis directions the player faces. Examples: yaw 0 gives q 0 and
     * "0.0 [Z+]"; yaw 90 gives q 1, f 3.0 and "1.0 [X-]"; yaw −90 gives q −1, f 1.0 and "3.0
     * [X+]"; yaw 180 rounds 0.5 up, giving q −2 and "2.0 [Z-]".
     */
    public String getF() {
        double f = Double.parseDouble(String.valueOf(((minecraft.thePlayer.rotationYaw / 360F) * 4F) - 4 * Math.round((minecraft.thePlayer.rotationYaw / 360F) * 4F / 4.0F)).replace(",", "."));
        String s = new DecimalFormat("#0.0").format(f);
        // A positive q becomes 4 − q and a negative q keeps its magnitude once the minus is
        // stripped below, so the displayed value is q wrapped into [0, 4).
        if (f > 0)
        {
            s = new DecimalFormat("#0.0").format(4.0D - f);
        }
        // Stripping '-' turns a formatted "-0.0" into 0.0, and the comma swap lets parsing work
        // when DecimalFormat uses a comma separator.
        f = Double.valueOf(s.replace("-", "").replace(",", "."));
        // 4.0 arises when a small positive q, e.g. 0.02, gives 4 − q = 3.98, which formats as
        // "4.0"; that case shares the 0.0 row.
        if (f == 4.0D || f == 0.0D) {
            s = "0.0 "+BRACKETS_COL+"["+PREFIX_COL+"Z+"+BRACKETS_COL+"]";
        } else if (f == 3.9D) {
            s = "0.1 "+BRACKETS_COL+"["+PREFIX_COL+"X-, Z+"+BRACKETS_COL+"]";
        } else if (f == 3.8D) {
            s = "0.2 "+BRACKETS_COL+"["+PREFIX_COL+"X-, Z+"+BRACKETS_COL+"]";
        } else if (f == 3.7D) {
            s = "0.3 "+BRACKETS_COL+"["+PREFIX_COL+"X-, Z+"+BRACKETS_COL+"]";
        } else if (f == 3.6D) {
            s = "0.4 "+BRACKETS_COL+"["+PREFIX_COL+"X-, Z+"+BRACKETS_COL+"]";
        } else if (f == 3.5D) {
            s = "0.5 "+BRACKETS_COL+"["+PREFIX_COL+"X-, Z+"+BRACKETS_COL+"]";
        } else if (f == 3.4D) {
            s = "0.6 "+BRACKETS_COL+"["+PREFIX_COL+"X-, Z+"+BRACKETS_COL+"]";
        } else if (f == 3.3D) {
            s = "0.7 "+BRACKETS_COL+"["+PREFIX_COL+"X-, Z+"+BRACKETS_COL+"]";
        } else if (f == 3.2D) {
            s = "0.8 "+BRACKETS_COL+"["+PREFIX_COL+"X-, Z+"+BRACKETS_COL+"]";
        } else if (f == 3.1D) {
            s = "0.9 "+BRACKETS_COL+"["+PREFIX_COL+"X-, Z+"+BRACKETS_COL+"]";
        } else if (f == 3.0D) {
            s = "1.0 "+BRACKETS_COL+"["+PREFIX_COL+"X-"+BRACKETS_COL+"]";
        } else if (f == 2.9D) {
            s =  "1.1 "+BRACKETS_COL+"["+PREFIX_COL+"X-, Z-"+BRACKETS_COL+"]";
        } else if (f == 2.8D) {
            s =  "1.2 "+BRACKETS_COL+"["+PREFIX_COL+"X-, Z-"+BRACKETS_COL+"]";
        } else if (f == 2.7D) {
            s =  "1.3 "+BRACKETS_COL+"["+PREFIX_COL+"X-, Z-"+BRACKETS_COL+"]";
        } else if (f == 2.6D) {
            s =  "1.4 "+BRACKETS_COL+"["+PREFIX_COL+"X-, Z-"+BRACKETS_COL+"]";
        } else if (f == 2.5D) {
            s =  "1.5 "+BRACKETS_COL+"["+PREFIX_COL+"X-, Z-"+BRACKETS_COL+"]";
        } else if (f == 2.4D) {
            s =  "1.6 "+BRACKETS_COL+"["+PREFIX_COL+"X-, Z-"+BRACKETS_COL+"]";
        } else if (f == 2.3D) {
            s =  "1.7 "+BRACKETS_COL+"["+PREFIX_COL+"X-, Z-"+BRACKETS_COL+"]";
        } else if (f == 2.2D) {
            s =  "1.8 "+BRACKETS_COL+"["+PREFIX_COL+"X-, Z-"+BRACKETS_COL+"]";
        } else if (f == 2.1D) {
            s =  "1.9 "+BRACKETS_COL+"["+PREFIX_COL+"X-, Z-"+BRACKETS_COL+"]";
        } else if (f == 2.0D) {
            s =  "2.0 "+BRACKETS_COL+"["+PREFIX_COL+"Z-"+BRACKETS_COL+"]";
        } else if (f == 1.9D) {
            s =  "2.1 "+BRACKETS_COL+"["+PREFIX_COL+"X+, Z-"+BRACKETS_COL+"]";
        } else if (f == 1.8D) {
            s =  "2.2 "+BRACKETS_COL+"["+PREFIX_COL+"X+, Z-"+BRACKETS_COL+"]";
        } else if (f == 1.7D) {
            s =  "2.3 "+BRACKETS_COL+"["+PREFIX_COL+"X+, Z-"+BRACKETS_COL+"]";
        } else if (f == 1.6D) {
            s =  "2.4 "+BRACKETS_COL+"["+PREFIX_COL+"X+, Z-"+BRACKETS_COL+"]";
        } else if (f == 1.5D) {
            s =  "2.5 "+BRACKETS_COL+"["+PREFIX_COL+"X+, Z-"+BRACKETS_COL+"]";
        } else if (f == 1.4D) {
            s =  "2.6 "+BRACKETS_COL+"["+PREFIX_COL+"X+, Z-"+BRACKETS_COL+"]";
        } else if (f == 1.3D) {
            s =  "2.7 "+BRACKETS_COL+"["+PREFIX_COL+"X+, Z-"+BRACKETS_COL+"]";
        } else if (f == 1.2D) {
            s =  "2.8 "+BRACKETS_COL+"["+PREFIX_COL+"X+, Z-"+BRACKETS_COL+"]";
        } else if (f == 1.1D) {
            s =  "2.9 "+BRACKETS_COL+"["+PREFIX_COL+"X+, Z-"+BRACKETS_COL+"]";
        } else if (f == 1.0D) {
            s = "3.0 "+BRACKETS_COL+"["+PREFIX_COL+"X+"+BRACKETS_COL+"]";
        } else if (f == 0.9D) {
            s =  "3.1 "+BRACKETS_COL+"["+PREFIX_COL+"X+, Z+"+BRACKETS_COL+"]";
        } else if (f == 0.8D) {
            s =  "3.2 "+BRACKETS_COL+"["+PREFIX_COL+"X+, Z+"+BRACKETS_COL+"]";
        } else if (f == 0.7D) {
            s =  "3.3 "+BRACKETS_COL+"["+PREFIX_COL+"X+, Z+"+BRACKETS_COL+"]";
        } else if (f == 0.6D) {
            s =  "3.4 "+BRACKETS_COL+"["+PREFIX_COL+"X+, Z+"+BRACKETS_COL+"]";
        } else if (f == 0.5D) {
            s =  "3.5 "+BRACKETS_COL+"["+PREFIX_COL+"X+, Z+"+BRACKETS_COL+"]";
        } else if (f == 0.4D) {
            s =  "3.6 "+BRACKETS_COL+"["+PREFIX_COL+"X+, Z+"+BRACKETS_COL+"]";
        } else if (f == 0.3D) {
            s =  "3.7 "+BRACKETS_COL+"["+PREFIX_COL+"X+, Z+"+BRACKETS_COL+"]";
        } else if (f == 0.2D) {
            s =  "3.8 "+BRACKETS_COL+"["+PREFIX_COL+"X+, Z+"+BRACKETS_COL+"]";
        } else if (f == 0.1D) {
            s =  "3.9 "+BRACKETS_COL+"["+PREFIX_COL+"X+, Z+"+BRACKETS_COL+"]";
        } else {
            s =  "Err";
        }
        return s;
    }
	
	private ItemStack getArmorItemSlot(int i) {
		return minecraft.thePlayer.inventory.armorItemInSlot(i);
	}
	
	private int getWidth() {
		return scaledResolution.getScaledWidth();
	}
	
	private int getHeight() {
		return scaledResolution.getScaledHeight();
	}
}
