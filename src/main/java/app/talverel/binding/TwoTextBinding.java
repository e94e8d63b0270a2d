/*
 * Abstract binding base for a two-line row. It holds the bindable TrackPreview and the title and
 * subtitle views that the subclass constructor passes in, and leaves setInfo to
 * TwoTextBindingImpl.
 */
package app.talverel.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.queue3.TrackPreview;

/**
 * Bindings for 2 line text.
 */
@SuppressWarnings("RestrictedApi")
public abstract class TwoTextBinding extends ViewDataBinding {

    public static final int UNSET;
    // variables
    @Bindable
    public TrackPreview info;
    // views
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;

    static {
        UNSET = 0;
    }

    public TwoTextBinding(final Object bindingComponent, final View root, final TextView titleView, final TextView subtitleView
) {
        // The 0 given to the base means no observable fields are tracked, so only setInfo and
        // invalidateAll lead to rebinds.
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
    public abstract void setInfo(@Nullable TrackPreview info);
}
