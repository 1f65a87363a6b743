/*
 * Acts as the client side of the remote IDynamiteLoader binder interface. Each method takes a
 * request parcel from obtainParcel, writes its arguments in a fixed order and sends it with
 * transact under its own transaction code, from 2 to 8. It then reads one value from the reply and
 * recycles the reply. The write order and the codes must match what the remote side reads, or the
 * call reads the wrong fields. Wrapper arguments go out through ParcelUtils.writeWrapper, and
 * binder replies come back through ObjectWrapper.Factory.asInterface.
 */
package app.dynamite;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.dynamic.ObjectWrapper;

import app.binder.ParcelUtils;
import app.binder.RemoteProxyBase;

public final class DynamiteLoaderProxy extends RemoteProxyBase {

    /**
     * Wraps a binder that has already been obtained; the descriptor string goes to RemoteProxyBase
     * unchanged and must match the remote interface name character for character.
     */
    public DynamiteLoaderProxy(IBinder iBinder) {
        super(iBinder,
                "com.google.android.gms.dynamite.IDynamiteLoader");
    }

    /**
     * Transaction 2 writes the wrapper, the module name and the version in that order, then turns
     * the strong binder in the reply into an ObjectWrapper.
     */
    public final ObjectWrapper loadModule(ObjectWrapper objectWrapper, String moduleName, int version)
            throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        ParcelUtils.writeWrapper(obtainAndWriteInterfaceToken, objectWrapper);
        obtainAndWriteInterfaceToken.writeString(moduleName);
        obtainAndWriteInterfaceToken.writeInt(version);
        Parcel transactAndReadException =
                transact(2, obtainAndWriteInterfaceToken);
        ObjectWrapper asInterface =
                ObjectWrapper.Factory.asInterface(transactAndReadException.readStrongBinder());
        // The binder is read before recycling, because a recycled parcel goes back to the pool and
        // must not be read again.
        transactAndReadException.recycle();
        return asInterface;
    }

    /**
     * Transaction 3 writes the same first two arguments as loadModule, but sends a boolean flag
     * through ParcelUtils in place of the version; the reply holds a single int.
     */
    public final int getModuleVersion(ObjectWrapper objectWrapper, String moduleName, boolean flag)
            throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        ParcelUtils.writeWrapper(obtainAndWriteInterfaceToken, objectWrapper);
        obtainAndWriteInterfaceToken.writeString(moduleName);
        ParcelUtils.writeBoolean(obtainAndWriteInterfaceToken, flag);
        Parcel transactAndReadException =
                transact(3, obtainAndWriteInterfaceToken);
        int readInt = transactAndReadException.readInt();
        transactAndReadException.recycle();
        return readInt;
    }

    /**
     * Transaction 4 uses the same request layout and reply handling as loadModule; only the code
     * sent differs.
     */
    public final ObjectWrapper loadModuleV2(ObjectWrapper objectWrapper, String moduleName, int version)
            throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        ParcelUtils.writeWrapper(obtainAndWriteInterfaceToken, objectWrapper);
        obtainAndWriteInterfaceToken.writeString(moduleName);
        obtainAndWriteInterfaceToken.writeInt(version);
        Parcel transactAndReadException =
                transact(4, obtainAndWriteInterfaceToken);
        ObjectWrapper asInterface =
                ObjectWrapper.Factory.asInterface(transactAndReadException.readStrongBinder());
        transactAndReadException.recycle();
        return asInterface;
    }

    /**
     * Transaction 5 mirrors getModuleVersion under a different code.
     */
    public final int getModuleVersionV2(ObjectWrapper objectWrapper, String moduleName, boolean flag)
            throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        ParcelUtils.writeWrapper(obtainAndWriteInterfaceToken, objectWrapper);
        obtainAndWriteInterfaceToken.writeString(moduleName);
        ParcelUtils.writeBoolean(obtainAndWriteInterfaceToken, flag);
        Parcel transactAndReadException=
                transact( 5, obtainAndWriteInterfaceToken);
        int readInt = transactAndReadException.readInt();
        transactAndReadException.recycle();
        return readInt;
    }

    /**
     * Transaction 6 writes no arguments beyond what obtainParcel already puts in the parcel, and
     * it returns the int read from the reply.
     */
    public final int getVersion() throws RemoteException {
        Parcel transactAndReadException = transact(6,obtainParcel());
        int readInt = transactAndReadException.readInt();
        transactAndReadException.recycle();
        return readInt;
    }


    /**
     * Transaction 7 uses the getModuleVersion layout and then writes a long last.
     */
    public final ObjectWrapper createModuleContextSync(ObjectWrapper objectWrapper, String moduleName,
                                            boolean flag, long value)
            throws RemoteException {

        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        ParcelUtils.writeWrapper(obtainAndWriteInterfaceToken, objectWrapper);
        obtainAndWriteInterfaceToken.writeString(moduleName);
        ParcelUtils.writeBoolean(obtainAndWriteInterfaceToken, flag);
        obtainAndWriteInterfaceToken.writeLong(value);
        Parcel transactAndReadException =
                transact(7, obtainAndWriteInterfaceToken);
        ObjectWrapper asInterface =
                ObjectWrapper.Factory.asInterface(transactAndReadException.readStrongBinder());
        transactAndReadException.recycle();
        return asInterface;
    }


    /**
     * Transaction 8 uses the loadModule layout plus a second wrapper after the version; both
     * wrappers go through the same helper, so only their order tells the remote side which is
     * which.
     */
    public final ObjectWrapper loadModuleWithFallback(ObjectWrapper objectWrapper, String moduleName,
                                          int version, ObjectWrapper extraWrapper) throws RemoteException {

        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        ParcelUtils.writeWrapper(obtainAndWriteInterfaceToken, objectWrapper);
        obtainAndWriteInterfaceToken.writeString(moduleName);
        obtainAndWriteInterfaceToken.writeInt(version);
        ParcelUtils.writeWrapper(obtainAndWriteInterfaceToken, extraWrapper);
        Parcel transactAndReadException =
                transact(8, obtainAndWriteInterfaceToken);
        ObjectWrapper asInterface =
                ObjectWrapper.Factory.asInterface(transactAndReadException.readStrongBinder());
        transactAndReadException.recycle();
        return  asInterface;
    }
}
