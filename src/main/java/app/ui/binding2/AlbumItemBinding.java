/*
 * Declares the data-binding contract for an album list row. It holds the cover image, a text view
 * and a menu button found in the inflated layout, and exposes a bindable AlbumItemState. The
 * concrete subclass implements setMedia. Callers get an instance through inflate, which lets
 * DataBindingUtil pick the implementation for the album page list item layout.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import album.list.AlbumItemState;

public abstract class AlbumItemBinding extends ViewDataBinding {
    /**
     * The three views arrive already located by the subclass from the inflated layout, and are
     * only stored here.
     */
    public AlbumItemBinding(Object dataBindingComponent, View view, ImageView imageView, TextView textView, AppCompatImageView appCompatImageView) {
        super(dataBindingComponent, view, 0);
        this.coverImage = imageView;
        this.titleView = textView;
        this.menuButton = appCompatImageView;
    }

    public static final int NO_BINDING_ID = 0;

    public final ImageView coverImage;

    @Bindable
    public AlbumItemState media;

    /**
     * Implementations store the state and schedule a rebind so the row's views follow it.
     */
    public abstract void setMedia(AlbumItemState albumItemState);

    public static AlbumItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.e247.telmore.R.layout.indexed_album_page_list_item, root, attachToRoot);
    }

    public final AppCompatImageView menuButton;

    public final TextView titleView;
}
