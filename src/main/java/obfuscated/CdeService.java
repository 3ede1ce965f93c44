package obfuscated;

/**
 * The CDE interface as GeneralUtilAccessor.getCdeInterface hands it out.
 */
public interface CdeService extends CdeInterface {
}
