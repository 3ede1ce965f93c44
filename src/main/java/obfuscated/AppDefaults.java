/*
 * A mutable static default; any caller can reassign it for all later reads.
 */
package obfuscated;

/**
 * Default value handed out by StorageFacade.getDefaultValue.
 */
public class AppDefaults {

    public static String defaultValue = "default";
}
