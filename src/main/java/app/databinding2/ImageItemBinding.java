/*
 * Base binding for the add-to-playlist list item layout, with one ImageView and a bindable
 * AddToPlaylistViewHolderPresenter; inflate builds the concrete binding.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.addtoplaylist.AddToPlaylistViewHolderPresenter;

public abstract class ImageItemBinding extends ViewDataBinding {
  public static final int VIEW_TYPE = 0;

  public final ImageView imageView;

  @Bindable
  public AddToPlaylistViewHolderPresenter item;

  public ImageItemBinding(Object _bindingComponent, View _root,
      ImageView imageView) {
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
  }

  public abstract void setItem(AddToPlaylistViewHolderPresenter item);

  /**
   * With attachToRoot true, LayoutInflater returns root itself, so the new item is taken as root's
   * last child, and root must then be non-null. The object returned is a CardItemBinding, which
   * the return type requires to be an ImageItemBinding.
   */
  public static ImageItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(com.e247.telmore.R.layout.add_to_playlist_list_item, root, attachToRoot);
    return new CardItemBinding(attachToRoot ? root.getChildAt(root.getChildCount() - 1) : view, DataBindingUtil.getDefaultComponent());
  }
}
