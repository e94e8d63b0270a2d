/*
 * Carries a binder callback through a Parcel so that another process can send a result code and
 * Bundle back to the sender. On the sending side, writeToParcel creates a CallbackStub on first
 * use, and incoming deliverResult calls reach onCallbackResult. On the receiving side, the Parcel
 * constructor turns the binder back into a Callback, and dispatchResult invokes it. Subclasses
 * override onCallbackResult to receive results.
 */
package app.ipc;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

@SuppressLint("BanParcelableUsage")
public class ParcelableCallback implements Parcelable {

    /**
     * Rebuilds instances only through the Parcel constructor, so a received object always holds
     * the binder that was read, or null.
     */
    public static final Parcelable.Creator<ParcelableCallback> CREATOR = new Parcelable.Creator() {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            return new ParcelableCallback(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int size) {
            return new ParcelableCallback[size];
        }
    };
    /**
     * Stays null until it is read from a parcel or until the first writeToParcel installs a stub;
     * dispatchResult does nothing while it is null.
     */
    public Callback callback;

    public final class CallbackStub extends Callback.Stub {
        @Override // ipc.Callback
        public final void deliverResult(int resultCode, Bundle data) {
            ParcelableCallback.this.onCallbackResult(resultCode, data);
        }
    }

    public ParcelableCallback(Parcel parcel) {
        IBinder binder = parcel.readStrongBinder();
        int transactionId = Callback.Stub.transactionId;
        Callback remoteCallback;
        if (binder == null) {
            remoteCallback = null;
        } else {
            // Prefer the local implementation when the binder lives in this process.
            IInterface localInterface = binder.queryLocalInterface(Callback.DESCRIPTOR);
            // Otherwise a Proxy is used, which sends each deliverResult as a binder transaction to
            // the process that wrote the parcel.
            remoteCallback = localInterface != null && localInterface instanceof Callback
                    ? (Callback) localInterface
                    : new Callback.Stub.Proxy(binder);
        }
        this.callback = remoteCallback;
    }

    /**
     * A RemoteException, for example when the sending process has died, is swallowed, so the
     * caller gets no sign that delivery failed.
     */
    public final void dispatchResult(int resultCode, Bundle data) {
        Callback callback = this.callback;
        if (callback != null) {
            try {
                callback.deliverResult(resultCode, data);
            } catch (RemoteException unused) {
            }
        }
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    /**
     * Runs only for an instance whose own CallbackStub was written out, when the receiving side
     * calls dispatchResult; the default does nothing.
     */
    public void onCallbackResult(int resultCode, Bundle data) {
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // The lock makes concurrent writes share a single stub, so every parcel written from this
        // object refers to the same binder.
        synchronized (this) {
            if (this.callback == null) {
                this.callback = new CallbackStub();
            }
            parcel.writeStrongBinder(this.callback.asBinder());
        }
    }
}
