/*
 * Exercises GeneralUtilAccessor, a static facade over alert types, notifications, the wired
 * headset monitor, call and session state, the controllers held by AppComponents, and input
 * validation. setUp clears the static notification holders, session and call-setting state and the
 * restricted flag. It also removes the service and presence controllers and installs a location
 * controller that records "refresh" into events. tearDown stops the headset monitor and puts the
 * real geolocation request back, because these singletons outlive a test. Each test calls the
 * facade and reads the effect back through the facade, the Robolectric shadows or events.
 */
package obfuscated;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.view.SurfaceView;

import androidx.core.app.NotificationCompat;

import com.fenmezo.ui.receivers.WiredHeadsetplugReciever;
import com.zalvidor.waveoncloudJapan.PTTApplicationService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GeneralUtilAccessorTest {

    private Application app;
    /**
     * Calls made by the stub controllers and resource closers are recorded here; JUnit builds a
     * new test object per test, so each test starts with an empty list.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        GeneralUtilAccessor.notificationHolders.clear();
        SessionManager.getInstance().clearLocalState();
        CallSettings.getInstance().resetFeatureState();
        AppState.isRestricted = false;
        AppComponents.Companion.getInstance().setServiceController(null);
        AppComponents.Companion.getInstance().setPresenceController(null);
        // Because this location controller only records, controllers() can count how many times a
        // post-login action asked for a location refresh.
        AppComponents.Companion.getInstance().setLocationController(() -> events.add("refresh"));
    }

    @After
    public void tearDown() {
        GeneralUtilAccessor.stopHeadsetMonitor();
        // The location controller is pointed back at the facade's own geolocation request so it no
        // longer writes into this test's events.
        AppComponents.Companion.getInstance().setLocationController(GeneralUtilAccessor::requestGeolocation);
    }

    @Test
    public void alertAndPresenceTypes() {
        // toAlertType maps an AlertKind to the AlertNotifier type of the same name and gives null
        // for null.
        assertEquals(AlertNotifier.AlertType.ENUM_MISSED_CALL_ALERT,
                GeneralUtilAccessor.toAlertType(AlertKind.ENUM_MISSED_CALL_ALERT));
        assertNull(GeneralUtilAccessor.toAlertType(null));
        assertEquals(AlertNotifier.AlertType.ENUM_PRESENCE_DND,
                GeneralUtilAccessor.toPresenceAlertType(PresenceState.ENUM_PRESENCE_DND));
        // A null presence is expected to map to the offline type.
        assertEquals(AlertNotifier.AlertType.ENUM_PRESENCE_OFFLINE,
                GeneralUtilAccessor.toPresenceAlertTypeForKind(null));
        // On this model both presence mappings switch to their _VECTOR variants.
        ShadowBuild.setModel("E4810");
        assertEquals(AlertNotifier.AlertType.ENUM_PRESENCE_AVAILABLE_VECTOR,
                GeneralUtilAccessor.toPresenceAlertType(PresenceState.ENUM_PRESENCE_AVAILABLE));
        assertEquals(AlertNotifier.AlertType.ENUM_PRESENCE_OFFLINE_VECTOR,
                GeneralUtilAccessor.toPresenceAlertTypeForKind(PresenceState.ENUM_PRESENCE_OFFLINE));
        // The lower-case key is rejected with IllegalArgumentException; the keys passed further
        // down are all upper case.
        try {
            GeneralUtilAccessor.parseAlertType("enum_ptx_msg");
            fail();
        } catch (IllegalArgumentException expected) {
        }

        AlertNotifier notifier = new AlertNotifier();
        // An emergency key yields an alarm-category notification with the platform alert icon, the
        // offline presence yields the offline presence icon, and a message key given to the
        // framework builder yields the message category.
        Notification n = GeneralUtilAccessor.buildNotificationFromKey(notifier, new NotificationCompat.Builder(app, "c"), "ENUM_ALERT_TYPE_EMERGENCY");
        assertEquals(Notification.CATEGORY_ALARM, n.category);
        assertEquals(android.R.drawable.ic_dialog_alert, n.getSmallIcon().getResId());
        n = GeneralUtilAccessor.buildAlertNotification(notifier, new NotificationCompat.Builder(app, "c"), GeneralUtilAccessor.getOfflinePresence());
        assertEquals(android.R.drawable.presence_offline, n.getSmallIcon().getResId());
        n = GeneralUtilAccessor.applyNotificationStyle(notifier, new Notification.Builder(app, "c"), "ENUM_PTX_MSG");
        assertEquals(Notification.CATEGORY_MESSAGE, n.category);
    }

    @Test
    public void landingPageTitles() {
        assertEquals("History", GeneralUtilAccessor.getLandingPageTitle(LandingPage.ENUM_LANDINGPAGE_HISTORY));
        assertEquals("Favorite groups", GeneralUtilAccessor.getLandingPageTitle(LandingPage.ENUM_LANDINGPAGE_FAV_GRP));
    }

    @Test
    public void notificationIdsAreCancelled() {
        // Three notifications are posted and only tag "alert" with ID 5 is registered;
        // cancelAllNotifications removes just that one, leaving two, and cancelNotification(7)
        // then removes the untagged one.
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification n = new Notification.Builder(app, "c").setSmallIcon(android.R.drawable.ic_dialog_info).build();
        nm.notify("alert", 5, n);
        nm.notify("other", 6, n);
        nm.notify(7, n);
        GeneralUtilAccessor.registerNotificationId("alert", 5);
        GeneralUtilAccessor.cancelAllNotifications(nm);
        assertEquals(2, shadowOf(nm).getAllNotifications().size());
        GeneralUtilAccessor.cancelNotification(7);
        assertEquals(1, shadowOf(nm).getAllNotifications().size());
        // The holder list still has its one entry after both cancels.
        assertEquals(1, GeneralUtilAccessor.getNotificationHolders().size());
    }

    /**
     * Counts broadcasts of the wired accessory action whose state extra equals the given enum
     * name, across everything the application has sent.
     */
    private int stateBroadcasts(String state) {
        int count = 0;
        for (Intent i : shadowOf(app).getBroadcastIntents()) {
            if ("com.fenmezo.ui.action.wired_accessary_state_changed".equals(i.getAction())
                    && state.equals(i.getStringExtra("com.fenmezo.ui.extra.wired_accessary_state_key"))) {
                count++;
            }
        }
        return count;
    }

    /**
     * The state extra of ACTION_HEADSET_PLUG is 1 for plugged and 0 for unplugged.
     */
    private static Intent plug(int state) {
        return new Intent(AudioManager.ACTION_HEADSET_PLUG).putExtra("state", state);
    }

    @Test
    public void wiredHeadsetChangesAreBroadcast() {
        // With an observer registered, a plug intent with state 1 becomes one connected broadcast
        // and sets HeadsetCache.
        GeneralUtilAccessor.registerHeadsetObserver(GeneralUtilAccessor.createHeadsetObserver());
        app.sendBroadcast(plug(1));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, stateBroadcasts("ENUM_WIRED_HEADSET_CONNECTED"));
        assertEquals(HeadsetState.ENUM_WIRED_HEADSET_CONNECTED, HeadsetCache.getInstance().getState());

        // After the cache is cleared, refreshHeadsetCache fills it from the AudioManager's
        // wired-headset state, here off, without waiting for a broadcast.
        GeneralUtilAccessor.clearHeadsetCache();
        assertNull(HeadsetCache.getInstance().getState());
        ((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).setWiredHeadsetOn(false);
        GeneralUtilAccessor.refreshHeadsetCache();
        assertEquals(HeadsetState.ENUM_WIRED_HEADSET_DISCONNECTED, HeadsetCache.getInstance().getState());

        // Once stopped, plug changes reach nobody; a change that arrives without observers waits
        // in the queue for the next flush.
        GeneralUtilAccessor.stopHeadsetMonitor();
        app.sendBroadcast(plug(0));
        shadowOf(Looper.getMainLooper()).idle();
        // The two unplug events delivered while stopped together produce a single disconnected
        // broadcast once the queue is flushed.
        WiredHeadsetplugReciever.getInstance().onReceive(app, plug(0));
        assertEquals(0, stateBroadcasts("ENUM_WIRED_HEADSET_DISCONNECTED"));
        GeneralUtilAccessor.registerHeadsetObserver(GeneralUtilAccessor.createHeadsetObserver());
        GeneralUtilAccessor.flushHeadsetQueue();
        assertEquals(1, stateBroadcasts("ENUM_WIRED_HEADSET_DISCONNECTED"));
    }

    @Test
    public void callAndSessionState() throws Exception {
        // A null call info gives -1 from getCallStateValue instead of failing.
        GeneralUtilAccessor.setCallInfo(null);
        assertEquals(-1, GeneralUtilAccessor.getCallStateValue());
        // CallInfo's third and fourth arguments come back as the call state and the state code.
        GeneralUtilAccessor.setCallInfo(new CallInfo("1001", "Ann", 2, 17));
        assertEquals(2, GeneralUtilAccessor.getCallState());
        assertEquals(17, GeneralUtilAccessor.getCallStateCode());
        assertEquals("Ann", GeneralUtilAccessor.getCallerName());
        GeneralUtilAccessor.setCallData(new CallData(CallDirection.ENUM_DIALLED, CallKind.ENUM_PRIVATE_VIDEO_CALL, "Bo"));
        assertEquals(CallDirection.ENUM_DIALLED, GeneralUtilAccessor.getCallDirection());
        assertEquals(CallKind.ENUM_PRIVATE_VIDEO_CALL, GeneralUtilAccessor.getCallKind());

        // Sessions are tracked per selected account: account a has none until resumeSession, with
        // a surface view set the provider session reads active, switching to b shows no session
        // again, and resuming b brings the count to 2.
        StorageFacade.setSelectedAccount("a");
        assertFalse(GeneralUtilAccessor.isSessionActive());
        GeneralUtilAccessor.resumeSession();
        GeneralUtilAccessor.setSurfaceView(new SurfaceView(app));
        assertTrue(GeneralUtilAccessor.isProviderSessionActive());
        StorageFacade.setSelectedAccount("b");
        assertEquals("b", StorageFacade.getActiveAccountName());
        assertFalse(GeneralUtilAccessor.isSessionActive());
        GeneralUtilAccessor.resumeSession();
        assertEquals(2, GeneralUtilAccessor.getActiveSessionCount());
        assertEquals(1, GeneralUtilAccessor.getFeatureCount());
        // clearSessionState lowers the count from 2 to 1 and zeroes the elapsed time;
        // clearLocalState then drops the rest.
        GeneralUtilAccessor.clearSessionState();
        assertEquals(1, GeneralUtilAccessor.getActiveSessionCount());
        assertEquals(0, GeneralUtilAccessor.getElapsedTime());
        GeneralUtilAccessor.clearLocalState();
        assertEquals(0, GeneralUtilAccessor.getActiveSessionCount());

        // resetFeatureState clears both the alert count and the feature status held by
        // CallSettings.
        CallSettings.getInstance().addAlert(AlertKind.ENUM_MISSED_CALL_ALERT);
        CallSettings.getInstance().setFeatureStatus(3);
        assertEquals(1, GeneralUtilAccessor.getAlertCount(AlertKind.ENUM_MISSED_CALL_ALERT));
        GeneralUtilAccessor.resetFeatureState();
        assertEquals(0, GeneralUtilAccessor.getAlertCount(AlertKind.ENUM_MISSED_CALL_ALERT));
        assertEquals(0, GeneralUtilAccessor.getFeatureStatus());

        // The first resource throws when closed, yet the second is still closed, and the second
        // release closes nothing again, so events holds a single "closed".
        CallResourceManager.getInstance().add(() -> { throw new Exception("busy"); });
        CallResourceManager.getInstance().add(() -> events.add("closed"));
        GeneralUtilAccessor.releaseCallResources();
        GeneralUtilAccessor.releaseCallResources();
        assertEquals(Arrays.asList("closed"), events);

        // reportOperation passes the operation on to PttService, where getLastOperation reads it
        // back.
        GeneralUtilAccessor.reportOperation(OperationType.ENUM_OPERATION_TIME_ZONE_CHANGED, ResultCode.ENUM_SUCCESS);
        assertEquals(OperationType.ENUM_OPERATION_TIME_ZONE_CHANGED, PttService.getInstance().getLastOperation());
    }

    @Test
    public void controllers() throws Exception {
        GlobalSettingsAgent agent = GlobalSettingsAgent.getInstance();
        // Logged out and not logging in, the post-login action starts login and the application
        // service; logged in, it starts nothing and clears the in-progress flag. Each run also
        // refreshes location once, giving two "refresh" events.
        agent.loggedIn = false;
        agent.setLoginInProgress(false);
        // A fresh app: only the application's start hands on the service class.
        AppSettings.setServiceClass(null);
        app.onCreate();
        PostLoginAction action = GeneralUtilAccessor.createPostLoginAction(app);
        action.execute();
        assertTrue(agent.isLoginInProgress());
        assertEquals(PTTApplicationService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
        agent.loggedIn = true;
        agent.setLoginInProgress(false);
        action.execute();
        assertFalse(agent.isLoginInProgress());
        assertNull(shadowOf(app).getNextStartedService());
        assertEquals(Arrays.asList("refresh", "refresh"), events);

        // Without controllers the calls do nothing; a restricted app skips presence.
        GeneralUtilAccessor.stopAllServices(app);
        GeneralUtilAccessor.notifyCallStarted();
        // With no presence controller, the current presence reads null.
        assertNull(GeneralUtilAccessor.getCurrentPresenceState());
        AppComponents.Companion.getInstance().setServiceController(new AppComponents.ServiceController() {
            public void stopAll(Context context) { events.add("stopAll"); }
            public void onProgress(int progress) { events.add("progress " + progress); }
        });
        AppComponents.Companion.getInstance().setPresenceController(new AppComponents.PresenceController() {
            public PresenceState getCurrentState() { return PresenceState.ENUM_PRESENCE_DND; }
            public void onCallStarted() { events.add("started"); }
            public void onCallEnded() { events.add("ended"); }
            public void updatePresence(PresenceState state) { events.add("presence " + state); }
        });
        // events is cleared so the list checked below holds only what the stub controllers record.
        events.clear();
        GeneralUtilAccessor.stopAllServices(app);
        GeneralUtilAccessor.notifyProgress(40);
        GeneralUtilAccessor.notifyCallStarted();
        // While restricted, notifyCallEnded and the available update record nothing; the offline
        // update after the flag is cleared is the only presence event.
        AppState.isRestricted = true;
        GeneralUtilAccessor.notifyCallEnded();
        GeneralUtilAccessor.updatePresence(PresenceState.ENUM_PRESENCE_AVAILABLE);
        AppState.isRestricted = false;
        GeneralUtilAccessor.updatePresence(PresenceState.ENUM_PRESENCE_OFFLINE);
        assertEquals(Arrays.asList("stopAll", "progress 40", "started", "presence ENUM_PRESENCE_OFFLINE"), events);
        // getCurrentPresenceState returns what the controller reports, DND, not the last state
        // passed to updatePresence.
        assertEquals(PresenceState.ENUM_PRESENCE_DND, GeneralUtilAccessor.getCurrentPresenceState());

        // The latch lets requestGeolocation reach requestLocation asynchronously, waiting at most
        // five seconds.
        CountDownLatch requested = new CountDownLatch(1);
        InterfaceRegistry.getInstance().register(InterfaceType.ENUM_GEOLOCATION_INTERFACE, new GeolocationService() {
            public boolean isLocationServiceEnabled() { return true; }
            public void requestLocation() { requested.countDown(); }
        });
        GeneralUtilAccessor.requestGeolocation();
        assertTrue(requested.await(5, TimeUnit.SECONDS));

        // The default phone model is not PTT-ready, while the second model is.
        ShadowBuild.setModel("Pixel 7");
        assertFalse(GeneralUtilAccessor.isPttDeviceReady());
        ShadowBuild.setModel("LEX L11e");
        assertTrue(GeneralUtilAccessor.isPttDeviceReady());
    }

    @Test
    public void validationAndConversion() throws Exception {
        // A plus-prefixed string of digits passes; letters or null fail.
        assertTrue(GeneralUtilAccessor.isValidNumber("+14155550123"));
        assertFalse(GeneralUtilAccessor.isValidNumber("12ab"));
        assertFalse(GeneralUtilAccessor.isValidNumber(null));
        // An address with nothing after the at sign fails.
        assertTrue(GeneralUtilAccessor.isEmailValid("ann@example.com"));
        assertFalse(GeneralUtilAccessor.isEmailValid("ann@"));
        assertEquals("[\"a\",\"b\"]", GeneralUtilAccessor.convertList(new ArrayList<>(Arrays.asList("a", "b"))));
        // convertJsonArray turns each element into its string form and keeps JSON null as null.
        JSONArray strings = GeneralUtilAccessor.convertJsonArray(new JSONArray("[1,null,true]"));
        assertEquals("1", strings.get(0));
        assertTrue(strings.isNull(1));
        assertEquals("true", strings.get(2));
        // translateString returns the app's string for a known resource name and the name itself
        // when no such resource exists.
        assertEquals("Groups", GeneralUtilAccessor.translateString("str_groups"));
        assertEquals("no_such_key", GeneralUtilAccessor.translateString("no_such_key"));
        // logMessage writes to the Android log, which ShadowLog records for the check.
        GeneralUtilAccessor.logMessage("hello log");
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> "hello log".equals(l.msg)));
    }
}
