package com.fenmezo.jni;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Java side of the native PTT engine. It keeps the events it is told, each as
 * {event, value}, so they can be read back.
 */
public class JNIBridge {
    public static final List<long[]> receivedEvents = new ArrayList<>();

    public static synchronized void receivedEvent(int event, long value) {
        receivedEvents.add(new long[] {event, value});
    }

    public static synchronized long[] getLastEvent() {
        return receivedEvents.isEmpty() ? null : receivedEvents.get(receivedEvents.size() - 1);
    }
}
