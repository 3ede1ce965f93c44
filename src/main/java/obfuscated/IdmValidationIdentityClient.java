/*
 * Carries the identity app's login query and callback registration across processes. The Proxy
 * writes the descriptor token and, for registration, the callback's binder into a Parcel. The Stub
 * reads that binder back, wraps it with IdmIdentityCallback.Stub.asInterface and hands it to the
 * abstract methods. isLoggedIn is the only call with a reply value, sent as an int after the
 * exception header.
 */
package obfuscated;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface of the identity app's validation service: whether its user is logged in, and
 * the registration of the callback that reports a token or a logout. Its class name is also the
 * action the service answers. Laid out as the AIDL compiler lays out an interface.
 */
public interface IdmValidationIdentityClient extends IInterface {

    boolean isLoggedIn() throws RemoteException;

    void registerCallback(IdmIdentityCallback callback) throws RemoteException;

    void unregisterCallback(IdmIdentityCallback callback) throws RemoteException;

    /**
     * Local side: dispatches incoming transactions to the methods above.
     */
    abstract class Stub extends InterfaceStub implements IdmValidationIdentityClient {

        static final String DESCRIPTOR = "obfuscated.IdmValidationIdentityClient";
        /**
         * Codes 1, 2 and 3 follow from FIRST_CALL_TRANSACTION being 1. A peer using another order
         * would run the wrong method.
         */
        static final int TRANSACTION_isLoggedIn = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_registerCallback = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_unregisterCallback = IBinder.FIRST_CALL_TRANSACTION + 2;

        public Stub() {
            super(DESCRIPTOR);
        }

        /**
         * The local stub itself when the binder lives in this process, otherwise a proxy to it.
         */
        public static IdmValidationIdentityClient asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IdmValidationIdentityClient) {
                return (IdmValidationIdentityClient) local;
            }
            return new Proxy(binder);
        }

        @Override
        public boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case TRANSACTION_isLoggedIn:
                    // The exception header goes before the result because the proxy reads them in
                    // that order. Returning here skips the shared writeNoException below, so the
                    // header is not written twice.
                    boolean loggedIn = isLoggedIn();
                    reply.writeNoException();
                    // The boolean travels as an int, 1 for logged in and 0 otherwise.
                    reply.writeInt(loggedIn ? 1 : 0);
                    return true;
                case TRANSACTION_registerCallback:
                    // A null binder gives a null callback, since asInterface returns null for it.
                    // A binder from this process comes back as the local stub; any other binder
                    // comes back as a proxy the service can call later.
                    registerCallback(IdmIdentityCallback.Stub.asInterface(data.readStrongBinder()));
                    break;
                case TRANSACTION_unregisterCallback:
                    unregisterCallback(IdmIdentityCallback.Stub.asInterface(data.readStrongBinder()));
                    break;
                default:
                    return false;
            }
            reply.writeNoException();
            return true;
        }

        private static class Proxy implements IdmValidationIdentityClient {

            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public boolean isLoggedIn() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_isLoggedIn, data, reply, 0);
                    reply.readException();
                    // Any nonzero int means logged in. readException runs first so a remote error
                    // is rethrown instead of reading a value that was never written.
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void registerCallback(IdmIdentityCallback callback) throws RemoteException {
                sendCallback(TRANSACTION_registerCallback, callback);
            }

            @Override
            public void unregisterCallback(IdmIdentityCallback callback) throws RemoteException {
                sendCallback(TRANSACTION_unregisterCallback, callback);
            }

            /**
             * Register and unregister send the same payload and differ only in the code. transact
             * waits for the reply (flag 0), and both parcels are recycled even on failure.
             */
            private void sendCallback(int code, IdmIdentityCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // A null callback goes out as a null binder, which the stub turns back into
                    // null.
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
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
