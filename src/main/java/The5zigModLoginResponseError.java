/**
 * Error response carrying an error string and a message string, each returned unchanged.
 */
public class The5zigModLoginResponseError extends The5zigModLoginResponse
{
    private String error;
    private String errorMessage;

    public String getError() {
        return error;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
