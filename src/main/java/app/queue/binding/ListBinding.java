/*
 * Abstract base for a binding that holds a title TextView and a ZenvoTorQueueHistoryViewModel; the
 * 2 passed to super reserves two observed-field slots, which ListBindingImpl fills with the
 * model's loading and queueItems LiveData.
 */
package app.queue.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.zenvotor.history.ZenvoTorQueueHistoryViewModel;

@SuppressWarnings("all")
public abstract class ListBinding extends ViewDataBinding {
  public final TextView title;

  @Bindable
  public ZenvoTorQueueHistoryViewModel mModel;

  public ListBinding(Object _bindingComponent, View _root, TextView title) {
    super(_bindingComponent, _root, 2);
    this.title = title;
  }

  public abstract void setModel(ZenvoTorQueueHistoryViewModel model);

  public ZenvoTorQueueHistoryViewModel getModel() {
    return mModel;
  }
}
