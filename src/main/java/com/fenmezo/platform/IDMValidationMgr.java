/*
 * Binds to the single installed service that answers the IdmValidationIdentityClient action, but
 * only after checking that every signing certificate of its package hashes to a fingerprint listed
 * in LcmsGlobalConfiguration. initConnection resolves the service and binds to it. When the
 * connection comes up, the binder is wrapped as a client, and isMissionLockerClientLoggedIn either
 * registers a callback stub or shows a toast and unbinds two seconds later. The callback stores
 * login tokens in GlobalSettingsAgent and, on logout, sets the login status to 0 and unregisters
 * itself. The static flags IdmServiceState.unavailable and
 * GlobalSettingsAgent.startReqFromIdmValidation record the outcome for other code.
 */
package com.fenmezo.platform;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.widget.Toast;

import java.security.MessageDigest;
import java.util.List;

import obfuscated.AppContext;
import obfuscated.ConnectionState;
import obfuscated.GlobalSettingsAgent;
import obfuscated.IdmIdentityCallback;
import obfuscated.IdmValidationIdentityClient;
import obfuscated.IdmServiceState;
import obfuscated.LockManager;
import obfuscated.Logger;
import obfuscated.SettingsManager;

public class IDMValidationMgr {

    private static IDMValidationMgr instance = null;
    /**
     * Built anew on each onServiceConnected, and the same object is passed to both
     * registerCallback and unregisterCallback.
     */
    public IdmIdentityCallback.Stub idmidentityCallBack ;// callback for logging out from Mlocker
    /**
     * Set from the binder in onServiceConnected and cleared on disconnect, so null means there is
     * no live connection.
     */
    public IdmValidationIdentityClient idmValidationIdentityClient = null;
    public IdmIdentityCallback iidmValidationIdentityCallback = null;
    public String TAG = "IDMValidationMgr";

    /**
     * Return singleton instance of IDMValidationMgr class object.
     *
     * @return IDMValidationMgr instance
     */
    public static IDMValidationMgr getInstance() {
        if (instance == null) {
            instance = new IDMValidationMgr();

        }

        return instance;

    }

    /**
     * Make Default constructor private to prevent object creation
     */
    private IDMValidationMgr() {

    }

