/*
 * Abstract binding shape for the track card layout. It holds the five views the layout exposes and
 * the bindable presenter, and leaves setItem to the concrete binding that pushes values into those
 * views.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import music.content_ui.edit_playlist.EditPlaylistTrackViewHolderPresenter;

public abstract class ItemCardBinding2 extends ViewDataBinding {
  public static final int FIELD_COUNT;

  public final AppCompatImageView thumbnail;

  public final AppCompatImageView playButton;

  public final TextView titleView;

  public final ConstraintLayout coverContainer;

  public final TextView subtitleView;

  /**
   * Read by executeBindings and onClick in CoverCardBindingImpl; assign it through setItem so the
   * change is marked dirty and a rebind is requested.
   */
  @Bindable
  public EditPlaylistTrackViewHolderPresenter item;

  static {
    // Zero, matching the 0 passed to ViewDataBinding, since the layout registers no observable
    // fields.
    FIELD_COUNT = 0;
  }

  public ItemCardBinding2(View _root, TextView titleView, TextView subtitleView,
      AppCompatImageView thumbnail, AppCompatImageView playButton, ConstraintLayout coverContainer,
      Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.thumbnail = thumbnail;
    this.playButton = playButton;
    this.titleView = titleView;
    this.coverContainer = coverContainer;
    this.subtitleView = subtitleView;
  }

  public abstract void setItem(EditPlaylistTrackViewHolderPresenter item);
}
