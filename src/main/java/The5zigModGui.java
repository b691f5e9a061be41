/**
 * First options page. Like the second, every change writes the config and saves it at once; a
 * colour or format change also goes to the renderer, so the next HUD frame shows it.
 */
public class The5zigModGui extends bds
{
    /**
     * These are the colour codes in cycle order; next() wraps from f back to 0.
     */
    private static final String COLORS = "0123456789abcdef";
    /**
     * These are the format codes in cycle order, with r first.
     */
    private static final String FORMATS = "rklmno";
    /**
     * This may be null; Done then hands null on, and the tests show that this leaves no current
     * screen.
     */
    private bds lastScreen;
    private final String SHOW_MOD = "Show Mod: ";
    private final String SHOW_MOD_LABEL = "Show Mod Label: ";
    private final String SHOW_SERVER_STATS = "Show Server Stats: ";
    private final String AUTO_TAG = "MCPvP Auto Tag: ";
    private final String PREFIX_COLOR = "Prefix Color: ";
    private final String MAIN_COLOR = "Main Color: ";
    private final String PREFIX_FORMAT = "Prefix Format: ";
    private final String MAIN_FORMAT = "Main Format: ";
    private final String PAGE_1 = "Page 1";
    private final String PAGE_2 = "Page 2";

    /**
     * lastScreen is the screen that Done returns to, and is handed on to the second page.
     */
    public The5zigModGui(bds lastScreen) {
        this.lastScreen = lastScreen;
    }

    /**
     * The same two columns and rows as the second page.
     */
    @Override
    public void r_()
    {
        The5zigModConfig config = The5zigMod.getConfigManager().getConfig();
        // Rows step down by 24 from m / 6 - 6. The columns start at l / 2 - 155 and l / 2 + 5, so
        // the two 150-wide columns leave a gap of 10 centred on l / 2.
        this.n.add(new bca(1, l / 2 - 155, m / 6 - 6, 150, 20, SHOW_MOD + toOnOff(config.showMod())));
        this.n.add(new bca(2, l / 2 + 5, m / 6 - 6, 150, 20, SHOW_MOD_LABEL + toOnOff(config.showModLabel())));
        this.n.add(new bca(3, l / 2 - 155, m / 6 + 24 - 6, 150, 20, SHOW_SERVER_STATS + toOnOff(config.showServerStats())));
        // The tag label shows the constant's name, such as DEFAULT.
        this.n.add(new bca(4, l / 2 + 5, m / 6 + 24 - 6, 150, 20, AUTO_TAG + config.getMCPvPAutoTag()));
        this.n.add(new bca(5, l / 2 - 155, m / 6 + 48 - 6, 150, 20, PREFIX_COLOR + config.getPrefixColor()));
        this.n.add(new bca(6, l / 2 + 5, m / 6 + 48 - 6, 150, 20, MAIN_COLOR + config.getMainColor()));
        this.n.add(new bca(7, l / 2 - 155, m / 6 + 72 - 6, 150, 20, PREFIX_FORMAT + config.getPrefixOfPrefixColor()));
        this.n.add(new bca(8, l / 2 + 5, m / 6 + 72 - 6, 150, 20, MAIN_FORMAT + config.getPrefixOfMainColor()));
        // This page's own button is the disabled one here.
        bca button = new bca(13, l / 2 - 155, m / 6 + 144 - 6, 150, 20, PAGE_1);
        button.l = false;
        this.n.add(button);
        // The Page 2 entry is enabled, and a() opens The5zigModGui2 for it.
        this.n.add(new bca(14, l / 2 + 5, m / 6 + 144 - 6, 150, 20, PAGE_2));
        this.n.add(new bca(200, l / 2 - 100, m / 6 + 168, bub.a("gui.done", new Object[0])));
    }

    /**
     * The renderer's colour setters read the format code from the config and its format setters
     * read the colour, so the config is saved first.
     */
    @Override
    protected void a(bca button) {
        // Any bca whose l is false is ignored, so the Page 1 entry does nothing on this page.
        if(!button.l)return;
        The5zigModConfig config = The5zigMod.getConfigManager().getConfig();
        // Each toggle reads the current value, flips it, saves, then rewrites the label from the
        // same value, so the label and the file agree.
        if(button.k == 1) {
            boolean show = !config.showMod();
            config.setShowMod(show);
            The5zigMod.getConfigManager().save();
            button.j = SHOW_MOD + toOnOff(show);
        }
        if(button.k == 2) {
            boolean show = !config.showModLabel();
            config.setShowModLabel(show);
            The5zigMod.getConfigManager().save();
            button.j = SHOW_MOD_LABEL + toOnOff(show);
        }
        if(button.k == 3) {
            boolean show = !config.showServerStats();
            config.setShowServerStats(show);
            The5zigMod.getConfigManager().save();
            button.j = SHOW_SERVER_STATS + toOnOff(show);
        }
        if(button.k == 4) {
            The5zigModConfig.MCPvPTag[] tags = The5zigModConfig.MCPvPTag.values();
            // This picks the next constant by ordinal and wraps: DEFAULT (0) becomes NONE (1), and
            // PRO (3) gives (3 + 1) % 4 = 0, which is DEFAULT.
            The5zigModConfig.MCPvPTag tag = tags[(config.getMCPvPAutoTag().ordinal() + 1) % tags.length];
            config.setMCPvPAutoTag(tag);
            The5zigMod.getConfigManager().save();
            button.j = AUTO_TAG + tag;
        }
        if(button.k == 5) {
            // For "&6", '6' sits at index 6 of COLORS, so the result is "&7"; "&f" sits at index
            // 15 and wraps to "&0".
            String color = next(COLORS, config.getPrefixColor());
            config.setPrefixColor(color);
            The5zigMod.getConfigManager().save();
            The5zigMod.getRenderer().setPrefixColor(color);
            button.j = PREFIX_COLOR + color;
        }
        if(button.k == 6) {
            String color = next(COLORS, config.getMainColor());
            config.setMainColor(color);
            The5zigMod.getConfigManager().save();
            The5zigMod.getRenderer().setMainColor(color);
            button.j = MAIN_COLOR + color;
        }
        if(button.k == 7) {
            // Starting from the default "&r" at index 0 of FORMATS, the first click gives "&k".
            String format = next(FORMATS, config.getPrefixOfPrefixColor());
            config.setPrefixOfPrefixColor(format);
            The5zigMod.getConfigManager().save();
            The5zigMod.getRenderer().setPrefixOfPrefixColor(format);
            button.j = PREFIX_FORMAT + format;
        }
        if(button.k == 8) {
            String format = next(FORMATS, config.getPrefixOfMainColor());
            config.setPrefixOfMainColor(format);
            The5zigMod.getConfigManager().save();
            The5zigMod.getRenderer().setPrefixOfMainColor(format);
            button.j = MAIN_FORMAT + format;
        }
        if(button.k == 14) {
            // Page two is given lastScreen rather than this page, so the same lastScreen is
            // carried along between the pages.
            this.k.a(new The5zigModGui2(lastScreen));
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
     * The code after the given one in codes, as "&x"; after the last comes the first again.
     */
    private String next(String codes, String code) {
        // A code not found in codes gives index -1, and -1 + 1 = 0 picks the first entry; "&c"
        // with COLORS gives "&d".
        return "&" + codes.charAt((codes.indexOf(code.charAt(1)) + 1) % codes.length());
    }

    private String toOnOff(boolean value) {
        return value ? "ON" : "OFF";
    }
}
