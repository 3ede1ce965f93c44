/*
 * A single no-argument callback, run only for its side effects.
 */
package obfuscated;

/**
 * Work to run once the login screen is done.
 */
public interface PostLoginAction {
    void execute();
}
