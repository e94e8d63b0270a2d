/*
 * Binds a ZenvoTorQueueHistoryViewModel to a title TextView and a RecyclerView. setModel,
 * invalidateAll and changes to the model's loading and queueItems LiveData each set a dirty bit
 * and request a rebind. executeBindings reads only the values whose bits are set, re-registers
 * observers on the current LiveData and applies the values. Loading drives opposite visibilities
 * on the title and the list. The item list is pushed into a ZenvoTorQueueAdapter, which is created
 * with header and track delegates when none is present and reused afterwards.
 */
package app.queue.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.zenvotor.history.ZenvoTorQueueHistoryViewModel;
import delegation.DelegationAdapter;
import live.radio.queue.HeaderQueueItemDelegate;
import live.radio.queue.ZenvoTorQueueAdapter;
import live.radio.queue.TrackQueueItemDelegate;

@SuppressWarnings("all")
public final class ListBindingImpl extends ListBinding {
  /**
   * Bits: 0x1 loading changed, 0x2 queueItems changed, 0x4 model replaced, 0x8 full invalidation;
   * the constructor sets 0x8 through invalidateAll.
   */
  public long mDirtyFlags = -1L;
  public final RecyclerView list;

  public ListBindingImpl(View root, DataBindingComponent component) {
    // Three slots are mapped from the layout: index 0 is the ConstraintLayout root, 1 the title
    // and 2 the RecyclerView.
    this(component, root, mapBindings(component, root, 3, null, null));
  }

  private ListBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
    this(component, root, bindings,  (android.widget.TextView) bindings[1]);
  }

  private ListBindingImpl(Object _bindingComponent, View root, Object[] bindings, TextView title) {
    super(_bindingComponent, root, title
        );
    this.title.setTag(null);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    this.list = (androidx.recyclerview.widget.RecyclerView) bindings[2];
    this.list.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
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

  private boolean onChangeModelLoading(LiveData ModelLoading, int fieldId) {
    // Only field id 0 counts as a change; the bit makes the next executeBindings re-read loading
    // without touching queueItems.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeModelQueueItems(LiveData ModelQueueItems, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids 0 and 1 are the slots given to updateLiveDataRegistration for loading and
    // queueItems; any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeModelLoading((LiveData) object, fieldId);
      case 1 :
        return onChangeModelQueueItems((LiveData) object, fieldId);
    }
    return false;
  }

  @Override
  public final void setModel(ZenvoTorQueueHistoryViewModel Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(38);
    super.requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet;
    if (38 == variableId) {
      setModel((ZenvoTorQueueHistoryViewModel) variable);
      variableSet = true;
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The bits are copied and cleared under the lock, so a change that arrives while this pass
      // runs sets fresh bits and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.lang.Boolean> modelLoading = null;
    List modelQueueItemsGet = null;
    LiveData modelQueueItems = null;
    app.zenvotor.history.ZenvoTorQueueHistoryViewModel model = mModel;
    int isLoadingVisibilityInverseVisibilityIfModelLoading = 0;
    int isLoadingVisibilityIfModelLoading = 0;
    boolean isLoading = false;

    if ((dirtyFlags & 0xfL) != 0) {


      // 0xd is loading, model or full invalidation; for example, a loading change alone (0x1)
      // takes this branch but skips the queueItems branch at 0xe.
      if ((dirtyFlags & 0xdL) != 0) {

        if (model != null) {
          // read model.loading
          modelLoading = model.getLoading();
        }
        // Called even when modelLoading is null, so an observer left on a previous model's
        // LiveData is dropped from slot 0.
        updateLiveDataRegistration(0, modelLoading);


        // With no model or no value, safeUnbox yields false, so the title and the list get the
        // not-loading visibilities.
        if (modelLoading != null) {
          // read model.loading.get()
          isLoading = ViewDataBinding.safeUnbox(modelLoading.getValue());
        }


        // read VisibilityUtils.visibilityIf(model.loading.get())
        isLoadingVisibilityIfModelLoading = util.VisibilityUtils.visibilityIf(isLoading);
        // read VisibilityUtils.inverseVisibilityIf(model.loading.get())
        isLoadingVisibilityInverseVisibilityIfModelLoading = util.VisibilityUtils.inverseVisibilityIf(isLoading);
      }
      if ((dirtyFlags & 0xeL) != 0) {

        if (model != null) {
          // read model.queueItems
          modelQueueItems = model.getQueueItems();
        }
        updateLiveDataRegistration(1, modelQueueItems);


        if (modelQueueItems != null) {
          // read model.queueItems.get()
          modelQueueItemsGet = (List) modelQueueItems.getValue();
        }
      }
    }
    if ((dirtyFlags & 0xdL) != 0) {

      this.title.setVisibility(isLoadingVisibilityIfModelLoading);
      this.list.setVisibility(isLoadingVisibilityInverseVisibilityIfModelLoading);
    }
    // The orientation is a constant, so it is set only on full invalidation and not on each model
    // or data change.
    if ((dirtyFlags & 0x8L) != 0) {

      app.ui.longclick.BindingAdapters.setOrientation(this.list, app.ui.longclick.Orientation.vertical);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      RecyclerView view = this.list;
      // A null list leaves whatever adapter the RecyclerView already has untouched.
      if (modelQueueItemsGet != null) {
        // reuse the current adapter if it is a queue adapter, otherwise create one with its delegates
        RecyclerView.Adapter adapter = view.getAdapter();
        if (adapter != null && adapter instanceof ZenvoTorQueueAdapter) {
          ZenvoTorQueueAdapter queueAdapter = (ZenvoTorQueueAdapter) adapter;
          queueAdapter.setItems(modelQueueItemsGet);
          // The reused adapter is told that the whole data set changed, since no finer difference
          // is computed here.
          queueAdapter.notifyDataSetChanged();
        } else {
          ZenvoTorQueueAdapter queueAdapter = new ZenvoTorQueueAdapter();
          queueAdapter.setupDelegates();
          HeaderQueueItemDelegate headerDelegate = new HeaderQueueItemDelegate();
          DelegationAdapter.Delegates delegates = queueAdapter.delegatesManager;
          delegates.addDelegate(headerDelegate);
          delegates.addDelegate(new TrackQueueItemDelegate());
          queueAdapter.setItems(modelQueueItemsGet);
          // A new adapter needs no change notification, because setting it makes the RecyclerView
          // load from it.
          view.setAdapter(queueAdapter);
        }
      }
    }
  }
  /* flag mapping
        flag 0 (0x1L): model.loading
        flag 1 (0x2L): model.queueItems
        flag 2 (0x4L): model
        flag 3 (0x8L): null
      flag mapping end*/
}
