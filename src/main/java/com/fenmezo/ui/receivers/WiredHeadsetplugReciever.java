/*
 * Keeps a list of HeadsetStateObserver objects and stays registered on the application context for
 * wired headset plug broadcasts while at least one observer has been added since the last stop.
 * Each broadcast becomes a HeadsetState, which is stored in HeadsetCache and then added to and
 * flushed on HeadsetQueue. Observers are reached through getObservers and are not called from
 * here.
 */
package com.fenmezo.ui.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import obfuscated.AppContextProvider;
import obfuscated.HeadsetCache;
import obfuscated.HeadsetQueue;
import obfuscated.HeadsetState;
import obfuscated.HeadsetStateObserver;
import obfuscated.Logger;

/**
 * Tells the registered observers of wired headset plug changes. It registers itself at run time
 * for android.intent.action.HEADSET_PLUG when the first observer arrives; stop unregisters it and
 * drops the observers. Each change updates HeadsetCache and goes out through HeadsetQueue.
 */
public class WiredHeadsetplugReciever extends BroadcastReceiver {

    private static WiredHeadsetplugReciever instance;

    /**
     * Copy-on-write, so readers can iterate getObservers while observers are added or stop clears
     * the list.
     */
    private final List<HeadsetStateObserver> observers = new CopyOnWriteArrayList<>();
    private Context registeredContext;

    public static synchronized WiredHeadsetplugReciever getInstance() {
        if (instance == null) {
            instance = new WiredHeadsetplugReciever();
        }
        return instance;
    }

    public List<HeadsetStateObserver> getObservers() {
        return observers;
    }

    public synchronized void registerObserver(HeadsetStateObserver observer) {
        // A duplicate, judged by equals, is not added a second time.
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
        // Registers only once per start, and later observers reuse that registration;
        // AppContextProvider must already hold a context at this point.
        if (registeredContext == null) {
            registeredContext = AppContextProvider.getContext();
            // HEADSET_PLUG is a sticky broadcast, so if one was sent before, onReceive runs soon
            // after registering with the last plug state.
            registeredContext.registerReceiver(this, new IntentFilter(AudioManager.ACTION_HEADSET_PLUG),
                    Context.RECEIVER_NOT_EXPORTED);
        }
    }

    public synchronized void stop() {
        if (registeredContext != null) {
            registeredContext.unregisterReceiver(this);
            // Clearing registeredContext lets a later registerObserver register the receiver
            // again.
            registeredContext = null;
        }
        observers.clear();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only state 1 counts as connected; a missing extra reads as 0 and therefore as
        // disconnected.
        HeadsetState state = intent.getIntExtra("state", 0) == 1 ? HeadsetState.ENUM_WIRED_HEADSET_CONNECTED
                : HeadsetState.ENUM_WIRED_HEADSET_DISCONNECTED;
        Logger.debug("WiredHeadsetplugReciever", "headset plug state: " + state);
        HeadsetCache.getInstance().update(state);
        HeadsetQueue.getInstance().add(state);
        HeadsetQueue.getInstance().flush();
    }
}
