/*
 * A singleton list of AutoCloseable resources. add appends, and release closes them in insertion
 * order and then empties the list; both lock the instance.
 */
package obfuscated;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the resources taken for a call; release closes each of them once and forgets them.
 */
public class CallResourceManager {

    private static final CallResourceManager instance = new CallResourceManager();

    private final List<AutoCloseable> resources = new ArrayList<>();

    public static CallResourceManager getInstance() {
        return instance;
    }

    public synchronized void add(AutoCloseable resource) {
        // The same resource added twice is closed twice by release.
        resources.add(resource);
    }

    /** A resource that fails to close is logged and the others are still closed. */
    public synchronized void release() {
        for (AutoCloseable resource : resources) {
            try {
                resource.close();
            } catch (Exception e) {
                Logger.log("CallResourceManager", "release failed: " + e);
            }
        }
        // The list is cleared after the loop, so a resource whose close failed is never retried.
        resources.clear();
    }
}
