/*
 * Abstract data binding for a playlist row with an image and a cover view, bound to one
 * MyPlayListItemPresenter. The concrete subclass supplies setItem and the remaining views.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import mylist.ui.MyPlayListItemPresenter;

public abstract class ImageItemBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final AppCompatImageView cover;
    public final ImageView image;
    @Bindable
    public MyPlayListItemPresenter item;

    /**
     * The first view argument is the image and the second is the cover.
     */
    public ImageItemBinding(Object obj, View view, ImageView imageView, AppCompatImageView appCompatImageView) {
        super(obj, view, 0);
        this.image = imageView;
        this.cover = appCompatImageView;
    }

    public abstract void setItem(MyPlayListItemPresenter myPlaylistItem);
}
