/*
 * Binds a title row to a ViewState. The container is shown or hidden from the controller's
 * cancelVisible LiveData, and a click on the title reports a cancel for the controller's current
 * id. Bit 0x1 marks a LiveData change reported through onFieldChange, 0x2 a new ViewState and 0x4
 * a full invalidate. Any of these recomputes visibility, but the click listener is attached only
 * on 0x4.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import util.VisibilityUtils;
import app.view.ClickListenerAdapter;
import app.viewstate.ViewState;
import app.viewstate.ViewStateController;

public final class TitleBindingImpl extends TitleBinding implements  ClickListenerAdapter.ItemSelectedCallback {

    public long mDirtyFlags = -1L;


    @Override
    public final void onItemSelected(int index) {

        // Clicks made while there is no ViewState are ignored.
        ViewState item = this.mViewState;
        boolean itemNotNull = (item != null ? true : false);
        if (itemNotNull) {
            ViewStateController viewStates = item.controller;
            // The id is read at click time, not when the binding last ran.
            String id = viewStates.idProvider.getId();
            viewStates.cancelListener.onCancel(id);
        }

    }

    @Override
    public final void setViewState(ViewState arg) {

        this.mViewState = arg;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        // 38 is the view state property id, the same id that setVariable accepts.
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

        ViewState viewState = this.mViewState;

        ViewStateController viewStates;
        LiveData cancelBoundToHolder = null;
        int cancelBoundToHolderAndroidDatabindingVariableConvertBinarytoVisible = 0;
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewState != null) {
                viewStates = viewState.controller;
                cancelBoundToHolder = viewStates.cancelVisible;
            }
            // Observes the current cancelVisible LiveData in slot 0, so its later changes arrive
            // through onFieldChange with localFieldId 0. Null is passed when there is no
            // ViewState.
            updateLiveDataRegistration(0, cancelBoundToHolder);

            // safeUnbox treats a missing value as false
            boolean cancelBoundToHolderUnboxed = ViewDataBinding.safeUnbox(cancelBoundToHolder != null ? (Boolean) cancelBoundToHolder.getValue() : null);
            cancelBoundToHolderAndroidDatabindingVariableConvertBinarytoVisible = VisibilityUtils.toVisibility(cancelBoundToHolderUnboxed);
        }

        if ((0x7L & dirtyFlags) != 0) {
        	// With no ViewState, the container takes the visibility mapped from false.
        	this.container.setVisibility(cancelBoundToHolderAndroidDatabindingVariableConvertBinarytoVisible);
        }
        if ((0x4L & dirtyFlags) != 0) {
        	// A new ViewState needs no new listener, because onItemSelected reads mViewState when
        	// the title is clicked.
        	if ((0x4L & dirtyFlags) != 0) {
        		ClickListenerAdapter tempClickHandler0 = this.clickHandler;
        		this.titleView.setOnClickListener(tempClickHandler0);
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
            this.mDirtyFlags = 0x4L;
        }
        super.requestRebind();
    }

    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the cancelVisible LiveData, is observed; any other slot reports no change.
        switch (localFieldId) {
            case 0 : {
                return onChangeViewStateCancelVisible((LiveData) object, fieldId);
            }
            default : {
                return false;
            }
        }
    }

    private boolean onChangeViewStateCancelVisible(LiveData object, int fieldId) {
        boolean changed = false;
        // Field id 0 means the LiveData value itself changed. It sets bit 0x1 so that the next
        // pass re-reads the value.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            changed = true;
        }
        return changed;
    }


    @Override
    public final boolean setVariable(int variableId, Object variable) {

        boolean variableSet = false;
        if (38 == variableId) { variableSet = true;
            this.setViewState((ViewState) variable);
        }
        return variableSet;
    }

    public final ClickListenerAdapter clickHandler;

    public TitleBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Two slots: the container at index 0 and the title view at index 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));

    }

    public final LinearLayout container;

    private TitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);

        this.container = (LinearLayout) bindings[0];

        this.container.setTag(null);

        this.titleView.setTag(null);

        this.setRootTag(root);


        // Routes title clicks back to onItemSelected.
        this.clickHandler = new ClickListenerAdapter(this);

        invalidateAll();
    }
}
