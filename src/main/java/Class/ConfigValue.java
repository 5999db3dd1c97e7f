package Class;

/**
 * The settings read from the descriptor at start-up (GameMidlet.readConfig).
 */
public class ConfigValue {

    /**
     * Static, so every screen reads the same values with no instance to pass around.
     */
    public static String AppVer;
    public static String VenderName;
    public static String AppNAme;
    public static String SmId;
    public static String OnOffPath;
    public static String isOFi;
    public static String Zid;
    public static String innerID;
    public static String WwwPath;

    public static int SmIdint;
}
