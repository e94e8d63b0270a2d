/*
 * Keeps the queue list's recycler in step with QueueListViewModel's lane items. One dirty flag
 * stands for every change: a new view model, invalidateAll and a change to the observed LiveData
 * each set it. Each executeBindings pass then rebinds the whole list. setVariable accepts no id,
 * so only setViewModel can supply the view model.
 */
package app.queue.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.longclick.BindingAdapters;
import app.ui.longclick.Orientation;

import java.util.List;

import playqueue.ui.QueueListViewModel;
import queuelist.QueueListBindings;

/**
 * Binding of queue_list_fragment: the recycler (a vertical list) shows the view model's lane items,
 * and follows them while they change (local field 0).
 */
public class QueueListFragmentBinding extends ViewDataBinding {
  public final RecyclerView queueRecycler;
  @Nullable
  public QueueListViewModel mViewModel;
  /**
   * The flag starts true, so a pass is reported as owed even before the constructor's
   * invalidateAll runs.
   */
  private boolean dirty = true;

  public QueueListFragmentBinding(View root, DataBindingComponent component) {
    // Uses two slots: the root at 0 and the recycler at 1.
    this(component, root, mapBindings(component, root, 2, null, null));
  }

  private QueueListFragmentBinding(DataBindingComponent component, View root, Object[] bindings) {
    // The 1 is the number of observed local fields; only slot 0 is used.
    super(component, root, 1);
    this.queueRecycler = (RecyclerView) bindings[1];
    root.setTag(null);
    queueRecycler.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Nullable
  public QueueListViewModel getViewModel() {
    return mViewModel;
  }

  public void setViewModel(@Nullable QueueListViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      dirty = true;
    }
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirty = true;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirty;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Any change to slot 0's LiveData marks the binding dirty, whatever its fieldId.
    if (localFieldId != 0) {
      return false;
    }
    synchronized (this) {
      dirty = true;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // The flag is cleared before the model is read, so a change during the pass sets it again.
      dirty = false;
    }
    QueueListViewModel viewModel = mViewModel;
    LiveData<List<app.playback.titles.PlaybackTarget>> items = viewModel != null ? viewModel.getLaneItemsLiveData() : null;
    // Re-registering on every pass moves the observer to the current model's LiveData, or drops it
    // when there is no view model.
    updateLiveDataRegistration(0, items);
    // The orientation is set only while the recycler has no layout manager, so a manager that is
    // already present is kept across rebinds.
    if (queueRecycler.getLayoutManager() == null) {
      BindingAdapters.setOrientation(queueRecycler, Orientation.vertical);
    }
    // Passes null when there is no view model or the LiveData holds no value.
    QueueListBindings.setQueueListItems(queueRecycler, items != null ? items.getValue() : null);
  }
}
