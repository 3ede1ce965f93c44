/*
 * An eagerly created single instance with no state or behavior of its own, reached through
 * getInstance.
 */
package obfuscated;

/**
 * The process-wide configuration object that GeneralUtilAccessor resolves when it loads.
 */
public class SharedConfig {

    private static final SharedConfig instance = new SharedConfig();

    public static SharedConfig getInstance() {
        return instance;
    }
}
