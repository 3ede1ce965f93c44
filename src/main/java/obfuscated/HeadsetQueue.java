/*
 * Holds a single shared first-in, first-out queue of headset states. add and flush share one lock,
 * so a state added from another thread during a flush waits until that flush ends and is delivered
 * by the next one.
 */
package obfuscated;

import com.fenmezo.ui.receivers.WiredHeadsetplugReciever;

import java.util.ArrayDeque;
import java.util.List;
import java.util.Queue;

/**
 * Headset state changes waiting for delivery. flush hands them, oldest first, to the observers
 * registered with WiredHeadsetplugReciever; while there are none, they keep waiting.
 */
public class HeadsetQueue {

    private static final HeadsetQueue instance = new HeadsetQueue();

    private final Queue<HeadsetState> pending = new ArrayDeque<>();

    public static HeadsetQueue getInstance() {
        return instance;
    }

    public synchronized void add(HeadsetState state) {
        pending.add(state);
    }

    public synchronized void flush() {
        List<HeadsetStateObserver> observers = WiredHeadsetplugReciever.getInstance().getObservers();
        // With no observers, returning here keeps every pending state for a later flush instead of
        // draining them to nobody.
        if (observers.isEmpty()) {
            return;
        }
        HeadsetState state;
        // Each state reaches all observers before the next is polled. For example, pending
        // CONNECTED then DISCONNECTED with observers A and B gives A and B CONNECTED, then A and B
        // DISCONNECTED.
        while ((state = pending.poll()) != null) {
            for (HeadsetStateObserver observer : observers) {
                observer.onStateChanged(state);
            }
        }
    }
}
