/*
 * Receiving side of the Bundle callback, which passes the IBundleCallback descriptor to its
 * superclass. Transaction code 1 is unpacked into a Bundle and handed to the subclass's
 * onBundleReceived.
 */
package cast.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.cast.a0_2;
import com.google.android.gms.internal.cast.s_2;

public abstract class BundleCallbackStub extends s_2
implements BundleCallback {
    public BundleCallbackStub() {
        super("com.google.android.gms.cast.internal.IBundleCallback");
    }

    @Override
    public final boolean v(int n, Parcel data, Parcel reply) throws RemoteException {
        // Only code 1 is handled and returns true; any other code returns false without reading
        // the parcel.
        if (n == 1) {
            Bundle bundle = (Bundle)a0_2.a(data, Bundle.CREATOR);
            a0_2.b(data);
            this.onBundleReceived(bundle);
            return true;
        }
        return false;
    }
}
