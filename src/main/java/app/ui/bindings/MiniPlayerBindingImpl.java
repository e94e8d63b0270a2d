/*
 * Binds the mini player layout so that a click on its container reports the current track of the
 * bound PlayerState. The container gets a ClickListenerAdapter that calls back into
 * onItemSelected, which reads mItem at click time. Because of this, setItem only sets bit 0x1, and
 * executeBindings attaches the listener only when the full-invalidate bit 0x2 is set.
 */
package app.ui.bindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.miniplayer.PlayerState;
import app.view.ClickListenerAdapter;

public final class MiniPlayerBindingImpl extends MiniPlayerBinding implements  ClickListenerAdapter.ItemSelectedCallback {

    public long mDirtyFlags = -1L;


    @Override
    public final void onItemSelected(int index) {

        // A click before any item is set, or after the item is set to null, does nothing.
        PlayerState item = this.mItem;
        boolean itemNotNull = (item != null ? true : false);
        if (itemNotNull) {
            item.events.onSelected(item.current);
        }

    }

    @Override
    public final void setItem(PlayerState arg) {

        this.mItem = arg;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // 38 is the item property id, the same id that setVariable accepts.
        super.notifyPropertyChanged(38);
        super.requestRebind();

    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }


        // Bit 0x1 from setItem alone never reaches a view, because nothing here depends on the
        // item's contents.
        if ((0x2L & dirtyFlags) != 0) {
        	if ((0x2L & dirtyFlags) != 0) {
        		ClickListenerAdapter tempClickHandler0 = this.clickHandler;
        		this.container.setOnClickListener(tempClickHandler0);
        	}

        }
    }

    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
                if (this.mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
    }

    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit that executeBindings acts on.
            this.mDirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {

        boolean variableSet = false;
        if (38 == variableId) { variableSet = true;
            this.setItem((PlayerState) variable);
        }
        return variableSet;
    }

    public final ClickListenerAdapter clickHandler;

    public MiniPlayerBindingImpl(View root, DataBindingComponent bindingComponent) {
        // One slot: the root container at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));

    }

    public final ConstraintLayout container;

    private MiniPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);

        this.container = (ConstraintLayout) bindings[0];

        this.container.setTag(null);

        this.setRootTag(root);


        // The handler routes container clicks to this binding's onItemSelected.
        this.clickHandler = new ClickListenerAdapter(this);

        invalidateAll();
    }
}
