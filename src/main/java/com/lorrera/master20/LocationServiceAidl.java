/*
 * Defines a Binder interface with one synchronous, argument-free call, locate(). Stub is the
 * service side and registers itself under its descriptor; onTransact checks the token and then
 * calls locate. asInterface gives clients the Stub directly in the same process, or otherwise a
 * Proxy that sends only the token and waits for the reply.
 */
package com.lorrera.master20;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface LocationServiceAidl extends IInterface {
    abstract class Stub extends Binder implements LocationServiceAidl {

        public Stub() {
            // Registering the descriptor here is what lets asInterface find this object through
            // queryLocalInterface.
            attachInterface(this, "com.lorrera.master20.ILocationServiceAIDL");
        }

        /**
         * Returns null for a null binder, the local Stub when the descriptor matches, and
         * otherwise a new Proxy over the binder.
         */
        public static LocationServiceAidl asInterface(IBinder obj) {
            LocationServiceAidl result;
            if (obj == null)
                result = null;
            else {
                IInterface localInterface = obj.queryLocalInterface("com.lorrera.master20.ILocationServiceAIDL");
                if ((localInterface != null) && (localInterface instanceof LocationServiceAidl))
                    result = (LocationServiceAidl) localInterface;
                else
                    result = new Proxy(obj);
            }
            return result;
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel _data, Parcel _reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    _reply.writeString("com.lorrera.master20.ILocationServiceAIDL");
                    break;
                }
                case TRANSACTION_locate: {
                    // The token is the only payload; a wrong descriptor throws before locate runs.
                    _data.enforceInterface("com.lorrera.master20.ILocationServiceAIDL");
                    locate();
                    _reply.writeNoException();
                    break;
                }
                default:
                    return super.onTransact(code, _data, _reply, flags);
            }
            return true;
        }

        private static class Proxy implements LocationServiceAidl {
            private IBinder remote;

            Proxy(IBinder obj) {
                this.remote = obj;
            }


            /**
             * Sends a Parcel that holds only the interface token, then blocks until the reply.
             * readException rethrows any exception the service reported, and the finally block
             * returns both parcels to the pool.
             */
            public void locate() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.lorrera.master20.ILocationServiceAIDL");
                    remote.transact(LocationServiceAidl.Stub.TRANSACTION_locate, _data, _reply, 0);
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
     * Code that both Stub and Proxy use for locate.
     */
    static final int TRANSACTION_locate = (IBinder.FIRST_CALL_TRANSACTION + 0);

    void locate() throws RemoteException;
}
