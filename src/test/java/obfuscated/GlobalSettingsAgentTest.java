/*
 * Robolectric JUnit tests for GlobalSettingsAgent, a singleton that keeps some settings in static
 * fields and persists others in shared preferences. setUp clears every static field and resets the
 * collaborator singletons the agent reads, then takes a new instance and registers a UI callback
 * that appends each event code to events, so tests can assert which codes were raised and in what
 * order. restart() drops the instance and the static preferences reference, so the next
 * getInstance starts with default fields and must read persisted values back from storage. The
 * tests cover persistence, log levels, traffic and APN decisions, IDM tokens, file helpers, viewer
 * intents, number formatting, subscription fallback and the gates on calling the CDE.
 */
package obfuscated;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.net.Uri;

import com.fenmezo.jni.JNIBridge;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The Robolectric runner supplies the Android framework and its shadows, so the Bluetooth adapter,
 * the application's permissions and started activities can be set up and inspected on the JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class GlobalSettingsAgentTest {
    /**
     * The Robolectric application, used to open the preference file directly and to read or
     * configure its shadow for permissions and started activities.
     */
    private Application app;
    private GlobalSettingsAgent agent;
    /**
     * JUnit builds a new test object per test, so this list starts empty each time. It keeps
     * duplicates and order, which is why the traffic test can expect the code 8 exactly twice.
     */
    private final List<Integer> events = new ArrayList<>();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Static fields outlive a single test in the same JVM, so each one is put back to a known
        // value here; without this, a flag set in one test, such as externalViewerOpened, would
        // change the result of the next.
        GlobalSettingsAgent.instance = null;
        GlobalSettingsAgent.context = null;
        GlobalSettingsAgent.preferences = null;
        GlobalSettingsAgent.apnFrameworkToBeUsedForDevice = false;
        GlobalSettingsAgent.pttTrafficDedicated = false;
        GlobalSettingsAgent.syncCallRecord = null;
        GlobalSettingsAgent.cdeTransportConnected = false;
        GlobalSettingsAgent.ringing = false;
        GlobalSettingsAgent.callInProgress = false;
        GlobalSettingsAgent.callTriggerToCde = false;
        GlobalSettingsAgent.externalViewerOpened = false;
        GlobalSettingsAgent.localNumberPrefix = null;
        // Log level 0 with every log flag on is the baseline, so the log-level test can see
        // exactly which flags applyLogLevel turns off.
        GlobalSettingsAgent.logLevel = 0;
        GlobalSettingsAgent.infoLogEnabled = GlobalSettingsAgent.debugLogEnabled = GlobalSettingsAgent.warningLogEnabled = true;
        GlobalSettingsAgent.errorLogEnabled = GlobalSettingsAgent.fatalLogEnabled = true;
        // The validateApnSwitch test turns this flag off at its end, so it is restored here for
        // the tests that follow.
        BuildFlags.useINetForMcpttUser = true;
        // Cleared so that the count of engine events asserted in the log-level test includes only
        // that test's calls.
        JNIBridge.receivedEvents.clear();
        // These singletons feed the agent's decisions: roaming and call state for traffic binding
        // and CDE calls, app state for the viewer tests, region for number formatting, server
        // profile for setProfile, and session activity for the CDE call gate.
        PttServiceManager.getInstance().setRoaming(false);
        PttServiceManager.getInstance().updateCallTypeState(CallType.CALL_TYPE_PTT_RINGING, false);
        PttServiceManager.getInstance().setAppState(AppState.APP_STATE_FOREGROUND);
        AppController.getInstance().setRegion(0);
        AppController.getInstance().setServerProfile("");
        CallSessionTracker.getInstance().setActive(false);
        // Called after the statics are cleared, so this builds a new instance; the tests then use
        // GlobalSettingsAgent.preferences directly, which shows this call also opens the
        // preference store.
        agent = GlobalSettingsAgent.getInstance();
        agent.getUiCallbacks().add(events::add);
    }

    /** A fresh instance, as after a restart: instance fields back at their defaults. */
    private GlobalSettingsAgent restart() {
        // Preferences are nulled as well as the instance, so the next getInstance reopens the
        // store rather than reusing the old reference, much as a new process would.
        agent.clearInstance();
        GlobalSettingsAgent.preferences = null;
        return GlobalSettingsAgent.getInstance();
    }

    @Test
    public void storedSettingsAreReadBackByAFreshInstance() {
        // The off-carrier carrier is set first because, as storedSettingsRules shows, the OC
        // activation state reads true only for that carrier.
        agent.setCarrier(Carrier.ENUM_OFF_CARRIER);
        agent.setSelfMobileNumber("09012345678");
        agent.setClientActivated(true);
        agent.storeSpeedDialCapacity(40);
        // Stored as a JSON array string; the fresh instance returns it parsed, so its length of 2
        // counts the two objects.
        agent.setGenericSettings("[{\"a\":1},{\"b\":2}]");
        agent.setGenericSettingsChanged();
        agent.setUserOptIn(1);
        agent.setUserOptInDialogRequired(1);
        agent.setCblMigrationDone(true);
        agent.setCblPurgeDone(true);
        agent.setPttMigrationDone(true);
        agent.setCsdMigrationDone(true);
        agent.setCsdProfileMigrationDone("ab");
        agent.setClientType(ClientType.ENUM_INVALID_CLIENT_TYPE);
        agent.setSelfSubscriptionType(SubscriptionType.ENUM_SUBCRIPTION_TYPE_CORPORATE);
        agent.setMcpttSupported(true);
        agent.setUseWifiPref(true);
        agent.setLastDocTime(1234L);
        agent.setTutorialShown(true);

        // Every value checked below must come from the preference file, because the fresh instance
        // starts with default fields.
        GlobalSettingsAgent fresh = restart();
        // The field itself is back at its default, while the getter on the next line still returns
        // the number, so the getter falls back to the stored value when the field is empty.
        assertEquals("", fresh.selfMobileNumber);
        assertEquals("09012345678", fresh.getSelfMobileNumber());
        assertTrue(fresh.isActivated());
        assertTrue(fresh.getOcActivationState());
        assertEquals(40, fresh.getSpeedDialCapacity());
        assertEquals(2, fresh.getGenericSettings().length());
        assertTrue(fresh.isGenericSettingsChanged());
        assertEquals(1, fresh.getUserOptIn());
        assertTrue(fresh.isCblMigrationDone());
        assertTrue(fresh.isCblPurgeDone());
        assertTrue(fresh.isPttMigrationDone());
        assertTrue(fresh.isCsdMigrationDone());
        // Only "ab" was stored, yet "a" reports done, so the check matches a stored value that
        // contains the argument rather than only an equal one.
        assertTrue(fresh.isCsdProfileMigrationDone("a"));
        // After "cd" is stored, "ab" is still reported done, so a new profile is added to the
        // stored record rather than replacing it.
        fresh.setCsdProfileMigrationDone("cd");
        assertTrue(fresh.isCsdProfileMigrationDone("ab"));
        // getClientType is static, yet it returns the value stored through the old instance.
        assertEquals(ClientType.ENUM_INVALID_CLIENT_TYPE, GlobalSettingsAgent.getClientType());
        assertEquals(SubscriptionType.ENUM_SUBCRIPTION_TYPE_CORPORATE, fresh.getSelfSubscriptionType());
        assertTrue(fresh.isMcpttSupported());
        assertTrue(fresh.isUseWifiEnabled());
        assertEquals(Long.valueOf(1234L), fresh.getLastDocTime());
        assertTrue(fresh.isTutorialShown());
        // All of it lives in the "<package>_preferences_new" file.
        assertEquals("09012345678", app.getSharedPreferences(app.getPackageName() + "_preferences_new", 0).getString("msisdn", ""));
    }

    @Test
    public void storedSettingsRules() {
        // With nothing stored, the speed-dial capacity defaults to 20 and the generic settings to
        // an empty array.
        assertEquals(20, agent.getSpeedDialCapacity());
        assertEquals(0, agent.getGenericSettings().length());
        // OC activation is refused unless the carrier is off-carrier, while the subscription is still stored.
        agent.setClientActivated(true);
        // isActivated reflects the stored subscription flag even while the OC state on the next
        // line stays false, because setUp left the carrier at its default rather than off-carrier.
        assertTrue(agent.isActivated());
        assertFalse(agent.getOcActivationState());
        // "0" updates the field but is not stored.
        agent.setSelfMobileNumber("0");
        assertEquals("0", agent.getSelfMobileNumber());
        // A restarted instance reads "" for the stored number, so "0" was never written, although
        // the field took it.
        assertEquals("", restart().getStoredMobileNumber());
        // The DB key change flag reads the key its setter writes, not the asymmetric key's.
        agent.setAsymmetricDbKey(true);
        // After only the asymmetric flag is set, the DB key change flag still reads false, so the
        // two flags are kept under separate keys.
        assertFalse(agent.isDbKeyChange());
        agent.setDbKeyChange(true);
        assertTrue(agent.isDbKeyChange());
        // Without a context nothing is read.
        agent.storeSpeedDialCapacity(40);
        // The value 40 is already stored, yet 20 comes back, so every read needs the static
        // context; the next test's setUp restores it through getInstance.
        GlobalSettingsAgent.context = null;
        assertEquals(20, agent.getSpeedDialCapacity());
    }

    @Test
    public void bluetoothAudioNeedsTheConnectPermission() {
        // The shadow reports a connected headset profile, but the first check is still false until
        // the connect permission is granted, so audio capability needs both.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setProfileConnectionState(BluetoothProfile.HEADSET, BluetoothProfile.STATE_CONNECTED);
        assertFalse(agent.isBtHasAudioCapable());
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        assertTrue(agent.isBtHasAudioCapable());
    }

    @Test
    public void applyLogLevelSetsFlagsAndTellsTheEngine() {
        // The level is read from the "log.level" preference, so each step writes it and then calls
        // applyLogLevel.
        GlobalSettingsAgent.preferences.edit().putInt("log.level", 2).commit();
        agent.applyLogLevel();
        // Level 2 enables only the debug flag and turns the other four off; the engine receives
        // the pair 30 and the level.
        assertEquals(2, GlobalSettingsAgent.logLevel);
        assertTrue(agent.isDebugLogEnabled());
        assertFalse(agent.isInfoLogEnabled() || agent.isWarningLogEnabled() || agent.isErrorLogEnabled() || agent.isFatalLogEnabled());
        assertArrayEquals(new long[] {30, 2}, JNIBridge.getLastEvent());

        GlobalSettingsAgent.preferences.edit().putInt("log.level", 5).commit();
        agent.applyLogLevel();
        // Level 5 enables the fatal flag while debug and error are off, and the engine again
        // receives 30 with the new level.
        assertTrue(agent.isFatalLogEnabled());
        assertFalse(agent.isDebugLogEnabled() || agent.isErrorLogEnabled());
        assertArrayEquals(new long[] {30, 5}, JNIBridge.getLastEvent());

        GlobalSettingsAgent.preferences.edit().putInt("log.level", 1).commit();
        agent.applyLogLevel();
        // Level 1 turns on info, debug, warning and error together, so a lower level enables more
        // of the flags.
        assertTrue(agent.isInfoLogEnabled() && agent.isDebugLogEnabled() && agent.isWarningLogEnabled() && agent.isErrorLogEnabled());

        // An unknown level changes nothing and tells nothing.
        GlobalSettingsAgent.preferences.edit().putInt("log.level", 9).commit();
        agent.applyLogLevel();
        // Level 9 matches no case, so logLevel keeps the previous value 1, and the engine saw
        // three events, one for each accepted level.
        assertEquals(1, GlobalSettingsAgent.logLevel);
        assertEquals(3, JNIBridge.receivedEvents.size());
    }

    @Test
    public void decisionMakerForTrafficBindsAndFollowsRoaming() {
        // PTT, PTX and map traffic are all dedicated, so the first call binds the process to the
        // dedicated network and raises no UI event.
        GlobalSettingsAgent.pttTrafficDedicated = true;
        agent.ptxTrafficDedicated = true;
        agent.mapTrafficDedicated = true;
        agent.decisionMakerForTraffic(false, true);
        assertTrue(agent.bindProcessToDedicatedNetwork);
        assertFalse(agent.bindProcessToDefaultNetwork);
        assertTrue(events.isEmpty());

        // PTT alone needs the CDE told; entering roaming with roaming-follow on sends event 8 instead.
        agent.mapTrafficDedicated = false;
        agent.ptxTrafficDedicated = false;
        agent.decisionMakerForTraffic(false, true);
        // With only PTT dedicated, the process is not bound to the dedicated network; instead the
        // CDE must be told.
        assertTrue(agent.cdeNeedsToBeNotified);
        agent.setGenericRoamingFollowTraffic(1);
        // Roaming-follow is stored as 1 and then applied, so the next decision call sees it turned
        // on.
        agent.updateRoamingFollowTraffic();
        agent.decisionMakerForTraffic(true, false);
        assertFalse(agent.cdeNeedsToBeNotified);
        assertTrue(agent.bindProcessToDefaultNetwork);
        // By the end of these calls the code 8 was recorded twice, the notify flag was cleared and
        // the process bound to the default network.
        assertEquals(List.of(8, 8), events);

        // Already roaming: no override, the dedicated binding stays.
        events.clear();
        // The service manager already reports roaming, so the call with the first argument true
        // sees no change into roaming and leaves the dedicated binding in place.
        PttServiceManager.getInstance().setRoaming(true);
        agent.ptxTrafficDedicated = true;
        agent.mapTrafficDedicated = true;
        agent.decisionMakerForTraffic(true, true);
        assertTrue(agent.bindProcessToDedicatedNetwork);
        assertTrue(events.isEmpty());
    }

    @Test
    public void dedicatedChecksPickDeviceOrDefaultValues() {
        // With no values stored, PTT traffic is not dedicated.
        assertFalse(agent.isPttTrafficDedicatedCheck());
        agent.setDefaultDedicatedApn(0);
        agent.setDefaultPttTraffic(1);
        agent.setDevicePttTraffic(0);
        // The device PTT value 0 is ignored here because setUp left the framework off for this
        // device, so the default PTT value 1 makes the check true.
        assertTrue(agent.isPttTrafficDedicatedCheck());
        // The device values win only while the framework is used for this device.
        agent.setDeviceModels(new ArrayList<>(List.of("other")));
        // The framework applies only when the current device model is in the stored list, so a
        // list holding only "other" gives false.
        assertFalse(agent.isApnFrameworkToBeUsedForDevice());
        agent.setDeviceModels(new ArrayList<>(List.of(DeviceSpecificConfiguration.getDeviceModel())));
        assertTrue(agent.isApnFrameworkToBeUsedForDevice());
        // With the framework on and the device dedicated-APN value 1, the device PTT value 0 now
        // decides, so the check turns false.
        agent.setDeviceDedicatedApn(1);
        assertFalse(agent.isPttTrafficDedicatedCheck());
        agent.setDeviceMapTraffic(1);
        assertTrue(agent.isMapTrafficDedicatedCheck());
        // PTX was never given a device value, so it is not dedicated while map traffic is.
        assertFalse(agent.isPtxTrafficDedicatedCheck());
        // A device dedicated-APN value other than 0 or 1 falls back to the defaults.
        agent.setDeviceDedicatedApn(2);
        // With value 2 the defaults apply again, and the default PTT value 1 makes the check true.
        assertTrue(agent.isPttTrafficDedicatedCheck());
    }

    @Test
    public void validateApnSwitchMovesMcpttUserOffTheDedicatedApnAndBack() {
        // The starting state has the framework on and every device value at 1, with the default
        // PTT value at 0, so switching the MCPTT bit on is expected to drop PTT dedication.
        GlobalSettingsAgent.apnFrameworkToBeUsedForDevice = true;
        GlobalSettingsAgent.pttTrafficDedicated = true;
        agent.setDeviceDedicatedApn(1);
        agent.setDevicePttTraffic(1);
        agent.setDefaultDedicatedApn(1);
        agent.setDefaultPttTraffic(0);
        // The restart count is captured so the test can prove the switch restarts the network
        // connection exactly once.
        int restarts = NetworkConnectionManager.getInstance().getRestartCount();

        agent.validateApnSwitchForMcpttUser(true);
        // Turning the bit on turns the framework off, resets the device PTT value to -1 and takes
        // PTT dedication from the default 0, which binds the process to the default network,
        // stores the bit, marks the switch successful and ends with event 30.
        assertFalse(GlobalSettingsAgent.apnFrameworkToBeUsedForDevice);
        assertEquals(-1, agent.getDevicePttTraffic());
        assertFalse(GlobalSettingsAgent.pttTrafficDedicated);
        assertTrue(agent.bindProcessToDefaultNetwork);
        assertTrue(agent.getMcpttUserBitPref());
        assertTrue(agent.isApnSwitchSuccessful());
        assertEquals(restarts + 1, NetworkConnectionManager.getInstance().getRestartCount());
        assertEquals(Integer.valueOf(30), events.get(events.size() - 1));

        // The same bit again changes nothing.
        events.clear();
        // The stored bit is already on, so a second call with true raises nothing.
        agent.validateApnSwitchForMcpttUser(true);
        assertTrue(events.isEmpty());

        // The bit turned off: traffic is rebuilt from the framework values and the stored bit cleared.
        agent.setDefaultPttTraffic(1);
        agent.validateApnSwitchForMcpttUser(false);
        assertTrue(GlobalSettingsAgent.pttTrafficDedicated);
        assertTrue(agent.cdeNeedsToBeNotified);
        assertFalse(agent.getMcpttUserBitPref());
        assertEquals(Integer.valueOf(30), events.get(events.size() - 1));

        // Without the build flag nothing happens.
        BuildFlags.useINetForMcpttUser = false;
        events.clear();
        agent.validateApnSwitchForMcpttUser(true);
        // With the build flag off, the bit reads as not enabled and no event is raised.
        assertFalse(agent.isMcpttUserBitEnabled());
        assertTrue(events.isEmpty());
    }

    @Test
    public void resetApnParamsForMcpttUser() {
        // Not activated: only the stored bit is cleared.
        agent.setMcpttUserBitPref(true);
        GlobalSettingsAgent.apnFrameworkToBeUsedForDevice = true;
        agent.resetApnParamsForMcpttUser();
        assertFalse(agent.getMcpttUserBitPref());
        // When not activated, the framework flag is left as it was.
        assertTrue(GlobalSettingsAgent.apnFrameworkToBeUsedForDevice);

        // Activated implicit user: back to the default values, with no event.
        agent.setClientActivated(true);
        agent.setMcpttUserBitPref(true);
        agent.setDevicePttTraffic(1);
        agent.setDefaultDedicatedApn(1);
        agent.setDefaultPttTraffic(1);
        agent.resetApnParamsForMcpttUser();
        // The activated branch turns the framework off, resets the device PTT value to -1 and
        // takes PTT dedication from the default 1, so the CDE must be notified.
        assertFalse(GlobalSettingsAgent.apnFrameworkToBeUsedForDevice);
        assertEquals(-1, agent.getDevicePttTraffic());
        assertTrue(GlobalSettingsAgent.pttTrafficDedicated);
        assertTrue(agent.cdeNeedsToBeNotified);
        // Unlike the branch that is not activated, this one leaves the stored bit set and raises
        // no UI event.
        assertTrue(agent.getMcpttUserBitPref());
        assertTrue(events.isEmpty());
    }

    private static String token(String payload) {
        // Builds a three-part dotted token whose middle part is the payload in URL-safe Base64
        // without padding; the fixed first and last parts are enough for setIdmToken, which reads
        // its claims from the middle part.
        return "h." + Base64.getUrlEncoder().withoutPadding().encodeToString(payload.getBytes()) + ".s";
    }

    @Test
    public void idmTokenAndItsExpiry() {
        // The exp claim is in seconds, so the current milliseconds are divided by 1000 and then
        // 600 is added.
        long exp = System.currentTimeMillis() / 1000L + 600;
        agent.setIdmToken(token("{\"exp\":" + exp + ",\"sub\":\"me\"}"));
        assertEquals(Long.valueOf(exp), agent.idmTokenExpiry);
        // The remaining time is kept as a decimal string of seconds; the range 591 to 600 allows
        // for time passing between the two calls.
        long remaining = Long.parseLong(agent.idmTokenRemainingTime);
        assertTrue(remaining > 590 && remaining <= 600);
        // Empty tokens are ignored; a token without an exp claim keeps the old expiry.
        agent.setIdmToken("");
        assertEquals(Long.valueOf(exp), agent.idmTokenExpiry);
        agent.setIdmToken(token("{\"sub\":\"me\"}"));
        assertEquals(Long.valueOf(exp), agent.idmTokenExpiry);
        try {
            // With no dots there is no second part, and the index error escapes setIdmToken
            // instead of being caught.
            agent.setIdmToken("no-dots");
            fail();
        } catch (ArrayIndexOutOfBoundsException expected) {
        }

        // The default login type is returned when nothing is stored, while a stored name that
        // matches no constant makes the call throw.
        assertEquals(IdmLoginType.ENUM_LOGIN_TYPE_DEFAULT, agent.getLoginIdmType());
        GlobalSettingsAgent.preferences.edit().putString("com.fenmezo.sso.idmType", "UNKNOWN").commit();
        try {
            agent.getLoginIdmType();
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void filesAndDirectories() throws IOException {
        // The temp directory sits under the app's files directory and exists after the call, so
        // the getter creates it when needed.
        File temp = GlobalSettingsAgent.getTempDir();
        assertEquals(new File(app.getFilesDir(), "WaveOnCloud_temp"), temp);
        assertTrue(temp.isDirectory());
        assertTrue(GlobalSettingsAgent.getAttachmentsTempDir().isDirectory());
        // Each type code picks a prefix and extension: 0 gives IMG- with two digit groups and
        // .jpg, 1 gives .mp4, 2 gives an AUD- prefix, 3 gives .gif, and 4 is rejected.
        File image = GlobalSettingsAgent.createCaptureFile(0);
        assertEquals(temp, image.getParentFile());
        assertTrue(image.getName().matches("IMG-\\d{8}-\\d{9}\\.jpg"));
        assertTrue(GlobalSettingsAgent.createCaptureFile(1).getName().endsWith(".mp4"));
        assertTrue(GlobalSettingsAgent.createCaptureFile(2).getName().startsWith("AUD-"));
        assertTrue(GlobalSettingsAgent.createCaptureFile(3).getName().endsWith(".gif"));
        try {
            GlobalSettingsAgent.createCaptureFile(4);
            fail();
        } catch (IllegalArgumentException expected) {
        }

        File target = new File(temp, "a/b/c.txt");
        // The missing parent directories a and b are created before writing.
        agent.copyStreamToFile(new ByteArrayInputStream("hello".getBytes()), target);
        assertEquals("hello", new String(Files.readAllBytes(target.toPath())));
        try {
            // The target "a" is an existing directory, so the copy fails with an IOException.
            agent.copyStreamToFile(new ByteArrayInputStream(new byte[1]), new File(temp, "a"));
            fail();
        } catch (IOException expected) {
        }
        // For a file URI the last path segment is returned; for a content URI whose authority
        // nothing serves, the name still comes from the last path segment.
        assertEquals("c.txt", agent.getFileName(Uri.fromFile(target)));
        assertEquals("d.pdf", agent.getFileName(Uri.parse("content://nobody/x/d.pdf")));

        // The directory is removed together with the nested b/c.txt, so the deletion works from
        // the bottom up.
        agent.deleteRecursively(new File(temp, "a"));
        assertFalse(new File(temp, "a").exists());
    }

    @Test
    public void rotateImageIfRequiredFollowsExifOrientation() throws IOException {
        File file = new File(app.getFilesDir(), "p.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Bitmap upright = Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888);
        // With no orientation tag, the same bitmap object is returned and no copy is made.
        assertSame(upright, agent.rotateImageIfRequired(app, upright, Uri.fromFile(file)));
        ExifInterface exif = new ExifInterface(file.getPath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, "6");
        exif.saveAttributes();
        // EXIF orientation 6 means a 90 degree rotation, so the 4 by 2 bitmap comes back 2 by 4.
        Bitmap rotated = agent.rotateImageIfRequired(app, Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888), Uri.fromFile(file));
        assertEquals(2, rotated.getWidth());
        assertEquals(4, rotated.getHeight());
    }

    private static JSONArray fileArray(String name, String path) throws Exception {
        // Builds the one-element array these methods read; the path is a directory with a trailing
        // slash, and the name is appended to it.
        return new JSONArray().put(new JSONObject().put("fileName", name).put("filePath", path));
    }

    @Test
    public void openDocumentAndVideoGoToAViewerThroughTheFileProvider() throws Exception {
        String dir = app.getFilesDir().getAbsolutePath() + "/";
        new File(dir, "report.pdf").createNewFile();
        // A PDF opens with ACTION_VIEW through a content URI from the "<package>.fileprovider1"
        // authority, with read permission granted and a new task, and the agent marks the viewer
        // open and moves the app to the PTX-intent background state.
        agent.openDocument(fileArray("report.pdf", dir));
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("application/pdf", intent.getType());
        assertEquals("content", intent.getData().getScheme());
        assertEquals(app.getPackageName() + ".fileprovider1", intent.getData().getAuthority());
        assertTrue((intent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertTrue(GlobalSettingsAgent.externalViewerOpened);
        assertEquals(AppState.APP_STATE_BACKGROUND_PTXINTENT, PttServiceManager.getInstance().getAppState());

        // clip.mp4 is never created, yet an intent is still started with the video type.
        agent.openVideo(fileArray("clip.mp4", dir));
        intent = shadowOf(app).getNextStartedActivity();
        assertEquals("video/*", intent.getType());
        assertTrue(intent.getData().getPath().endsWith("clip.mp4"));

        // Unknown types launch nothing.
        agent.openDocument(fileArray("notes.txt", dir));
        assertNull(shadowOf(app).getNextStartedActivity());

        // No viewer: state undone and error 9025 shown.
        shadowOf(app).checkActivities(true);
        agent.openDocument(fileArray("report.pdf", dir));
        assertFalse(GlobalSettingsAgent.externalViewerOpened);
        assertEquals(AppState.APP_STATE_FOREGROUND, PttServiceManager.getInstance().getAppState());
        assertEquals(9025, UiManager.getInstance().getErrorHandler().getLastError());
    }

    @Test
    public void toInternationalNumber() {
        CountryCodeProvider.getInstance().setCountryCode("49");
        // With country code 49, a leading "00" becomes "+", a leading 0 is replaced by +49, a "+"
        // number is kept, and a 7-digit number without a prefix gains +49, while the 6-digit
        // "030123" is left unchanged.
        assertEquals("+49301234", agent.toInternationalNumber("0049301234"));
        assertEquals("+49301234", agent.toInternationalNumber("0301234"));
        assertEquals("+49301234", agent.toInternationalNumber("+49301234"));
        assertEquals("+491234567", agent.toInternationalNumber("1234567"));
        assertEquals("030123", agent.toInternationalNumber("030123"));
        GlobalSettingsAgent.localNumberPrefix = "49";
        // A number that already starts with the local prefix only gains the "+".
        assertEquals("+4930123456", agent.toInternationalNumber("4930123456"));

        // North American regions strip "011" and a leading 1, from length 6 up.
        GlobalSettingsAgent.localNumberPrefix = null;
        CountryCodeProvider.getInstance().setCountryCode("1");
        AppController.getInstance().setRegion(2);
        // "011" is replaced by "+"; "15551234" keeps its leading 1 as the country code; a 6-digit
        // number gains +1; the 5-digit "55512" is too short and is returned as is.
        assertEquals("+441234567", agent.toInternationalNumber("011441234567"));
        assertEquals("+15551234", agent.toInternationalNumber("15551234"));
        assertEquals("+15551234", agent.toInternationalNumber("5551234"));
        assertEquals("+1555123", agent.toInternationalNumber("555123"));
        assertEquals("55512", agent.toInternationalNumber("55512"));
    }

    @Test
    public void subscriptionTypeFallsBackToTheCde() {
        // With nothing stored, the subscription type defaults to public.
        assertEquals(SubscriptionType.ENUM_SUBCRIPTION_TYPE_PUBLIC, agent.getSelfSubscriptionType());
        CdeAgent.getInstance().setSubscriptionType(SubscriptionType.ENUM_SUBCRIPTION_TYPE_CORPORATE_PUBLIC);
        // "other" names no constant, so the getter takes the CDE agent's type and writes its name
        // back under the "subsciber.type" key.
        GlobalSettingsAgent.preferences.edit().putString("subsciber.type", "other").commit();
        assertEquals(SubscriptionType.ENUM_SUBCRIPTION_TYPE_CORPORATE_PUBLIC, agent.getSelfSubscriptionType());
        assertEquals("ENUM_SUBCRIPTION_TYPE_CORPORATE_PUBLIC", GlobalSettingsAgent.preferences.getString("subsciber.type", ""));
    }

    @Test
    public void canMakeCallToCdeOnlyWhenEveryGatePasses() throws Exception {
        // The record is an array holding an array of objects, and the getter returns the first
        // inner object, here the one with id 1.
        GlobalSettingsAgent.setSyncCallRecord(new JSONArray().put(new JSONArray().put(new JSONObject().put("id", 1)).put(new JSONObject())));
        assertEquals(1, GlobalSettingsAgent.getSyncCallRecord().getInt("id"));
        agent.setCdeTransportConnected(true);
        ConnectionStateMonitor.getInstance().setState(2);
        ConnectionStateMonitor.getInstance().setReady(true);
        // With the transport connected and the monitor in state 2 and ready, the call is allowed,
        // and the check also sets the trigger flag.
        assertTrue(GlobalSettingsAgent.getCanMakeCallToCde());
        assertTrue(GlobalSettingsAgent.isCallTriggerToCde());

        // An active session needs the feature setting; the trigger keeps its value.
        CallSessionTracker.getInstance().setActive(true);
        FeatureSettings.getInstance().callToCdeAllowed = false;
        assertFalse(GlobalSettingsAgent.getCanMakeCallToCde());
        assertTrue(GlobalSettingsAgent.isCallTriggerToCde());
        FeatureSettings.getInstance().callToCdeAllowed = true;
        assertTrue(GlobalSettingsAgent.getCanMakeCallToCde());

        GlobalSettingsAgent.setRinging(true);
        assertTrue(PttServiceManager.getInstance().isInCall());
        // Ringing puts the service manager into a call, which blocks the call to the CDE and
        // clears the trigger flag.
        assertFalse(GlobalSettingsAgent.getCanMakeCallToCde());
        assertFalse(GlobalSettingsAgent.isCallTriggerToCde());

        GlobalSettingsAgent.setSyncCallRecord(new JSONArray().put(new JSONArray()));
        // An empty inner array makes the getter return null rather than throw.
        assertNull(GlobalSettingsAgent.getSyncCallRecord());
    }

    @Test
    public void selfNumberFromTheCdeAndProfile() throws Exception {
        CdeAgent.getInstance().setSelfNumber("0311112222");
        // With null, the number is taken from the CDE agent, returned and stored, as the restarted
        // instance then reads it back.
        assertEquals("0311112222", agent.setSelfMobileNumber(null));
        assertEquals("0311112222", restart().getSelfMobileNumber());

        // restart cleared the old instance, so the field is pointed at the current one before the
        // profile checks.
        agent = GlobalSettingsAgent.getInstance();
        agent.setProfile(new JSONObject().put("name", "x"));
        assertEquals("x", agent.getProfile().getString("name"));
        // The sd7 profile stores an empty one unless MCPTT is supported.
        AppController.getInstance().setServerProfile("toronto_sd7");
        agent.setProfile(new JSONObject().put("name", "y"));
        assertEquals(0, agent.getProfile().length());
        agent.setMcpttSupported(true);
        agent.setProfile(new JSONObject().put("name", "y"));
        assertEquals("y", agent.getProfile().getString("name"));
        // Malformed JSON under "userprofile" makes getProfile return null rather than throw.
        GlobalSettingsAgent.preferences.edit().putString("userprofile", "{bad").commit();
        assertNull(agent.getProfile());
    }
}
