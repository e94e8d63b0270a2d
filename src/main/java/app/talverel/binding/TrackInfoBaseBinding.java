/*
 * Declares the two icons, the title and subtitle views and the TrackInfoViewModel slot.
 * TrackInfoBinding implements setTrackInfoModel and does the binding.
 */
package app.talverel.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.trackinfo.TrackInfoViewModel;

public abstract class TrackInfoBaseBinding extends ViewDataBinding {
  @NonNull public final AppCompatImageView icon;
  @NonNull public final AppCompatImageView secondaryIcon;
  @Bindable public TrackInfoViewModel trackInfoModel;
  @NonNull public final TextView titleView;
  @NonNull public final TextView subtitleView;
  public TrackInfoBaseBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      @NonNull AppCompatImageView icon, @NonNull AppCompatImageView secondaryIcon,
      @NonNull TextView titleView, @NonNull TextView subtitleView) {
    // The four field slots match the four LiveData values TrackInfoBinding observes: artist title,
    // track title, isZenvoTor and showPlayIcon.
    super( _bindingComponent, _root, 4);
    this.icon = icon;
    this.secondaryIcon = secondaryIcon;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  public abstract void setTrackInfoModel(@Nullable TrackInfoViewModel trackInfoModel);

}
