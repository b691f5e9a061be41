/**
 * Subclass of bds that passes the reason to this.a when drawing and ignores typed keys through an
 * empty override.
 */
public class The5zigModGuiBanned extends bds
{
    private String reason;

    public The5zigModGuiBanned(String reason) {
        this.reason = reason;
    }

    @Override
    public void a(int mouseX, int mouseY, float partialTicks)
    {
        this.c();
        // Concatenating with "" turns a null reason into the text "null" instead of throwing.
        this.a(this.q, "" + reason, this.l / 2, 15, 16777215);
        super.a(mouseX, mouseY, partialTicks);
    }

    @Override
    protected void a(char typedChar, int keyCode) {}
}
