/*
 * Binds a title and a selected flag onto a three-slot layout. Each setter stores its value, sets
 * its own dirty bit, notifies its property id and requests a rebind. executeBindings then takes
 * and clears the bits under the lock and writes only the views whose bits are set.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.longclick.BindingAdapters;

public final class ListenerBindingImpl extends ListenerBinding {
    /**
     * Bit 1 is the title, bit 2 the selected flag, and bit 4 the full rebind set by invalidateAll.
     */
    public long mDirtyFlags;
    public final TextView label;

    public ListenerBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        // Slot 1 is the view whose selection is bound, slot 0 the root layout and slot 2 the
        // label; no id map is used.
        super(dataBindingComponent, view, (View) ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null)[1]);
        this.mDirtyFlags = -1L;
        Object[] mapBindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null);
        this.root.setTag(null);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        TextView textView = (TextView) mapBindings[2];
        this.label = textView;
        textView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // app.ui.binding2.ListenerBinding
    public void setSelected(Boolean bool) {
        this.selected = bool;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override // app.ui.binding2.ListenerBinding
    public void setTitle(String str) {
        this.title = str;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        boolean z;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String str2 = this.title;
        Boolean bool = this.selected;
        // Each mask pairs a property bit with the full-rebind bit 4: 5 for the title and 6 for the
        // selection. Example: after only setSelected the flags are 2, so 2 & 6 binds the selection
        // while 2 & 5 is 0 and the label is left alone.
        long j2 = j & 5;
        long j3 = j & 6;
        if (j3 != 0) {
            // safeUnbox turns a null selected value into false.
            z = ViewDataBinding.safeUnbox(bool);
        } else {
            z = false;
        }
        if (j3 != 0) {
            BindingAdapters.bindSelected(this.root, z);
        }
        if (j2 != 0) {
            TextViewBindingAdapter.setText(this.label, str2);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // 33 routes to setTitle and 11 to setSelected; any other id returns false.
        if (33 == i) {
            setTitle((String) obj);
        } else if (11 != i) {
            return false;
        } else {
            setSelected((Boolean) obj);
        }
        return true;
    }
}
