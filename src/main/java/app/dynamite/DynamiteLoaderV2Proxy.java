/*
 * Client-side Binder proxy for the V2 loader interface, built the same way as DynamiteLoaderProxy.
 * Both methods write a wrapped object, a name, an int version and a second wrapped object, in that
 * order. They differ only in transaction code, 2 or 3, and each turns the reply's strong binder
 * into an ObjectHandle before recycling the reply.
 */
package app.dynamite;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import binder.BaseProxy;
import binder.ParcelHelper;
import wrapper.ObjectHandle;
import wrapper.WrappedObject;

public final class DynamiteLoaderV2Proxy extends BaseProxy {
    public DynamiteLoaderV2Proxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
    }

    public final ObjectHandle createModuleContextV2(WrappedObject iObjectWrapper, String name, int version, WrappedObject iObjectWrapper2) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeStrongInterface(data, iObjectWrapper);
        data.writeString(name);
        data.writeInt(version);
        ParcelHelper.writeStrongInterface(data, iObjectWrapper2);
        // The two methods send identical payloads, so this code is the only thing that tells the
        // remote side which operation is meant.
        Parcel reply = transactAndReadReply(data, 2);
        ObjectHandle result = ObjectHandle.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final ObjectHandle loadModuleWithFallbackV2(WrappedObject iObjectWrapper, String name, int version, WrappedObject iObjectWrapper2) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeStrongInterface(data, iObjectWrapper);
        data.writeString(name);
        data.writeInt(version);
        ParcelHelper.writeStrongInterface(data, iObjectWrapper2);
        // Code 3 selects the fallback operation; swapping it with code 2 would silently call the
        // other method.
        Parcel reply = transactAndReadReply(data, 3);
        ObjectHandle result = ObjectHandle.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}
