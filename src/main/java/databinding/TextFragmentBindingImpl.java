/*
 * Shows a bindable string in a single TextView. setText stores the string, sets bit 1 and requests
 * a rebind; executeBindings then writes the string into the view whenever bit 1 or the full-rebind
 * bit 2 is set. Nothing is observed, so the view changes only through setText or invalidateAll.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TextFragmentBindingImpl extends TextFragmentBinding {
    public long dirtyFlags;

    @NonNull
    public final TextView textView;

    public TextFragmentBindingImpl(@Nullable View rootView, DataBindingComponent component) {
        super(component, rootView);
        // invalidateAll at the end of the constructor overwrites this with 2.
        this.dirtyFlags = -1L;
        // The array has two slots, the root LinearLayout at 0 and the TextView at 1, with no
        // includes and no id-only views.
        Object[] views = ViewDataBinding.mapBindings(component, rootView, 2, null, null);
        ((LinearLayout) views[0]).setTag(null);
        TextView textView = (TextView) views[1];
        this.textView = textView;
        textView.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override // databinding.TextFragmentBinding
    public void setText(@Nullable String text) {
        this.text = text;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // 35 matches the variable id handled by setVariable.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock means a setText that lands during binding
        // schedules another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String localText = this.text;
        long bitwiseAnd = dirtyFlags & 3;
        // Mask 3 covers a new text and a full rebind; a null text is passed to the adapter as it
        // is.
        if (bitwiseAnd != 0) {
            TextViewBindingAdapter.setText(this.textView, localText);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only 35 is accepted; any other id returns false.
        if (35 == variableId) {
            setText((String) variable);
        } else {
            return false;
        }
        return true;
    }
}
