/*
 * Client-side Binder proxy that asks a remote loader interface for module objects. Each method
 * takes a data parcel from BaseProxy and writes its arguments in a fixed order: a wrapped object
 * as a strong interface, then a name, then version or flag fields, and sometimes a second wrapped
 * object. It sends the parcel under a per-method transaction code, reads one strong binder from
 * the reply, turns it into an ObjectHandle through its stub, and recycles the reply. The remote
 * side reads fields in the order they were written, so reordering or retyping any write changes
 * what it receives.
 */
package app.dynamite;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import binder.BaseProxy;
import binder.ParcelHelper;
import wrapper.ObjectHandle;
import wrapper.WrappedObject;

public final class DynamiteLoaderProxy extends BaseProxy {
    public DynamiteLoaderProxy(IBinder iBinder) {
        // The descriptor is handed to BaseProxy along with the binder and fixes which remote
        // interface these transaction codes are sent to.
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoader");
    }

    public final ObjectHandle createModuleContext(WrappedObject iObjectWrapper, String name, int version) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeStrongInterface(data, iObjectWrapper);
        data.writeString(name);
        data.writeInt(version);
        // Code 4 selects this operation on the remote side; the other methods in this class use
        // codes 8, 7 and 2.
        Parcel reply = transactAndReadReply(data, 4);
        // The handle is read before the reply is recycled, because a recycled parcel must not be
        // read again.
        ObjectHandle result = ObjectHandle.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final ObjectHandle loadModuleWithFallback(WrappedObject iObjectWrapper, String name, int version, WrappedObject iObjectWrapper2) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeStrongInterface(data, iObjectWrapper);
        data.writeString(name);
        data.writeInt(version);
        // The second wrapped object goes after the version, so this call sends one more field than
        // createModuleContext.
        ParcelHelper.writeStrongInterface(data, iObjectWrapper2);
        Parcel reply = transactAndReadReply(data, 8);
        ObjectHandle result = ObjectHandle.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final ObjectHandle loadModuleWithFlag(WrappedObject iObjectWrapper, String name, boolean flag, long value) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeStrongInterface(data, iObjectWrapper);
        data.writeString(name);
        // The boolean travels as an int (1 or 0) and is followed by a long, so this request has a
        // different layout from the int-version calls.
        data.writeInt(flag ? 1 : 0);
        data.writeLong(value);
        Parcel reply = transactAndReadReply(data, 7);
        ObjectHandle result = ObjectHandle.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final ObjectHandle loadModuleVersion(WrappedObject iObjectWrapper, String name, int version) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeStrongInterface(data, iObjectWrapper);
        data.writeString(name);
        data.writeInt(version);
        Parcel reply = transactAndReadReply(data, 2);
        ObjectHandle result = ObjectHandle.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}
