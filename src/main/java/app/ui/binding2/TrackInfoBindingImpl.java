/*
 * Shows a CenteredTextInfoItemPresenter's title and subText in two text views. setInfo stores the
 * presenter, sets dirty bit 1 and requests a rebind. executeBindings then copies both strings into
 * the views, or nulls when no presenter is set. invalidateAll sets bit 2, which passes the same
 * mask, and there are no listeners to attach.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.centeredtext.CenteredTextInfoItemPresenter;

public final class TrackInfoBindingImpl extends TrackInfoBinding {
    /**
     * All bits are set until the constructor's invalidateAll overwrites them with 2.
     */
    public long dirtyFlags = -1;
    public final TextView mboundView2;
    public final TextView mboundView3;

    public TrackInfoBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        // Three slots: the LinearLayout root at 0 and the two text views at 1 and 2.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null));
    }

    private TrackInfoBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        super(dataBindingComponent, view);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView2 = (TextView) bindings[1];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[2];
        this.mboundView3.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Ids other than 25 are rejected.
        if (25 != i) {
            return false;
        }
        setInfo((CenteredTextInfoItemPresenter) obj);
        return true;
    }

    @Override
    public void setInfo(CenteredTextInfoItemPresenter centeredTextInfoItemPresenter) {
        // The field is stored before the dirty bit is set, so the pass that consumes the bit reads
        // the new presenter.
        this.info = centeredTextInfoItemPresenter;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        // The flags are read and cleared under the lock, so a setInfo that runs concurrently is
        // kept for the next pass.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CenteredTextInfoItemPresenter centeredTextInfoItemPresenter = this.info;
        long j2 = j & 3;
        String title;
        String subText;
        // Reads plain String fields of the presenter. Nothing is observed, so later changes to
        // those fields appear only after another setInfo or invalidateAll.
        if (j2 != 0 && centeredTextInfoItemPresenter != null) {
            title = centeredTextInfoItemPresenter.title;
            subText = centeredTextInfoItemPresenter.subText;
        } else {
            title = null;
            subText = null;
        }
        if (j2 != 0) {
            // Both views receive null when no presenter is bound.
            TextViewBindingAdapter.setText(this.mboundView2, title);
            TextViewBindingAdapter.setText(this.mboundView3, subText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        // Overwrites any pending bits with 2, which still passes the mask-3 check, so both texts
        // are refreshed.
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }
}
