/*
 * Binds a text row that includes a divider. setVariable stores the string and sets bit 1,
 * invalidateAll sets bit 2, and executeBindings pushes the text when either bit is set, then runs
 * the divider's bindings. The divider shares this binding's lifecycle owner, invalidation and
 * pending state.
 */
package app.playlist.ui3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.e247.telmore.R;

import bindings.DividerBinding;

public final class TextItemWithDividerBinding extends TextItemBinding {
    /**
     * Three views are mapped, and the root at index 0 hosts the divider layout, which is bound as
     * index 2.
     */
    public static final IncludedLayouts includedLayouts;
    public final DividerBinding divider;
    public final TextView textView;
    public long mDirtyFlags;

    static {
        IncludedLayouts layouts = new IncludedLayouts(3);
        includedLayouts = layouts;
        layouts.setIncludes(0, new String[]{"divider"}, new int[]{2}, new int[]{R.layout.divider});
    }

    public TextItemWithDividerBinding(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, includedLayouts, null));
    }

    private TextItemWithDividerBinding(View view, DataBindingComponent dataBindingComponent, Object[] mapBindings) {
        super(dataBindingComponent, view);
        this.mDirtyFlags = -1;
        DividerBinding dividerBinding = (DividerBinding) mapBindings[2];
        this.divider = dividerBinding;
        // Makes the divider a child of this binding, so its rebinding follows this one.
        setContainedBinding(dividerBinding);
        ((LinearLayout) mapBindings[0]).setTag(null);
        TextView label = (TextView) mapBindings[1];
        this.textView = label;
        label.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String str = this.text;
        // Mask 3 covers both bits. Example: right after construction the flags are 2, so the text
        // view receives the still-null text. A later setVariable(34, "Mix") sets bit 1, and the
        // next pass shows "Mix".
        if ((j & 3) != 0) {
            TextViewBindingAdapter.setText(this.textView, str);
        }
        // Runs on every pass, whatever bits were set.
        ViewDataBinding.executeBindingsOn(this.divider);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending divider work also counts, since executeBindings runs it.
        if (this.divider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.divider.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered here, so no change is ever reported.
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.divider.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only id 34 is accepted; other ids return false and leave the text unchanged.
        if (34 != i) {
            return false;
        }
        this.text = (String) obj;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
        return true;
    }
}
