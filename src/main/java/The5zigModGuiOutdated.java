/**
 * Subclass of bds that draws a fixed unsupported-version notice and ignores typed keys through an
 * empty a(char, int).
 */
public class The5zigModGuiOutdated extends bds
{
    @Override
    public void a(int mouseX, int mouseY, float partialTicks)
    {
        this.c();
        this.a(this.q, "Your mod version is no longer supported!", this.l / 2, 15, 16777215);
        super.a(mouseX, mouseY, partialTicks);
    }

    @Override
    protected void a(char typedChar, int keyCode) {}
}
