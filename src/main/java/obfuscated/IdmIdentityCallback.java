/*
 * Carries the identity app's logout and token calls across processes. The Proxy writes the
 * descriptor token, plus the token string for a login, into a Parcel and transacts. The Stub maps
 * each code back onto the abstract methods a subclass implements. Both sides must agree on codes
 * and write order.
 */
package obfuscated;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder callback that the identity app calls on this app: its user logged out, or it hands over
 * a login token. Laid out as the AIDL compiler lays out an interface.
 */
public interface IdmIdentityCallback extends IInterface {

    void onLogout() throws RemoteException;

    void onLoginWithToken(String token) throws RemoteException;

    /**
     * Local side: dispatches incoming transactions to the methods above.
     */
    abstract class Stub extends InterfaceStub implements IdmIdentityCallback {

        static final String DESCRIPTOR = "obfuscated.IdmIdentityCallback";
        /**
         * FIRST_CALL_TRANSACTION is 1, so logout is code 1 and login with token is code 2. The
         * calling side must use the same numbering.
         */
        static final int TRANSACTION_onLogout = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_onLoginWithToken = IBinder.FIRST_CALL_TRANSACTION + 1;

        public Stub() {
            super(DESCRIPTOR);
        }

        /**
         * The local stub itself when the binder lives in this process, otherwise a proxy to it.
         */
        public static IdmIdentityCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IdmIdentityCallback) {
                return (IdmIdentityCallback) local;
            }
            return new Proxy(binder);
        }

        @Override
        public boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // An unknown code returns false, unhandled. A handled call writes an empty exception
            // header, so the proxy's readException finds no error.
            switch (code) {
                case TRANSACTION_onLogout:
                    onLogout();
                    break;
                case TRANSACTION_onLoginWithToken:
                    // The token is the one string the proxy writes for this code.
                    onLoginWithToken(data.readString());
                    break;
                default:
                    return false;
            }
            reply.writeNoException();
            return true;
        }

        private static class Proxy implements IdmIdentityCallback {

            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void onLogout() throws RemoteException {
                call(TRANSACTION_onLogout, null);
            }

            @Override
            public void onLoginWithToken(String token) throws RemoteException {
                call(TRANSACTION_onLoginWithToken, token);
            }

            /**
             * Flag 0 makes transact wait for the reply, and readException rethrows any exception
             * the remote side reported. Both parcels are recycled in finally, even when transact
             * or readException throws.
             */
            private void call(int code, String token) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Only login carries a payload; a logout sends just the descriptor token and
                    // ignores the token argument.
                    if (code == TRANSACTION_onLoginWithToken) {
                        data.writeString(token);
                    }
                    remote.transact(code, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
