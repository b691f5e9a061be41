/**
 * Options page of on/off settings. r_ adds one bca per setting to n, labelled with a fixed prefix
 * plus ON or OFF read from The5zigModConfig, and also adds Page 1, Page 2 and done entries. a(bca)
 * matches k against the numbers passed in r_. For a setting number it flips the config value,
 * calls save, then rewrites the label j from the stored value without rebuilding the list. Numbers
 * 13, 14 and 200 pass either a new The5zigModGui or the stored lastScreen to this.k.a.
 */
public class The5zigModGui2 extends bds
{
    private bds lastScreen;
    private final String SHOW_COORDS = "Show Coordinates: ";
    private final String SHOW_IP = "Show IP: ";
    private final String SHOW_INVINCIBLE_TIME = "Show Invincible Time: ";
    private final String SHOW_FPS = "Show FPS: ";
    private final String SHOW_POTION_EFFECTS = "Show Potion Effects: ";
    private final String SHOW_EQUIPPED_ITEMS = "Show Equipped Items: ";
    private final String PAGE_1 = "Page 1";
    private final String PAGE_2 = "Page 2";

    public The5zigModGui2(bds lastScreen) {
        this.lastScreen = lastScreen;
    }

    @Override
    public void r_()
    {
        The5zigModConfig config = The5zigMod.getConfigManager().getConfig();
        // Entries alternate between the offsets l / 2 - 155 and l / 2 + 5, and each pair adds 0,
        // 24 or 48 to m / 6. With l = 400 the offsets are 45 and 205.
        this.n.add(new bca(1, l / 2 - 155, m / 6 - 6, 150, 20, SHOW_COORDS + toOnOff(config.showCoords())));
        this.n.add(new bca(2, l / 2 + 5, m / 6 - 6, 150, 20, SHOW_IP + toOnOff(config.showIP())));
        this.n.add(new bca(3, l / 2 - 155, m / 6 + 24 - 6, 150, 20, SHOW_INVINCIBLE_TIME + toOnOff(config.showInvincibilityWearsOffTime())));
        this.n.add(new bca(4, l / 2 + 5, m / 6 + 24 - 6, 150, 20, SHOW_FPS + toOnOff(config.showFPS())));
        this.n.add(new bca(5, l / 2 - 155, m / 6 + 48 - 6, 150, 20, SHOW_POTION_EFFECTS + toOnOff(config.renderPotionEffects())));
        this.n.add(new bca(6, l / 2 + 5, m / 6 + 48 - 6, 150, 20, SHOW_EQUIPPED_ITEMS + toOnOff(config.renderArmor())));
        this.n.add(new bca(13, l / 2 - 155, m / 6 + 144 - 6, 150, 20, PAGE_1));
        bca button = new bca(14, l / 2 + 5, m / 6 + 144 - 6, 150, 20, PAGE_2);
        // With l false, a(bca) returns at its first check for this entry, so the k == 14 branch
        // does not run while l stays false.
        button.l = false;
        this.n.add(button);
        this.n.add(new bca(200, l / 2 - 100, m / 6 + 168, bub.a("gui.done", new Object[0])));
    }

    @Override
    protected void a(bca button) {
        if(!button.l)return;
        if(button.k == 1) {
            boolean show = !The5zigMod.getConfigManager().getConfig().showCoords();
            The5zigMod.getConfigManager().getConfig().setShowCoords(show);
            // save runs after each toggle, so every click is followed by exactly one save call.
            The5zigMod.getConfigManager().save();
            // The label is rebuilt from show, the value just stored, rather than read back from
            // the config.
            button.j = SHOW_COORDS + toOnOff(show);
        }
        if(button.k == 2) {
            boolean show = !The5zigMod.getConfigManager().getConfig().showIP();
            The5zigMod.getConfigManager().getConfig().setShowIP(show);
            The5zigMod.getConfigManager().save();
            button.j = SHOW_IP + toOnOff(show);
        }
        if(button.k == 3) {
            boolean show = !The5zigMod.getConfigManager().getConfig().showInvincibilityWearsOffTime();
            The5zigMod.getConfigManager().getConfig().setShowInvincibilityWearsOffTime(show);
            The5zigMod.getConfigManager().save();
            button.j = SHOW_INVINCIBLE_TIME + toOnOff(show);
        }
        if(button.k == 4) {
            boolean show = !The5zigMod.getConfigManager().getConfig().showFPS();
            The5zigMod.getConfigManager().getConfig().setShowFPS(show);
            The5zigMod.getConfigManager().save();
            button.j = SHOW_FPS + toOnOff(show);
        }
        if(button.k == 5) {
            boolean show = !The5zigMod.getConfigManager().getConfig().renderPotionEffects();
            The5zigMod.getConfigManager().getConfig().setRenderPotionEffects(show);
            The5zigMod.getConfigManager().save();
            button.j = SHOW_POTION_EFFECTS + toOnOff(show);
        }
        if(button.k == 6) {
            boolean show = !The5zigMod.getConfigManager().getConfig().renderArmor();
            The5zigMod.getConfigManager().getConfig().setRenderArmor(show);
            The5zigMod.getConfigManager().save();
            button.j = SHOW_EQUIPPED_ITEMS + toOnOff(show);
        }
        if(button.k == 13) {
            // Page 1 hands lastScreen on to the new The5zigModGui instead of dropping it.
            this.k.a(new The5zigModGui(lastScreen));
        }
        if(button.k == 14) {
            this.k.a(lastScreen);
        }
        if(button.k == 200) {
            this.k.a(lastScreen);
        }
    }

    @Override
    public void a(int mouseX, int mouseY, float partialTicks)
    {
        this.q_();
        this.a(this.q, "The 5zig Mod - Options", this.l / 2, 15, 16777215);
        super.a(mouseX, mouseY, partialTicks);
    }

    /**
     * True gives ON and false gives OFF; all six labels use this for their suffix.
     */
    private String toOnOff(boolean value) {
        return value ? "ON" : "OFF";
    }
}
