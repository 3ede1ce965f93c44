/*
 * Lazily created holder of one flag, false until setMissionLockerBound(true). Only getInstance is
 * synchronized; reads and writes are plain field access.
 */
package obfuscated;

/**
 * Holds whether this app is bound to the identity (mission locker) app's service.
 */
public class LockManager {

    private static LockManager instance;

    private boolean missionLockerBound = false;

    public static synchronized LockManager getInstance() {
        if (instance == null) {
            instance = new LockManager();
        }
        return instance;
    }

    public boolean isMissionLockerBound() {
        return missionLockerBound;
    }

    public void setMissionLockerBound(boolean bound) {
        missionLockerBound = bound;
    }
}
