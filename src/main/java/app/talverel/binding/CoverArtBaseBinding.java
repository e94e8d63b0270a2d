/*
 * Declares the cover image and container handles and the QueueTrackState slot for a cover item,
 * and leaves setCoverArt to the subclass. inflate returns the binding for the talverel_cover_item
 * layout.
 */
package app.talverel.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.media.queue.QueueTrackState;

public abstract class CoverArtBaseBinding extends ViewDataBinding {
    public static final int UNSET = 0;
  @Bindable public QueueTrackState coverArtModel;
  @NonNull public final ImageView coverImage;
  @NonNull public final RelativeLayout container;
  public CoverArtBaseBinding(@NonNull Object _bindingComponent,
      @NonNull View _root, @NonNull ImageView coverImage, @NonNull RelativeLayout container) {
    // UNSET passes zero observed-field slots. The cover model is read as plain values, so no
    // LiveData is watched.
    super( _bindingComponent, _root, UNSET);
    this.coverImage = coverImage;
    this.container = container;
  }

  public abstract void setCoverArt(@Nullable QueueTrackState coverArtModel);

  /** Inflates talverel_cover_item, bound through the player's binding mapper. */
  public static CoverArtBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, com.e247.telmore.R.layout.talverel_cover_item, root, attachToRoot);
  }

}
