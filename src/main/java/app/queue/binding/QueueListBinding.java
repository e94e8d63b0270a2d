/*
 * Abstract binding that holds a QueueHistoryViewModel variable and the RecyclerView for queue
 * lanes. The subclass must implement setQueueState.
 */
package app.queue.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.queue.history.QueueHistoryViewModel;

public abstract class QueueListBinding extends ViewDataBinding {
  @Bindable
  public QueueHistoryViewModel queueState;

  public final RecyclerView queueRecycler;

  public QueueListBinding(Object _bindingComponent, View _root, RecyclerView queueRecycler) {
    // The 1 reserves one observable slot. The subclass uses it for queueState.lanes.
    super(_bindingComponent, _root, 1);
    this.queueRecycler = queueRecycler;
  }

  public abstract void setQueueState(@Nullable QueueHistoryViewModel queueState);
}
