/*
 * A singleton that counts alerts per AlertKind in an EnumMap and holds one feature-status int. All
 * access locks the instance, and resetFeatureState zeroes both.
 */
package obfuscated;

import java.util.EnumMap;
import java.util.Map;

/**
 * Call-side counters: the alerts received per kind and the feature status. resetFeatureState
 * clears both.
 */
public class CallSettings {

    private static final CallSettings instance = new CallSettings();

    private final Map<AlertKind, Integer> alertCounts = new EnumMap<>(AlertKind.class);
    private int featureStatus;

    public static CallSettings getInstance() {
        return instance;
    }

    public synchronized void addAlert(AlertKind kind) {
        // Calls the synchronized getAlertCount under the lock it already holds; a kind never seen
        // counts from 0, so its first alert stores 1.
        alertCounts.put(kind, getAlertCount(kind) + 1);
    }

    public synchronized int getAlertCount(AlertKind kind) {
        Integer count = alertCounts.get(kind);
        return count == null ? 0 : count;
    }

    public synchronized int getFeatureStatus() {
        return featureStatus;
    }

    public synchronized void setFeatureStatus(int status) {
        featureStatus = status;
    }

    public synchronized void resetFeatureState() {
        featureStatus = 0;
        alertCounts.clear();
    }
}
