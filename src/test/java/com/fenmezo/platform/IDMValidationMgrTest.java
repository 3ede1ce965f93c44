/*
 * Robolectric tests for IDMValidationMgr. Each test resets the singleton and the shared flags,
 * loads an allowed certificate fingerprint into LcmsGlobalConfiguration, and creates an
 * IdentityValidationService. install registers a package signed with a chosen certificate and a
 * service answering the IdmValidationIdentityClient action, and binding returns a wrapping Binder.
 * The tests drive initConnection and idle the main looper so binding and callbacks run. They then
 * check bound connections, availability flags, the token, the login status and the delayed unbind.
 */
package com.fenmezo.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Base64;

import com.example.identity.IdentityValidationService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.security.MessageDigest;
import java.time.Duration;

import obfuscated.ConnectionState;
import obfuscated.GlobalSettingsAgent;
import obfuscated.IdmServiceState;
import obfuscated.IdmValidationIdentityClient;
import obfuscated.LockManager;
import obfuscated.SettingsManager;

@RunWith(RobolectricTestRunner.class)
public class IDMValidationMgrTest {

    private static final String PKG = "com.example.identity";
    private static final byte[] CERT = "identity-app-certificate".getBytes();

    private Application app;
    private IdentityValidationService identity;
    private ComponentName component;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Clears the private static instance by reflection, so each test starts with a fresh
        // manager holding none of the previous test's connection state.
        Field instance = IDMValidationMgr.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // Both flags are static and shared, so they are reset to their passing values before every
        // test; the failing cases expect them flipped.
        IdmServiceState.unavailable = false;
        GlobalSettingsAgent.startReqFromIdmValidation = true;
        // The LCMS list names the stand-in's certificate in upper case, as a server may send it.
        LcmsGlobalConfiguration.getInstance().jsonLcmGlobalDataMapper(
                "{\"mobileApiAppFingerPrints\":[\"" + fingerprint(CERT).toUpperCase() + "\"]}");
        identity = Robolectric.buildService(IdentityValidationService.class).create().get();
        component = new ComponentName(PKG, IdentityValidationService.class.getName());
    }

    @Test
    public void loggedInClientIsBoundAndRelaysTokenAndLogout() throws Exception {
        identity.loggedIn = true;
        install(component, CERT);

        assertTrue(IDMValidationMgr.getInstance().isIdmServiceAvailable());
        IDMValidationMgr.getInstance().initConnection();
        // Binding and the service callbacks are posted to the main looper; without idling, nothing
        // would be connected when the asserts run.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, shadowOf(app).getBoundServiceConnections().size());
        assertFalse(IdmServiceState.unavailable);
        assertTrue(GlobalSettingsAgent.startReqFromIdmValidation);
        assertNotNull(identity.callback);

        // The flag is set first so the following assert proves that receiving a token clears it.
        // The token is three dot-separated parts whose middle part is URL-safe Base64 of an exp
        // claim of 4000000000.
        IdmServiceState.unavailable = true;
        String token = "h." + Base64.encodeToString("{\"exp\":4000000000}".getBytes(),
                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING) + ".s";
        identity.sendToken(token);
        assertEquals(token, GlobalSettingsAgent.getInstance().getIdmToken());
        assertFalse(IdmServiceState.unavailable);

        // Status 1 is set first so the assert shows that logout resets it to 0 and drops the
        // registered callback.
        SettingsManager.getInstance().setLoginStatus(1);
        identity.sendLogout();
        assertEquals(0, SettingsManager.getInstance().getLoginStatus());
        assertNull(identity.callback);

        // Marks the link connected, then plays the system's disconnect on the recorded connection
        // to show the flag goes false.
        ConnectionState.getInstance().setIdmConnected(true);
        ServiceConnection connection = shadowOf(app).getBoundServiceConnections().get(0);
        connection.onServiceDisconnected(component);
        assertFalse(ConnectionState.getInstance().isIdmConnected());
        // After the identity app's process died, the next connection binds and registers again.
        IDMValidationMgr.getInstance().initConnection();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(identity.callback);
    }

    @Test
    public void unknownSignerNoServiceOrSeveralServicesMarkUnavailable() throws Exception {
        IDMValidationMgr mgr = IDMValidationMgr.getInstance();
        // No package is installed yet, so no service matches, and initConnection marks the service
        // unavailable without binding.
        assertFalse(mgr.isIdmServiceAvailable());
        mgr.initConnection();
        assertTrue(IdmServiceState.unavailable);
        assertFalse(GlobalSettingsAgent.startReqFromIdmValidation);

        IdmServiceState.unavailable = false;
        GlobalSettingsAgent.startReqFromIdmValidation = true;
        // A package whose certificate is not in the fingerprint list is found as a service but
        // refused: no connection is bound and both flags flip.
        install(component, "another-certificate".getBytes());
        assertTrue(mgr.isIdmServiceAvailable());
        mgr.initConnection();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(IdmServiceState.unavailable);
        assertFalse(GlobalSettingsAgent.startReqFromIdmValidation);
        assertTrue(shadowOf(app).getBoundServiceConnections().isEmpty());

        // A second matching service from another package gives two candidates; availability turns
        // false and again nothing is bound.
        install(new ComponentName("com.example.other", "com.example.other.Identity"), CERT);
        assertFalse(mgr.isIdmServiceAvailable());
        IdmServiceState.unavailable = false;
        mgr.initConnection();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(IdmServiceState.unavailable);
        assertTrue(shadowOf(app).getBoundServiceConnections().isEmpty());
    }

    @Test
    public void clientNotLoggedInIsToldAndUnboundAfterTwoSeconds() {
        identity.loggedIn = false;
        install(component, CERT);
        // Starts as bound so the test can watch the delayed unbind clear it.
        LockManager.getInstance().setMissionLockerBound(true);

        IDMValidationMgr.getInstance().initConnection();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Mission locker app is not logged in", ShadowToast.getTextOfLatestToast());
        assertNull(identity.callback);
        // At 1900 ms nothing is unbound yet; the extra 100 ms reaching 2000 triggers exactly one
        // unbind and clears the bound flag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertTrue(shadowOf(app).getUnboundServiceConnections().isEmpty());
        assertTrue(LockManager.getInstance().isMissionLockerBound());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());
        assertFalse(LockManager.getInstance().isMissionLockerBound());
    }

    private void install(ComponentName service, byte[] cert) {
        PackageInfo info = new PackageInfo();
        info.packageName = service.getPackageName();
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = service.getPackageName();
        info.signatures = new Signature[] {new Signature(cert)};
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        pm.installPackage(info);
        pm.addServiceIfNotPresent(service);
        // The filter action is the client interface's class name, the action the service lookup
        // has to match.
        pm.addIntentFilterForService(service, new IntentFilter(IdmValidationIdentityClient.class.getName()));
        shadowOf(app).setComponentNameAndServiceForBindService(service, remote(identity.onBind(null)));
    }

    /** The identity app lives in another process: its binder hides the local interface. */
    private static IBinder remote(IBinder local) {
        return new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                // Every call travels as a transaction into the service's own onTransact, so
                // arguments are written and read through parcels on both sides.
                return local.transact(code, data, reply, flags);
            }
        };
    }

    private static String fingerprint(byte[] cert) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(cert)) {
            // Produces lower-case hex pairs joined by colons, so bytes 0xAB, 0x01 give "ab:01";
            // setUp upper-cases the result, so matching has to ignore case.
            sb.append(sb.length() > 0 ? ":" : "").append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
