package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.downloadqueue.adapter.DownloadQueueTrackPresenter;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieItemBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT = 0;

    @Bindable
    public DownloadQueueTrackPresenter item;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final ImageView iconView;

    /**
     * Passes 0 observed local fields to the base. The two views come from the bindings array
     * mapped by the subclass.
     */
    public LottieItemBinding(Object _bindingComponent, View _root, ImageView iconView, LottieAnimationView animationView) {
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
        this.animationView = animationView;
    }

    public abstract void setItem(@Nullable DownloadQueueTrackPresenter downloadQueueTrackPresenter);
}
