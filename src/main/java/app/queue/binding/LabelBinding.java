package app.queue.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import live.radio.queue.ZenvoTorQueueHeaderPresenter;

/**
 * Abstract base for a single label bound to a ZenvoTorQueueHeaderPresenter. LOCAL_FIELD_COUNT and
 * the 0 passed to super both mean that no observable fields are tracked.
 */
@SuppressWarnings("all")
public abstract class LabelBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public final TextView label;

  @Bindable
  public ZenvoTorQueueHeaderPresenter mModel;

  public LabelBinding(Object _bindingComponent, View _root, TextView label) {
    super(_bindingComponent, _root, 0);
    this.label = label;
  }

  public abstract void setModel(ZenvoTorQueueHeaderPresenter model);
}
