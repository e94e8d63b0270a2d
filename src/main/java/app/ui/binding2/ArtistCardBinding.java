/*
 * Declares the bound views and the single artist variable of an artist list card, and leaves the
 * update logic to a subclass. The static inflate method builds the layout and returns its binding.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import artistlist.ArtistListItemModel;

public abstract class ArtistCardBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAGS=0;

  public final ImageView image;

  public final AppCompatImageView actionIcon;

  @Bindable
  public ArtistListItemModel artist;

  public ArtistCardBinding(Object mBindingComponent, View mRoot, ImageView image,
      AppCompatImageView actionIcon) {
    // The zero passed here is the number of observable fields the base binding tracks, so no
    // field-level change listening is set up.
    super(mBindingComponent, mRoot, DEFAULT_FLAGS);
    this.image = image;
    this.actionIcon = actionIcon;
  }

  public abstract void setArtist(ArtistListItemModel artist);

  public static ArtistCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, com.e247.telmore.R.layout.artist_page_list_item, root, attachToRoot);
  }
}
