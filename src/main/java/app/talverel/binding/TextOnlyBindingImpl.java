/*
 * Shows one string in a single mapped TextView. setText stores the value, sets bit 0x1 and
 * requests a rebind, and invalidateAll sets 0x2. executeBindings copies and clears the bits under
 * the lock and writes the text when either bit is set.
 */
package app.talverel.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Bindings for text.
 */
@SuppressWarnings("RestrictedApi")
public final class TextOnlyBindingImpl extends TextBinding  {

    // views
    @NonNull
    public final TextView textView;
    // variables
    public long dirtyFlags = -1;

    public TextOnlyBindingImpl(final View root, final DataBindingComponent component) {
        super(component, root);
        // There is one slot and no id map, so the only mapped view, slot 0, becomes textView.
        Object[] bindings = mapBindings(component, root, 1, null, null);
        this.textView = (TextView) bindings[0];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setText(@Nullable String text) {
        this.text = text;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // 37 is the id that setVariable routes to setText.
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String text = this.text;
        // After a bare invalidateAll the stored text is still written, and it is null until
        // setText runs.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textView, text);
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
            // Replacing instead of ORing drops a pending 0x1, and that loses nothing because 0x2
            // alone passes the 0x3 mask.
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
        boolean variableSet = true;
        if (37 == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
