/*
 * Cross-process Binder contract with one call, getFileUri, which maps a package name and a path to
 * a Uri. Stub runs in the serving process: onTransact unmarshals the two strings, calls the
 * subclass's getFileUri and writes the result. Proxy runs in the caller: it marshals the same
 * strings in the same order and reads the reply. asInterface chooses between a local object and a
 * Proxy. The descriptor and the transaction code must match on both sides.
 */
package unnamed;

import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

/**
 * Binder interface that resolves a file URI across processes.
 */
public interface IDownloadFileProvider extends IInterface {
    /**
     * Returns a URI for the given arguments, or null if none is available.
     */
    Uri getFileUri(String packageName, String path) throws RemoteException;

    /**
     * Binder stub that dispatches incoming transactions to {@link #getFileUri}.
     */
    public static abstract class Stub extends Binder implements IDownloadFileProvider {

        /**
         * Proxy writes this as the interface token and onTransact checks it with enforceInterface;
         * a mismatch rejects the call.
         */
        private static final String DESCRIPTOR = "com.ss.android.socialbase.downloader.depend.IDownloadAidlFileProvider";

        static final int TRANSACTION_getFileUri = 1;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IDownloadFileProvider getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // INTERFACE_TRANSACTION is the framework's descriptor query, and it is answered with
            // the descriptor alone.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            } else if (code == TRANSACTION_getFileUri) {
                data.enforceInterface(DESCRIPTOR);
                Uri result = getFileUri(data.readString(), data.readString());
                // The reply holds an exception header, then an int flag: a nonzero flag is
                // followed by the Uri parcel, and zero means null. Proxy reads it back in that
                // order.
                reply.writeNoException();
                if (result != null) {
                    reply.writeInt(Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        public static IDownloadFileProvider asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // In the same process queryLocalInterface returns the Stub itself, so calls skip
            // marshalling; otherwise a Proxy wraps the remote binder.
            IInterface iface = obj.queryLocalInterface(DESCRIPTOR);
            if (iface != null && iface instanceof IDownloadFileProvider) {
                return (IDownloadFileProvider) iface;
            }
            return new Proxy(obj);
        }

        /**
         * Client-side proxy that forwards calls to a remote binder.
         */
        public static class Proxy implements IDownloadFileProvider {
            /**
             * Optional fallback implementation, used only when transact returns false.
             */
            public static IDownloadFileProvider sDefaultImpl;
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            public Uri getFileUri(String packageName, String path) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                Uri result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    data.writeString(path);
                    // If transact reports failure and a default implementation is set, the call is
                    // delegated to it. Otherwise the reply is parsed, and any exception the server
                    // wrote is rethrown.
                    if (remote.transact(Stub.TRANSACTION_getFileUri, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        if (0 != reply.readInt()) {
                            result = Uri.CREATOR.createFromParcel(reply);
                        } else {
                            result = null;
                        }
                        return result;
                    }
                    return Stub.getDefaultImpl().getFileUri(packageName, path);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