    /**
     * The same ServiceConnection object is given to bindService and to the delayed unbindService,
     * so the unbind applies to this binding.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceDisconnected(ComponentName name) {

            Logger.log(TAG, "MLocker Service Disconnected");
            // Clears the connected flag and the cached client and callback, so later calls see no
            // client. The connection itself is kept for the next bind and the delayed unbind.
            ConnectionState.getInstance().setIdmConnected(false);
            idmValidationIdentityClient = null;
            iidmValidationIdentityCallback = null;
        }

        @Override
        public void onServiceConnected(ComponentName name, final IBinder binder) {
            Logger.log(TAG, "MLocker Service Connected");
            try {
                // The stub is created before the client so that it already exists when
                // isMissionLockerClientLoggedIn registers it below.
                idmidentityCallBack = new IdmIdentityCallback.Stub() {

                    @Override
                    public void onLogout() throws RemoteException {
                        Logger.log(TAG, "MLocker app logout callback called");
                        boolean clientLoggedIn = idmValidationIdentityClient.isLoggedIn();
                        Logger.log(TAG, "MLocker clientLoggedIn" + clientLoggedIn);

                        // Login status 0 is written whatever isLoggedIn reported; the query result
                        // above is only logged.
                        SettingsManager.getInstance().setLoginStatus(0);
                        // Unregistering stops further logout and token events until a later
                        // connection registers a fresh stub.
                        idmValidationIdentityClient.unregisterCallback(idmidentityCallBack);

                    }

                    @Override
                    public void onLoginWithToken(String jwtToken) {
                        Logger.log(TAG, "Mlocker app onLoginWithToken--->" + jwtToken);
                        // A delivered token shows the service is reachable, so the unavailable
                        // flag set by initConnection is cleared.
                        IdmServiceState.unavailable = false;
                        GlobalSettingsAgent.getInstance().setIdmToken(jwtToken);
                    }
                };
                idmValidationIdentityClient = IdmValidationIdentityClient.Stub.asInterface(binder);
                Logger.log(TAG, "MLocker IDMValidationIdentityClient stub binder successfully" + idmValidationIdentityClient);
                // This login query is only logged; the decision to register or unbind queries
                // again below.
                boolean clientLoggedIn = idmValidationIdentityClient.isLoggedIn();
                Logger.log(TAG, "MLocker clientLoggedIn" + clientLoggedIn);
                isMissionLockerClientLoggedIn();

            } catch (RemoteException e) {
                e.printStackTrace();
            } catch (Exception e) {
                Logger.log(TAG, "Mlocker callback exception" + e.getMessage());
            }


        }
    };

    /**
     * Method to check if the IDM Client is logged in to Mission Locker
     * If logged in successfully registers the callback to receive the logout request,
     * otherwise unbinds from the service after a delay
     */
    private boolean isMissionLockerClientLoggedIn() {

        // Stays false when the client is null or any call throws, and onServiceConnected ignores
        // the returned value.
        boolean isMissionLockerClientLoggedIn = false;
        try {
            Logger.log(TAG, " idmValidationIdentityClient" + idmValidationIdentityClient);
            if (idmValidationIdentityClient != null) {
                isMissionLockerClientLoggedIn = idmValidationIdentityClient.isLoggedIn();
                Logger.log(TAG, " ismissioLockerClientLoggedIn" + isMissionLockerClientLoggedIn);

                if (isMissionLockerClientLoggedIn) {
                    // Set before registering, so the flag stays true even if registerCallback then
                    // throws.
                    GlobalSettingsAgent.startReqFromIdmValidation = true;
                    idmValidationIdentityClient.registerCallback(idmidentityCallBack);
                    Logger.log(TAG, "mStartReqFromIDMValidation" + GlobalSettingsAgent.startReqFromIdmValidation);

                } else {
                    Toast.makeText(AppContext.getContext(), "Mission locker app is not logged in", Toast.LENGTH_LONG).show();
                    // new Handler() uses the calling thread's looper; onServiceConnected runs on
                    // the main thread, so the unbind also runs there after 2000 ms.
                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {

                            Logger.log(TAG, "ismissioLockerClientLoggedIn unbind service is called ");
                            AppContext.getContext().unbindService(mServiceConnection);
                            // Keeps LockManager's bound flag in step with the unbind just made.
                            LockManager.getInstance().setMissionLockerBound(false);
                        }
                    }, 2000);
                }

                Logger.log(TAG, "ismissioLockerClientLoggedIn" + isMissionLockerClientLoggedIn);
            }
        } catch (Exception e) {
            Logger.log(TAG, "Exception" + e.getMessage());
        }

        return isMissionLockerClientLoggedIn;


    }
    /**
     * Initiate connection with Mission Locker App
     */

    public void initConnection() {

        try {
            Logger.log(TAG, "start initConnection with MLocker");
            // Action-based intent used for the query; the resolved component is set explicitly
            // below, because bindService rejects implicit intents on current Android.
            Intent intent = new Intent(IdmValidationIdentityClient.class.getName());
            List<ResolveInfo> info = AppContext.getContext().getPackageManager().queryIntentServices(intent, 0);
            Logger.log(TAG, "MLocker matching services" + info.size());
            // Binding proceeds only when exactly one service matches and its certificate check
            // passes. Zero matches, several matches or an unknown signer all mark the service
            // unavailable. The size test runs first, so info.get(0) is never read from an empty
            // list.
            if ((info.size() != 0) && (info.size() <= 1)
                    && hasKnownSigningCertificate(info.get(0).serviceInfo.applicationInfo.packageName)) {
                IdmServiceState.unavailable = false;
                // Copies the action into a new intent so the component can be set without changing
                // the intent used for the query.
                Intent eIntent = new Intent(intent);
                ResolveInfo resolveInfo = info.get(0);
                ComponentName component = new ComponentName(resolveInfo.serviceInfo.applicationInfo.packageName, resolveInfo.serviceInfo.name);
                eIntent.setComponent(component);
                // BIND_AUTO_CREATE starts the service if it is not running; the connection result
                // arrives later in mServiceConnection.
                AppContext.getContext().bindService(eIntent, mServiceConnection, Context.BIND_AUTO_CREATE);
            } else {
                IdmServiceState.unavailable = true;
                GlobalSettingsAgent.startReqFromIdmValidation = false;


            }
        } catch (Exception e) {
            Logger.log(TAG, "Exception MLoker service " + e.getMessage());
        }

    }

    /**
     * Returns true only if the package has at least one signature and the SHA-256 of every
     * signature, written as lowercase colon-separated hex pairs, is in the configured list. A
     * lookup or digest failure or a missing list yields false.
     */
    private boolean hasKnownSigningCertificate(String packageName) {
        try {
            PackageInfo packageInfo = AppContext.getContext().getPackageManager()
                    .getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            List<String> fingerPrints = LcmsGlobalConfiguration.getInstance().getMobileApiAppFingerPrints();
            if (packageInfo.signatures == null || packageInfo.signatures.length == 0 || fingerPrints == null) {
                return false;
            }
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            for (Signature signature : packageInfo.signatures) {
                // digest() resets the MessageDigest after each call, so one instance serves every
                // signature.
                byte[] hash = digest.digest(signature.toByteArray());
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < hash.length; i++) {
                    if (i > 0) {
                        sb.append(':');
                    }
                    // The & 0xF removes sign extension from negative bytes, and Character.forDigit
                    // emits lowercase hex to match the lowercased list. For example, bytes 0xAB
                    // and 0x05 give "ab:05".
                    sb.append(Character.forDigit((hash[i] >> 4) & 0xF, 16));
                    sb.append(Character.forDigit(hash[i] & 0xF, 16));
                }
                if (!fingerPrints.contains(sb.toString())) {
                    Logger.log(TAG, "MLocker service signing certificate not recognised for " + packageName);
                    return false;
                }
            }
            return true;
        } catch (Exception e) {
            Logger.log(TAG, "Exception checking MLocker service certificate " + e.getMessage());
            return false;
        }
    }

    /**
     * Counts matching services only: exactly one gives true, while none, several or an exception
     * give false.
     */
    public boolean isIdmServiceAvailable() {
        boolean isAvailable = true;

        try {
            Logger.log(TAG, "Checking isIdmserviceAvilable with MLocker");
            Intent intent = new Intent(IdmValidationIdentityClient.class.getName());
            List<ResolveInfo> info = AppContext.getContext().getPackageManager().queryIntentServices(intent, 0);
            Logger.log(TAG, "MLocker matching services" + info.size());
            if ((info.size() != 0) && (info.size() <= 1)) {
                isAvailable = true;
            } else {
                isAvailable = false;
            }
        } catch (Exception e) {
            Logger.log(TAG, "Exception occure cheking IDM service ");
            isAvailable = false;
        }
        return isAvailable;
    }
}
