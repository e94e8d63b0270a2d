/*
 * Binder callback interface through which a remote caller hands over a single Bundle.
 */
package cast.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface BundleCallback
extends IInterface {
    public void onBundleReceived(Bundle bundle) throws RemoteException;
}
