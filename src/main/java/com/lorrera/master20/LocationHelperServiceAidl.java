/*
 * Defines a Binder interface with one synchronous call, updateLocation(int). The service side
 * extends Stub, whose constructor registers it under a descriptor string; onTransact then reads
 * the int from the incoming Parcel and calls the implementation. Clients call asInterface and get
 * back either the Stub itself, when it lives in the same process, or a Proxy that writes the
 * descriptor and the int into a Parcel and transacts through the remote binder. Both sides must
 * use the same descriptor and transaction code for a call to be accepted.
 */
package com.lorrera.master20;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface LocationHelperServiceAidl extends IInterface {
    abstract class Stub extends Binder implements LocationHelperServiceAidl {

        /**
         * attachInterface makes queryLocalInterface return this object for the descriptor, which
         * lets asInterface skip the Proxy in the same process.
         */
        public Stub() {
            attachInterface(this, "com.lorrera.master20.ILocationHelperServiceAIDL");
        }

        /**
         * A null binder gives null. A binder whose local interface matches is cast and used
         * directly, so calls are plain method calls. Any other binder is wrapped in a Proxy, so
         * calls go through a Parcel.
         */
        public static LocationHelperServiceAidl asInterface(IBinder obj) {
            LocationHelperServiceAidl result;
            if (obj == null)
                result = null;
            else {
                IInterface localInterface = obj.queryLocalInterface("com.lorrera.master20.ILocationHelperServiceAIDL");
                if ((localInterface != null) && (localInterface instanceof LocationHelperServiceAidl))
                    result = (LocationHelperServiceAidl) localInterface;
                else
                    result = new Proxy(obj);
            }
            return result;
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * Returns true for the codes handled here; any other code is passed to Binder's default
         * handling.
         */
        public boolean onTransact(int code, Parcel _data, Parcel _reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    _reply.writeString("com.lorrera.master20.ILocationHelperServiceAIDL");
                    break;
                }
                case TRANSACTION_updateLocation: {
                    // Checks the token that Proxy wrote with writeInterfaceToken; a mismatched
                    // descriptor throws a SecurityException before the int is read.
                    _data.enforceInterface("com.lorrera.master20.ILocationHelperServiceAIDL");
                    updateLocation(_data.readInt());
                    // The empty "no exception" header lets the caller's readException return
                    // normally.
                    _reply.writeNoException();
                    break;
                }
                default:
                    return super.onTransact(code, _data, _reply, flags);
            }
            return true;
        }

        private static class Proxy implements LocationHelperServiceAidl {
            private IBinder remote;

            Proxy(IBinder obj) {
                this.remote = obj;
            }


            /**
             * Writes the token and then the status, in the order onTransact reads them. With flags
             * 0 the transact call blocks until the reply arrives.
             */
            public void updateLocation(int status) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.lorrera.master20.ILocationHelperServiceAIDL");
                    _data.writeInt(status);
                    remote.transact(LocationHelperServiceAidl.Stub.TRANSACTION_updateLocation, _data, _reply, 0);
                    // Rethrows on this side any exception that the remote side wrote into the
                    // reply.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public IBinder asBinder() {
                return remote;
            }

        }
    }

    /**
     * Shared by Proxy and Stub as the code for updateLocation; another method would need a
     * different offset.
     */
    static final int TRANSACTION_updateLocation = (IBinder.FIRST_CALL_TRANSACTION + 0);

    void updateLocation(int status) throws RemoteException;
}
