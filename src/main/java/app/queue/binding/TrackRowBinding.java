/*
 * Abstract row binding for one queue track. It holds the QueueTrackItem variable plus the cover
 * image, action icon, cover card, title text and artist text.
 */
package app.queue.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.playqueue.QueueTrackItem;

public abstract class TrackRowBinding extends ViewDataBinding {
  @Bindable
  public QueueTrackItem trackState;

  public final AppCompatImageView coverImage;

  public final AppCompatImageView actionIcon;

  public final CardView coverCard;

  public final TextView titleText;

  public final TextView artistText;

  /**
   * The parameter order here differs from the slot order in the subclass's bindings array. Pair
   * each argument by name, not by position.
   */
  public TrackRowBinding(View _root, TextView titleText, TextView artistText,
      AppCompatImageView coverImage, AppCompatImageView actionIcon, CardView coverCard,
      Object _bindingComponent) {
    // Zero observable slots: the subclass reads trackState values directly and never observes
    // them.
    super(_bindingComponent, _root, 0);
    this.coverImage = coverImage;
    this.actionIcon = actionIcon;
    this.coverCard = coverCard;
    this.titleText = titleText;
    this.artistText = artistText;
  }
}
