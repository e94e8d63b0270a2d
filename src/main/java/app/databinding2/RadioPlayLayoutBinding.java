/*
 * Wraps an included radio play button layout and hands its ButtonViewHolderPresenter down to the
 * included PlayButtonBinding. setVariable with id 38 stores the item and sets bit 0x1.
 * invalidateAll sets bit 0x2 and also invalidates the child. On either bit, executeBindings passes
 * the item to the child and then runs the child's bindings in the same pass.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import presenters.ButtonViewHolderPresenter;

import com.e247.telmore.R;

public final class RadioPlayLayoutBinding extends PlayButtonBaseBinding  {

    /**
     * Slot 0, the root, includes radio_play_button, and that included binding is stored in slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;


    // views
    public final PlayButtonBinding playButtonBinding;


    /**
     * Bit 0x1 marks a new item and 0x2 a full refresh.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[] {"radio_play_button"}, new int[] {1}, new int[] {R.layout.radio_play_button});
    }

    public RadioPlayLayoutBinding(final View root, final DataBindingComponent _bindingComponent) {
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 2, sIncludes, null));
    }
    private RadioPlayLayoutBinding(Object _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root
            );
        this.playButtonBinding = (PlayButtonBinding) _bindings[1];
        // Links the included play button binding to this one as its child.
        setContainedBinding(this.playButtonBinding);
        ((ConstraintLayout) _bindings[0]).setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        playButtonBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child also counts, because executeBindings runs the child at its
        // end.
        if (playButtonBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The base class declares no setter, so the item is stored here directly; the dirty bit,
        // the notify call and the rebind request all follow from that.
        if (38 == variableId) {
            this.item = (ButtonViewHolderPresenter) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(38);
            super.requestRebind();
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
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Passes the owner on, so the child observes with the same lifecycle.
        playButtonBinding.setLifecycleOwner(owner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ButtonViewHolderPresenter item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null item is passed down as null, and the child's setItem marks its own dirty bit.
            this.playButtonBinding.setItem(item);
        }
        // Runs the child right after it has received the item, so the item takes effect in this
        // same pass.
        executeBindingsOn(playButtonBinding);
    }
}
