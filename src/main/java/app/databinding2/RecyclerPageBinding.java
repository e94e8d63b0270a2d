/*
 * Binds a PreviewViewModel onto a context menu page that has an included header card and a
 * vertical list of options. setState sets bit 0x8. Changes to the view model's itemsState and
 * previewState LiveData set bits 0x1 and 0x4, through local slots 0 and 2. executeBindings reads
 * only the LiveData whose bits are set, passes the preview item to the header binding, and builds
 * a new ContextOptionListAdapter for the item list. It then runs the header binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.longclick.BindingAdapters;
import app.ui.longclick.Orientation;
import contextmenu.model.ContextOptionHeaderItem;
import contextmenu2.ContextOptionListAdapter;
import preview.PreviewViewModel;

import com.e247.telmore.R;

import java.util.List;

public final class RecyclerPageBinding extends ContextMenuBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    /**
     * Slot 1 of the bindings array.
     */
    public final RecyclerView recyclerView;

    /**
     * Bits: 0x1 itemsState changed, 0x2 header binding changed, 0x4 previewState changed, 0x8 new
     * state, 0x10 full refresh.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Slot 0, the container, includes context_menu_header, and that included binding is stored
        // in slot 2; the notch goes to slot 3.
        sIncludes.setIncludes(0, new String[] {"context_menu_header"}, new int[] {2}, new int[] {R.layout.context_menu_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.notch, 3);
    }

    public RecyclerPageBinding(final View root, final DataBindingComponent _bindingComponent) {
        // 4 slots: 0 container (the root), 1 recyclerView, 2 header binding, 3 notch.
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RecyclerPageBinding(Object _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root
            , (ConstraintLayout) _bindings[0]
            , (ItemCardBinding) _bindings[2]
            );
        AppCompatImageView notch = (AppCompatImageView) _bindings[3];
        this.container.setTag(null);
        // Links the included header binding to this one as its child.
        setContainedBinding(this.contextMenuHeader);
        this.recyclerView = (RecyclerView) _bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 16 is 0x10, the full-refresh bit; it makes the next pass set the list orientation
            // and read both LiveData.
            mDirtyFlags = 16L;
        }
        // The header is invalidated too, so it also rebinds fully on the next pass.
        contextMenuHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contextMenuHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 6 is the id of the state variable; other ids return false.
        if (6 == variableId) {
            setState((PreviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 2 match the updateLiveDataRegistration calls in executeBindings for
        // itemsState and previewState.
        switch (localFieldId) {
            case 0 :
                return onChangeStateItemsState((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeContextMenuHeader((ItemCardBinding) object, fieldId);
            case 2 :
                return onChangeStatePreviewState((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateItemsState(androidx.lifecycle.LiveData StateItemsState, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeContextMenuHeader(ItemCardBinding ContextMenuHeader,
            int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeStatePreviewState(androidx.lifecycle.LiveData StatePreviewState, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    public final void setState(final PreviewViewModel state) {
        this.state = state;
        synchronized(this) {
            // Both read masks include 0x8, so a new state rereads both LiveData and moves the
            // observers over to the new view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Passes the owner on, so the header observes with the same lifecycle.
        contextMenuHeader.setLifecycleOwner(owner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List stateItemsStateValue = null;
        LiveData _stateItemsState = null;
        LiveData _statePreviewState = null;
        ContextOptionHeaderItem stateGetPreviewState = null;
        PreviewViewModel state = this.state;

        // 0x19 is itemsState 0x1, plus new state 0x8, plus full refresh 0x10.
        if ((dirtyFlags & 0x19L) != 0) {

                if (state != null) {
                    // read state.itemsState
                    _stateItemsState = state.itemsState;
                }
            // Re-registering slot 0 drops the observer on any earlier itemsState LiveData; with no
            // state, it leaves the slot unobserved.
            updateLiveDataRegistration(0, _stateItemsState);


            if (_stateItemsState != null) {
                // read state.itemsState.getValue()
                stateItemsStateValue = (List) _stateItemsState.getValue();
            }
        }
        // 0x1c is previewState 0x4, plus 0x8, plus 0x10. For example, a previewState change sets
        // only 0x4: this block runs but the 0x19 block is skipped, so the list adapter is not
        // rebuilt.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (state != null) {
                    // read state.previewState
                    _statePreviewState = state.previewState;
                }
            updateLiveDataRegistration(2, _statePreviewState);


            if (_statePreviewState != null) {
                // read state.previewState.getValue()
                stateGetPreviewState = (ContextOptionHeaderItem) _statePreviewState.getValue();
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The header's setItem sets its own dirty bit, and a missing preview is passed as
            // null.
            this.contextMenuHeader.setItem(stateGetPreviewState);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The orientation is set only on a full refresh.
            BindingAdapters.setLayoutOrientation(this.recyclerView, Orientation.vertical);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            RecyclerView view = this.recyclerView;
            // A null list leaves the current adapter in place. Any non-null list replaces it with
            // a new adapter instead of updating the old one.
            if (stateItemsStateValue != null) {
                view.setAdapter(new ContextOptionListAdapter(stateItemsStateValue));
            }
        }
        // Runs the header after it has received its item above, so the header binds the fresh item
        // in this same pass.
        executeBindingsOn(contextMenuHeader);
    }
}
