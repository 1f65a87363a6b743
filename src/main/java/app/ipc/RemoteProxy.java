/*
 * Client side of a Binder interface. newRequestParcel starts a request that carries the interface
 * token, and transact sends that request through the held IBinder and returns the reply after
 * rethrowing any exception the remote side wrote into it.
 */
package app.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxy implements IInterface {
    public final IBinder binder;
    public final String InterfaceDescriptor;
    public RemoteProxy(IBinder binder, String InterfaceDescriptor) {
        this.binder = binder;
        this.InterfaceDescriptor = InterfaceDescriptor;
    }
    @Override
    public final IBinder asBinder() {
        return binder;
    }

    /** Obtains a parcel pre-filled with this interface's token. */
    public final Parcel newRequestParcel() {
        Parcel result = Parcel.obtain();
        // The receiving RemoteStub calls enforceInterface on incoming data, so requests should
        // come from this method rather than from a bare Parcel.obtain.
        result.writeInterfaceToken(InterfaceDescriptor);
        return result;
    }

    /** Invokes a remote method and returns the response parcel. */
    public final Parcel transact(int code, Parcel request) throws RemoteException {
        Parcel result = Parcel.obtain();
        try {
            // A flags value of 0 makes the call two-way, so the reply parcel is filled before
            // transact returns.
            binder.transact(code, request, result, 0);
            result.readException();
        } catch (RuntimeException e) {
            // The reply is recycled only on failure; on success the caller owns it and must
            // recycle it. The request is recycled in every case, so callers must not reuse it.
            result.recycle();
            throw e;
        } finally {
            request.recycle();
        }
        return result;
    }

}
