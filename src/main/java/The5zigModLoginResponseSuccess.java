/*
 * Successful login response: it holds a profile, donator strings, version and support flags, a
 * message and a ban string, each returned unchanged by its getter. It inherits isError from
 * The5zigModLoginResponse.
 */
import java.util.ArrayList;

public class The5zigModLoginResponseSuccess extends The5zigModLoginResponse
{
    private The5zigModProfile profile;
    private ArrayList<String> donators;
    private boolean newVersion;
    private boolean supported;
    private String message;
    private String banned;

    public The5zigModProfile getProfile() {
        return profile;
    }

    public class Donator {
        public String uuid;
    }

    public ArrayList<String> getDonators() {
        return donators;
    }

    public boolean isNewVersionAvailable() {
        return newVersion;
    }

    public boolean isSupported() {
        return supported;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns the field named banned; the ban text is stored under that name rather than as a
     * flag.
     */
    public String getBanMessage() {
        return banned;
    }
}
