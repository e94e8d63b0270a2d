/*
 * Declares the thumbnail, pager and container view handles and the NowPlayingViewModel slot shared
 * by carousel bindings. The subclass implements setCarouselModel, tracks dirty bits and rebinds.
 * The constructor stores the three views once, and only carouselModel changes after that.
 */
package app.talverel.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.nowplaying.NowPlayingViewModel;

public abstract class CarouselBaseBinding extends ViewDataBinding {
  @Bindable public NowPlayingViewModel carouselModel;
  @NonNull public final AppCompatImageView thumbnail;
  @NonNull public final ViewPager2 pager;
  @NonNull public final RelativeLayout container;
  public CarouselBaseBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      @NonNull AppCompatImageView thumbnail, @NonNull ViewPager2 pager,
      @NonNull RelativeLayout container) {
    // The 3 reserves three observed-field slots, which CarouselBinding fills with the cover,
    // loading and radio-active LiveData under local ids 0 to 2.
    super( _bindingComponent, _root, 3);
    this.thumbnail = thumbnail;
    this.pager = pager;
    this.container = container;
  }

  public abstract void setCarouselModel(@Nullable NowPlayingViewModel carouselModel);

}
