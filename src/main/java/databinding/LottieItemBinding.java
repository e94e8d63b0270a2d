/*
 * Declares the download queue row binding, which holds a cover icon view, a Lottie animation view
 * and a bindable DownloadQueueTrackPresenter. Its inflate helper inflates the row layout and wraps
 * it in a LottieItemBindingImpl, which does the actual view updates.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.downloadqueue.adapter.DownloadQueueTrackPresenter;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieItemBinding extends ViewDataBinding {
    /**
     * No observable fields are tracked, and the constructor passes the same 0 to super.
     */
    public static final int LOCAL_FIELD_COUNT = 0;

    @Bindable
    public DownloadQueueTrackPresenter item;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final ImageView iconView;

    /**
     * The 0 given to super means this binding registers no LiveData or observable slots.
     */
    public LottieItemBinding(Object _bindingComponent, View _root, ImageView iconView, LottieAnimationView animationView) {
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
        this.animationView = animationView;
    }

    public abstract void setItem(@Nullable DownloadQueueTrackPresenter downloadQueueTrackPresenter);

    /** Inflates R.layout.lottie_item (a download queue row) and binds it. */
    public static LottieItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(com.e247.telmore.R.layout.lottie_item, root, attachToRoot);
        // With attachToRoot true, inflate returns the parent rather than the new row, so the row
        // is taken as the parent's last child; otherwise the inflated view itself is the root.
        return new LottieItemBindingImpl(attachToRoot ? root.getChildAt(root.getChildCount() - 1) : view, DataBindingUtil.getDefaultComponent());
    }
}
