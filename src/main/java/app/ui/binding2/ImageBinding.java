package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import album.list.AlbumItemState;

/**
 * Base binding for an album row. Only the icon view that carries the context menu is exposed.
 */
public abstract class ImageBinding extends ViewDataBinding {

    public static final int NO_ID = 0;

    @Bindable
    public AlbumItemState item;

    public ImageBinding(Object bindingComponent,
                        View other, AppCompatImageView icon) {
        super(bindingComponent, other, 0);
        this.iconView = icon;

    }

    public final AppCompatImageView iconView;

    public abstract void setItem(AlbumItemState item);
}
