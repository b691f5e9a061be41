/**
 * Holds the error flag shared by the success and error responses.
 */
public class The5zigModLoginResponse
{
    private boolean iserror;

    public boolean isError() {
        return iserror;
    }
}
