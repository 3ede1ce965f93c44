package com.example.identity;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

import obfuscated.IdmIdentityCallback;
import obfuscated.IdmValidationIdentityClient;

/**
 * Stand-in for the identity (mission locker) app's validation service, another program that is
 * not rebuilt here. Its binder says logged in or not as told, keeps the callback registered with
 * it, and sends a token or a logout through that callback.
 */
public class IdentityValidationService extends Service {

    public boolean loggedIn = false;
    public IdmIdentityCallback callback = null;

    private final IdmValidationIdentityClient.Stub binder = new IdmValidationIdentityClient.Stub() {
        @Override
        public boolean isLoggedIn() {
            return loggedIn;
        }

        @Override
        public void registerCallback(IdmIdentityCallback cb) {
            callback = cb;
        }

        @Override
        public void unregisterCallback(IdmIdentityCallback cb) {
            if (callback != null && cb != null && callback.asBinder() == cb.asBinder()) {
                callback = null;
            }
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public void sendToken(String token) throws RemoteException {
        if (callback != null) {
            callback.onLoginWithToken(token);
        }
    }

    public void sendLogout() throws RemoteException {
        if (callback != null) {
            callback.onLogout();
        }
    }
}
