/*
 * Tracks one account's session through resume and end. It times the session with
 * SystemClock.elapsedRealtime, which keeps counting in deep sleep and ignores wall-clock changes.
 */
package obfuscated;

import android.os.SystemClock;
import android.view.SurfaceView;

/**
 * One account's session: whether it is active, since when, and the surface its video shows on.
 */
public class SessionOptions {

    /** Hands out the session of the selected account. */
    public interface Provider {
        SessionOptions getSession();
    }

    private boolean active;
    private long startTime;
    private SurfaceView surfaceView;

    public boolean isActive() {
        return active;
    }

    /** Resuming an active session keeps its start time. */
    public void resume() {
        if (!active) {
            active = true;
            startTime = SystemClock.elapsedRealtime();
        }
    }

    public void end() {
        active = false;
        // Ending also drops the surface, so a resumed session has none until setSurfaceView is
        // called again.
        surfaceView = null;
    }

    /** Milliseconds since the session started; 0 when it is not active. */
    public long getElapsedTime() {
        // For example, a session started at 5000 ms and read at 8000 ms gives 3000.
        return active ? SystemClock.elapsedRealtime() - startTime : 0;
    }

    public SurfaceView getSurfaceView() {
        return surfaceView;
    }

    public void setSurfaceView(SurfaceView surfaceView) {
        this.surfaceView = surfaceView;
    }
}
