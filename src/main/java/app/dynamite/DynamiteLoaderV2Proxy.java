/*
 * Acts as the client for the remote IDynamiteLoaderV2 binder interface. Its two calls share one
 * request layout: a wrapper, the module name, the version and a second wrapper. They differ only
 * in transaction code, 2 or 3. Each call reads a strong binder from the reply as an ObjectWrapper
 * and then recycles the reply.
 */
package app.dynamite;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.dynamic.ObjectWrapper;

import app.binder.ParcelUtils;
import app.binder.RemoteProxyBase;

public final class DynamiteLoaderV2Proxy extends RemoteProxyBase {

    /**
     * The descriptor passed to RemoteProxyBase names the V2 interface, so this proxy and
     * DynamiteLoaderProxy address different remote interfaces even where their codes overlap.
     */
    public DynamiteLoaderV2Proxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
    }

    public final ObjectWrapper loadModule(ObjectWrapper objectWrapper,
                                   String moduleName, int version, ObjectWrapper extraWrapper)
            throws RemoteException {
        // 获取Parcel对象
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        // 将对象包装写入Parcel
        ParcelUtils.writeWrapper(obtainAndWriteInterfaceToken, objectWrapper);
        // 写入字符串
        obtainAndWriteInterfaceToken.writeString(moduleName);
        // 写入整型数据
        obtainAndWriteInterfaceToken.writeInt(version);
        // 将第二个对象包装写入Parcel
        ParcelUtils.writeWrapper(obtainAndWriteInterfaceToken, extraWrapper);
        // 执行事务
        Parcel transactAndReadException =
                transact(2, obtainAndWriteInterfaceToken);
        // 从返回的Parcel中读取对象包装的强引用
        ObjectWrapper asInterface =
                ObjectWrapper.Factory.asInterface(transactAndReadException.readStrongBinder());
        // 回收Parcel
        transactAndReadException.recycle();
        // 返回结果对象包装
        return asInterface;
    }

    /**
     * Transaction 3 sends exactly the same request as loadModule above, so the code alone selects
     * which remote operation runs.
     */
    public final ObjectWrapper createModuleContext(ObjectWrapper objectWrapper,
                                            String moduleName, int version, ObjectWrapper extraWrapper)
            throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        ParcelUtils.writeWrapper(obtainAndWriteInterfaceToken, objectWrapper);
        obtainAndWriteInterfaceToken.writeString(moduleName);
        obtainAndWriteInterfaceToken.writeInt(version);
        ParcelUtils.writeWrapper(obtainAndWriteInterfaceToken, extraWrapper);
        Parcel transactAndReadException =
                transact(3, obtainAndWriteInterfaceToken);
        ObjectWrapper asInterface =
                ObjectWrapper.Factory.asInterface(transactAndReadException.readStrongBinder());
        transactAndReadException.recycle();
        return asInterface;
    }
}
