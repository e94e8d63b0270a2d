/*
 * Proxy for the remote ICastDeviceController binder, built from an IBinder. sendCommand takes a
 * parcel from v(), writes no arguments into it, and passes it to E1 with code 1.
 */
package cast.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.cast.a_2;

public final class CastDeviceControllerProxy
extends a_2 {
    public CastDeviceControllerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.cast.internal.ICastDeviceController");
    }

    public final void sendCommand() throws RemoteException {
        Parcel parcel = v();
        this.E1(parcel, 1);
    }
}
