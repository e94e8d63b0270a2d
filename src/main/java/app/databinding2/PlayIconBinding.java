/*
 * Binds a ButtonViewHolderPresenter onto a clickable play row. invalidateAll sets bit 0x4, which
 * attaches the click listener to the root, and setItem sets bit 0x2. Either bit updates the label
 * in executeBindings. A click reads the presenter at that moment and invokes its click action, so
 * the presenter is needed only at click time, not during binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.ClickListener;
import presenters.ButtonViewHolderPresenter;

import com.e247.telmore.R;

public final class PlayIconBinding extends PlayButtonBinding implements ClickListener.ClickCallback  {

    public static final SparseIntArray sViewsWithIds;

    /**
     * Slot 0, the root ConstraintLayout, which receives the click listener.
     */
    public final ConstraintLayout root;

    public final TextView label;

        // views
        public final ClickListener clickListener;

    /**
     * Bit 0x2 marks a new item and 0x4 a full refresh. The field starts at -1, until invalidateAll
     * in the constructor narrows it to 0x4.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.play_icon, 2);
    }

    public PlayIconBinding(final View root, final DataBindingComponent _bindingComponent) {
        // 3 slots: 0 root, 1 label, 2 play icon.
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 3, null, sViewsWithIds));
    }
    private PlayIconBinding(Object _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root
            );
        AppCompatImageView playIcon = (AppCompatImageView) _bindings[2];
        this.root = (ConstraintLayout) _bindings[0];
        this.root.setTag(null);
        this.label = (TextView) _bindings[1];
        this.label.setTag(null);
        setRootTag(_root);
        // listeners
        this.clickListener = new ClickListener(this, 1);
        // Sets the full-refresh bit so the first pass attaches the click listener.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (34 == variableId) {
                String labelText = (String) variable;
            }
            else if (38 == variableId) {
                // 38 is the id of the item variable; unknown ids fall through and return false.
                setItem((ButtonViewHolderPresenter) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setItem(final ButtonViewHolderPresenter item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of property 38 are told first, and the rebind runs later.
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is attached only on the full-refresh bit, so once after construction or
            // after invalidateAll.
            this.root.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.label, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // Reads the presenter at click time. With no presenter set, a click does nothing;
        // otherwise its click action is invoked as a no-argument Kotlin function.
        ButtonViewHolderPresenter item = this.item;
        if (item != null) {
            ((kotlin.jvm.functions.Function0) item.getClickAction()).invoke();
        }
    }
}
