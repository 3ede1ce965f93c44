/*
 * Sends boot, power-on and time broadcasts to the app's receivers and checks which service starts
 * and which shared state changes. setUp resets the static settings holders and stores provisioned
 * as true before every test, so no test sees flags another left set. Each case then sends its
 * broadcast through send and reads the outcome from the started-service queue, the static flags,
 * or the last operation PttService recorded.
 */
package com.zalvidor.waveoncloudJapan.receivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.telephony.ServiceState;
import android.telephony.TelephonyManager;

import com.zalvidor.waveoncloudJapan.PTTApplicationService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import obfuscated.AppContextHolder;
import obfuscated.AppLogger;
import obfuscated.AppSettings;
import obfuscated.DeviceConfig;
import obfuscated.GlobalSettingsAgent;
import obfuscated.OperationType;
import obfuscated.PresenceState;
import obfuscated.PttService;

@RunWith(RobolectricTestRunner.class)
public class AppAutostartMgrTest {

    private Application app;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // These GlobalSettingsAgent fields are static, so they are set directly: this application
        // as context, no cached preferences, and presence available.
        GlobalSettingsAgent.context = app;
        GlobalSettingsAgent.preferences = null;
        GlobalSettingsAgent.presenceState = PresenceState.ENUM_PRESENCE_AVAILABLE;
        AppSettings.getInstance().init(app);
        AppContextHolder.getInstance().resetConnection();
        // Both DeviceConfig flags start false; the tests set them to reach the handled-boot and
        // time-sync branches.
        DeviceConfig.bootCompletedHandled = false;
        DeviceConfig.timeSyncEnabled = false;
        // Settings go into the "<package>_preferences_new" file, not the default shared
        // preferences, because that is the file whose values change the receivers' behaviour
        // below.
        prefs = app.getSharedPreferences(app.getPackageName() + "_preferences_new", Context.MODE_PRIVATE);
        prefs.edit().putBoolean("provisioned", true).commit();
    }

    private void send(Intent intent) {
        app.sendBroadcast(intent);
        // Idling the main looper runs the queued receivers, so the assertions after send see their
        // effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent nextStarted() {
        return shadowOf(app).getNextStartedService();
    }

    @Test
    public void bootOnProvisionedDeviceStartsApplicationService() {
        send(new Intent(Intent.ACTION_BOOT_COMPLETED));

        assertEquals(PTTApplicationService.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(AppContextHolder.getInstance().isConnected());
        assertTrue(DeviceConfig.overlayRestricted);
    }

    @Test
    public void autostartOffExcludedModelOrHandledBootStartsNothing() {
        // Three gates each stop the boot from starting a service in turn: autostart stored false,
        // a model the receiver excludes, and a boot already marked handled.
        prefs.edit().putBoolean("autostart", false).commit();
        send(new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertNull(nextStarted());

        prefs.edit().remove("autostart").commit();
        ShadowBuild.setModel("sq80x");
        send(new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertNull(nextStarted());

        ShadowBuild.setModel("robolectric");
        // With the boot marked handled, BOOT_COMPLETED starts nothing, yet QUICKBOOT_POWERON still
        // starts the application service, so that flag does not stop the power-on action.
        DeviceConfig.bootCompletedHandled = true;
        send(new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertNull(nextStarted());
        send(new Intent("android.intent.action.QUICKBOOT_POWERON"));
        assertEquals(PTTApplicationService.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void manualLoginSetsPresenceOfflineAndStartsNothing() {
        // A MANUAL_LOGOUT flag in its own preferences file makes the boot set presence offline and
        // turn off auto-start login instead of connecting.
        app.getSharedPreferences("MANUAL_LOGOUT", 0).edit().putBoolean("MANUAL_LOGOUT", true).commit();

        send(new Intent(Intent.ACTION_BOOT_COMPLETED));

        assertEquals(PresenceState.ENUM_PRESENCE_OFFLINE, GlobalSettingsAgent.presenceState);
        assertFalse(AppSettings.getInstance().isAutoStartLogin());
        assertFalse(AppContextHolder.getInstance().isConnected());
        assertNull(nextStarted());
    }

    @Test
    public void connectionType1StartsServiceOnServiceStateAndStoresRoaming() {
        // With network_connection_type 1 the boot waits for a telephony service state instead of
        // starting the service at once.
        prefs.edit().putInt("network_connection_type", 1).putBoolean("roaming_enabled", false).commit();
        send(new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertNull(nextStarted());

        ServiceState state = new ServiceState();
        state.setRoaming(true);
        // Setting the service state notifies the telephony listeners; after idling, the roaming
        // bit is expected in AppSettings and roaming_state even though roaming_enabled was stored
        // false, and the service starts only then.
        shadowOf(app.getSystemService(TelephonyManager.class)).setServiceState(state);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(AppSettings.getInstance().isRoamingEnabled());
        assertTrue(prefs.getBoolean("roaming_state", false));
        assertEquals(PTTApplicationService.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void timeChangesAreReportedToPttService() {
        // DATE_CHANGED is reported here while timezone_sync is still unset.
        send(new Intent(Intent.ACTION_DATE_CHANGED));
        assertEquals(OperationType.ENUM_OPERATION_SYSTEM_DATE_CHANGED, PttService.getInstance().getLastOperation());

        prefs.edit().putBoolean("timezone_sync", true).commit();
        // With timezone_sync true, the zone from the time-zone extra reaches AppLogger and the
        // change is reported to PttService.
        send(new Intent(Intent.ACTION_TIMEZONE_CHANGED).putExtra("time-zone", "Asia/Tokyo"));
        assertEquals("Asia/Tokyo", AppLogger.getTimeZone().getID());
        assertEquals(OperationType.ENUM_OPERATION_TIME_ZONE_CHANGED, PttService.getInstance().getLastOperation());

        // TIME_CHANGED is ignored while DeviceConfig.timeSyncEnabled is false, so the time-zone
        // report stays the last one; once the flag is true the device time change is reported.
        send(new Intent(Intent.ACTION_TIME_CHANGED));
        assertEquals(OperationType.ENUM_OPERATION_TIME_ZONE_CHANGED, PttService.getInstance().getLastOperation());
        DeviceConfig.timeSyncEnabled = true;
        send(new Intent(Intent.ACTION_TIME_CHANGED));
        assertEquals(OperationType.ENUM_OPERATION_DEVICE_TIME_CHANGED, PttService.getInstance().getLastOperation());
    }
}
