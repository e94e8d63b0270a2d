/*
 * Binds a layout whose root view forwards taps to the bound presenter's click action. Dirty bits
 * record pending work: 0x1 marks a new item and 0x2 a full invalidate, and executeBindings copies
 * and clears them under the object lock. No view reads the item, so only the invalidate pass does
 * anything, which is attaching the click listener. The click callback reads whichever item is
 * current at the moment of the tap.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.e247.telmore.R;

import app.createplaylist.CreatePlaylistViewHolderPresenter;
import callback.ClickListener;

public final class CoverCardBinding extends PageItemBinding implements ClickListener.ClickCallback {

    
    /**
     * Gives mapBindings fixed slots 1 and 2 for these ids in its three-slot array; only slot 0,
     * the root, is kept as a field here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        	sViewsWithIds.put(R.id.coverCard, 1);
        	sViewsWithIds.put(R.id.cover, 2);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    // listeners
    @NonNull
    public final ClickListener clickHandler;
    // dirty flags
	public long mDirtyFlags = -1L;

    public CoverCardBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private CoverCardBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The listener gets this binding as its callback and source id 1; _internalCallbackOnClick
        // never reads the id, since the root is the only view this binding wires.
        this.clickHandler = new ClickListener(this, 1);
        invalidateAll();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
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
        if (38 == variableId) {
            setItem((CreatePlaylistViewHolderPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(@Nullable CreatePlaylistViewHolderPresenter Item) {
        this.item = Item;
        synchronized(this) {
            // Only bit 0x1 is set, and executeBindings acts on 0x2 alone, so a new item leaves the
            // views as they are; the next tap still sees it through this.item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing inside one lock keeps any bit set by another thread during this
            // pass for the next pass instead of wiping it.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setOnClickListener(this.clickHandler);
        }
    }

	@Override
	public final void _internalCallbackOnClick(int sourceId) {
    	// localize variables for thread safety
        // item
		CreatePlaylistViewHolderPresenter item = this.item;
        // item != null



		if ((item) != (null)) {





            item.clickAction.invoke();
		}
    }
}
