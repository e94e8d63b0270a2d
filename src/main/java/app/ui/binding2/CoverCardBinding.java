/*
 * Binds a ConstraintLayout root that holds a card view to a ContentItemState view model, using a
 * bit mask of pending work to decide what executeBindings must redo. The constructor maps the
 * views, creates one click callback and calls invalidateAll, which sets bit 1 (value 2) and
 * schedules a rebind. setViewModel sets bit 0 (value 1). executeBindings copies and clears the
 * mask under the lock and attaches the click listener only when bit 1 is set, so the listener is
 * installed on a full invalidation and not on each model change.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.OnClickListener;
import com.e247.telmore.R;
import app.bribelix.CategoryHeaderState.ContentItemState;

public final class CoverCardBinding extends BaseBinding implements OnClickListener.Listener {

    /**
     * Maps view ids to slots in the array built by mapBindings; the card is found by its id and
     * lands in slot 1.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;
    // callback impls
    public final OnClickListener mCallback;

    static {
        sViewsWithIds.put(R.id.coverCard, 1);
    }

    /**
     * This constructor maps both views and their IDs
     */
    public CoverCardBinding(View root, DataBindingComponent dataBindingComponent) {
        // The count of 2 sizes the bindings array, with slot 0 for the root layout and slot 1 for
        // the card.
        this(root, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, root, 2, null, sViewsWithIds));
    }

    private CoverCardBinding(View root, DataBindingComponent dataBindingComponent, Object[] bindings) {
        super(dataBindingComponent, root);
        CardView coverCard = ((CardView) bindings[1]);
        this.mboundView0 = ((ConstraintLayout) bindings[0]);
        this.mboundView0.setTag(null);
        setRootTag(root);

        // Id 1 is handed back as sourceId when the root is clicked.
        mCallback = new OnClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1 with just the full-rebind bit, so executeBindings sees
            // exactly the cases it handles.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 38 is accepted; any other id returns false so the caller knows the
        // value was not applied.
        if (38 == variableId) {
            setViewModel((ContentItemState) variable);
            return true;
        } else {
            return false;
        }
    }

    public final void setViewModel(ContentItemState viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the mask inside the lock means a setter that runs during binding leaves its
            // bit for the next pass rather than losing it.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setOnClickListener(mCallback);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId) {

        final ContentItemState viewModelVal = mViewModel;
        final boolean viewModelJavaLangObjectNull = (viewModelVal) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModelVal.getClass();
        }
    }
}
