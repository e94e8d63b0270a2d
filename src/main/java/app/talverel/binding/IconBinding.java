/*
 * Abstract binding contract for an icon row that holds the bindable SourceViewModel and the image
 * view, and leaves setIcon to a subclass. IconBindingImpl implements it by storing the value,
 * marking it dirty and requesting a rebind.
 */
package app.talverel.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.volume.SourceViewModel;

/**
 * Binding showing a device's type icon and name.
 */
@SuppressWarnings("RestrictedApi")
public abstract class IconBinding extends ViewDataBinding {

    @Bindable
    public SourceViewModel icon;
    @NonNull
    public final AppCompatImageView iconView;

    /**
     * The subclass passes in the image view once mapBindings has found it, and the 0 given to the
     * base means no observable fields are tracked.
     */
    public IconBinding(final Object bindingComponent, final View root, final AppCompatImageView iconView
) {
        super(bindingComponent, root, 0);
        this.iconView = iconView;
    }
    public abstract void setIcon(@Nullable SourceViewModel icon);
}
