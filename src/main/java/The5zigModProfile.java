/**
 * Profile with a UUID and cape settings stored as strings, defaulting to NONE and NULL, which the
 * getters convert to enums by name.
 */
public class The5zigModProfile
{

    public enum CapeStatus {
        NONE, DISABLED, ENABLED
    }

    public enum CapeType {
        CUSTOM, DEFAULT, NULL
    }

    private String uuid;
    private String cape = "NONE";
    private String capetype = "NULL";

    public String getUUID() {
        return uuid;
    }

    public CapeStatus getCapeStatus() {
        // valueOf throws IllegalArgumentException unless cape exactly matches a constant name, so
        // lower-case "enabled" would fail.
        return CapeStatus.valueOf(cape);
    }

    public CapeType getCapeType() {
        return CapeType.valueOf(capetype);
    }

    public boolean hasCape() {
        // DISABLED counts as having a cape too; only NONE gives false.
        return getCapeStatus() != CapeStatus.NONE;
    }

    @Override
    public String toString() {
        return "uuid=" + uuid + ", capestatus=" + cape + ", capetype=" + capetype;
    }

}
