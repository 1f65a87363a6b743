package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Server side of a binder interface; subclasses override handleTransaction, since onTransact is
 * final.
 */
public class RemoteStub extends Binder implements IInterface {
    /**
     * Creates a stub and attaches it to the provided interface descriptor.
     *
     * @param interfaceDescriptor a unique interface descriptor
     */
    public RemoteStub(String interfaceDescriptor) {
        attachInterface(this, interfaceDescriptor);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        // Codes above the user range are offered to Binder's own handling first.
        if (code > 0xFFFFFF) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // User-range calls must carry this stub's interface token; a mismatch throws before
            // dispatch.
            data.enforceInterface(getInterfaceDescriptor());
        }

        return handleTransaction(code, data, reply, flags);
    }

    public boolean handleTransaction(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        // False marks the code as unhandled; subclasses return true for codes they serve.
        return false;
    }
}
