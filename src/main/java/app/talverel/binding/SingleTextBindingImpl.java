/*
 * Shows one title string in a single TextView. setTitle stores mTitle, sets bit 0x1 and requests a
 * rebind, and invalidateAll sets 0x2. executeBindings copies and clears the bits under the lock
 * and writes the title when either bit is set.
 */
package app.talverel.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Bindings for 1 line title.
 */
@SuppressWarnings("RestrictedApi")
public final class SingleTextBindingImpl extends TitleBaseBinding  {

    // views
    @NonNull
    public final TextView titleView;
    // variables
    public long dirtyFlags = -1;

    public SingleTextBindingImpl(final View root, final DataBindingComponent component) {
        super(component, root);
        // There is one slot and no id map, so the only mapped view, slot 0, becomes titleView.
        Object[] bindings = mapBindings(component, root, 1, null, null);
        this.titleView = (TextView) bindings[0];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // 37 is the id that setVariable routes to setTitle.
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking the bits under the lock lets a setTitle made during binding leave its bit for the
        // next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String title = this.mTitle;
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 passes the 0x3 mask by itself, so the first bind writes the stored title
            // even if setTitle never ran, and that title is null in that case.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than 37 returns false, telling the caller this layout has no such variable.
        boolean variableSet = true;
        if (37 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
