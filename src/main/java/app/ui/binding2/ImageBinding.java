/*
 * Abstract binding for an album list item. It holds the bound AlbumItemState and the icon view,
 * and inflates the album_page_list_item layout through DataBindingUtil, which returns whichever
 * binding class that layout produces.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import album.list.AlbumItemState;

public abstract class ImageBinding extends ViewDataBinding {

    public static final int NO_ID = 0;

    @Bindable
    public AlbumItemState item;

    public ImageBinding(Object bindingComponent,
                        View other, AppCompatImageView icon) {
        // The 0 is the count of observed local fields, so no field changes inside the item are
        // tracked.
        super(bindingComponent, other, 0);
        this.iconView = icon;

    }

    public final AppCompatImageView iconView;

    public abstract void setItem(AlbumItemState item);

    public static ImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.e247.telmore.R.layout.album_page_list_item, root, attachToRoot);
    }
}
