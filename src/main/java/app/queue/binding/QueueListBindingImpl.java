/*
 * Binds a QueueHistoryViewModel's lanes LiveData into the queue RecyclerView. Observable slot 0
 * watches lanes. A lane change (0x1), a new queueState (0x2) or a full invalidation (0x4) sets a
 * bit, and the next executeBindings hands the current list to QueueListBindings.setQueueListItems.
 * Only a full invalidation also sets the recycler's orientation to vertical.
 */
package app.queue.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.queue.history.QueueHistoryViewModel;
import app.ui.longclick.BindingAdapters;
import app.ui.longclick.Orientation;
import queuelist.QueueListBindings;

public final class QueueListBindingImpl extends QueueListBinding {

    /**
     * Bit 0x1 means lanes changed, 0x2 a new queueState, 0x4 a full invalidation. The value is all
     * ones until the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public QueueListBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Two slots: 0 is the root ConstraintLayout and 1 is queueRecycler. No viewIndexes are
        // passed, so views without bindings are not collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private QueueListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.queueRecycler.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside the 0x7 mask, so a full invalidation sets the orientation and also
                // reloads the list.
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
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 38 is the only variable id accepted here. Any other id returns false.
        if (38 == variableId) {
            setQueueState((QueueHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setQueueState(@Nullable QueueHistoryViewModel QueueState) {
        this.queueState = QueueState;
        synchronized(this) {
            // A new queueState sets 0x2, which falls inside 0x7. The lanes observer then moves to
            // the new object on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field. Any other localFieldId returns false.
                return onChangeQueueStateLanes((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQueueStateLanes(LiveData QueueStateLanes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QueueHistoryViewModel queueState = this.queueState;
        // 0x7 covers all three bits, so any change re-reads lanes and renews its registration.
        long queueStateChanged = dirtyFlags & 0x7L;
        List queueStateLanesValue = null;

        if (queueStateChanged != 0) {
                LiveData queueStateLanes;
                if (queueState != null) {
                    queueStateLanes = queueState.lanes;
                } else {
                    queueStateLanes = null;
                }
                // Moves the slot-0 observer to the current lanes, or removes it when queueState is
                // null. A null queueState, lanes or value leaves the list null.
                updateLiveDataRegistration(0, queueStateLanes);
                if (queueStateLanes != null) {
                    queueStateLanesValue = (List) queueStateLanes.getValue();
                }
        }

        if ((dirtyFlags & 0x4L) != 0) {
            // Orientation is set only on a full invalidation, not on each list update.
            BindingAdapters.setOrientation(this.queueRecycler, Orientation.vertical);
        }
        if (queueStateChanged != 0) {
            // Runs for every change, including a null list when queueState or its lanes is
            // missing.
            QueueListBindings.setQueueListItems(this.queueRecycler, queueStateLanesValue);
        }
    }
}
