/*
 * Abstract base for one track row: five bound views and a TrackQueueItem, with setModel left to
 * QueueItemBindingImpl, which fills the views and routes clicks.
 */
package app.queue.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import live.radio.queue.TrackQueueItem;

@SuppressWarnings("all")
public abstract class QueueItemBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public final AppCompatImageView cover;

  public final AppCompatImageView icon;

  public final CardView card;

  public final TextView titleText;

  public final TextView subtitleText;

  @Bindable
  public TrackQueueItem mModel;

  /**
   * Unlike the other bases here, this constructor takes the root first and the binding component
   * last; QueueItemBindingImpl passes its arguments in this order.
   */
  public QueueItemBinding(View _root, TextView titleText, TextView subtitleText,
      AppCompatImageView cover, AppCompatImageView icon, CardView card, Object _bindingComponent) {
    // 0 because the row observes no fields; it reads the item once per setModel.
    super(_bindingComponent, _root, 0);
    this.cover = cover;
    this.icon = icon;
    this.card = card;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setModel(TrackQueueItem model);
}
