/*
 * One callback with no arguments and no result.
 */
package obfuscated;

/**
 * Told when a call has finished delivering its results.
 */
public interface ResultDispatcher {
    void finish();
}
