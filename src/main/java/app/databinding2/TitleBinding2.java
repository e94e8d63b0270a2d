/*
 * Binds a title string to a text view and a start padding to the root layout. setTitle marks bit
 * 0x1, setPaddingStart 0x2 and invalidateAll 0x4. executeBindings reads both fields on every pass
 * but writes only the views whose mask matches. No LiveData is observed, so field changes never
 * trigger work.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

public final class TitleBinding2 extends TitleBindingBase {

    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    // dirty flags
    public long mDirtyFlags = -1L;

    public TitleBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Two slots located by binding tags: 0 the root layout and 1 the text view.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 2, null, null));
    }

    private TitleBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only 0x4 remains, and both apply masks 0x6 and 0x5 include it, so the next pass
                // writes both padding and text.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 34 takes a String and id 18 an Integer; any other id returns false.
        if (34 == variableId) {
            setTitle((String) variable);
        }
        else if (18 == variableId) {
            setPaddingStart((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public void setPaddingStart(@Nullable Integer PaddingStart) {
        this.paddingStart = PaddingStart;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // paddingStart
        Integer paddingStartGet = null;
        int paddingStartGetViewBindingAdapterGetPaddingStartMBoundView0Viewandroidxdatabindingviewbindingadapter_0 = 0;
        // title
        String titleGet = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock keeps any bit set during this pass for the next one.
            mDirtyFlags = 0;
        }
        // Read field values
        titleGet = this.title;
        paddingStartGet = this.paddingStart;
        // A null paddingStart unboxes to 0, so clearing it sets the start padding to 0 rather than
        // keeping the old value.
        if ((dirtyFlags & 0x6L) != 0) {
                paddingStartGetViewBindingAdapterGetPaddingStartMBoundView0Viewandroidxdatabindingviewbindingadapter_0 = ViewDataBinding.safeUnbox(paddingStartGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapter.setPaddingStart(this.mboundView0, paddingStartGetViewBindingAdapterGetPaddingStartMBoundView0Viewandroidxdatabindingviewbindingadapter_0);
        }
        // Example: setTitle("Top") alone leaves flags at 0x1; 0x1 & 0x6 is zero so padding is
        // untouched, and 0x1 & 0x5 is nonzero so the text is set.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, titleGet);
        }
    }
}
