/*
 * A process-wide singleton that keeps a set of enabled feature numbers and answers media questions
 * through the context AppContextHolder holds. setFeature adds or removes a number and hasFeature
 * tests it; both are synchronized on the instance, so all callers share one set.
 */
package obfuscated;

import android.content.Context;
import android.media.AudioManager;

import java.util.HashSet;
import java.util.Set;

/**
 * The app's features by number and its media state. The context is the one AppContextHolder
 * holds; AppEnvironment hands its feature checks on to this class.
 */
public class AppManager {

    private static final AppManager instance = new AppManager();

    /**
     * Setting a feature twice leaves one entry, and removing an absent one does nothing.
     */
    private final Set<Integer> features = new HashSet<>();

    public static AppManager getInstance() {
        return instance;
    }

    public Context getContext() {
        return AppContextHolder.getInstance().getContext();
    }

    public synchronized boolean hasFeature(int feature) {
        return features.contains(feature);
    }

    public synchronized void setFeature(int feature, boolean enabled) {
        if (enabled) {
            features.add(feature);
        } else {
            features.remove(feature);
        }
    }

    /**
     * True while another app (or this one) plays media.
     */
    public boolean isMusicActive() {
        // Looks up the audio service on every call rather than caching it.
        return ((AudioManager) getContext().getSystemService("audio")).isMusicActive();
    }
}
