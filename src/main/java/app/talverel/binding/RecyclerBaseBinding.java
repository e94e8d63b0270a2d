/*
 * Declares the list, icon and header handles plus the TrackDetailViewModel slot, and leaves
 * setItemModel to the subclass.
 */
package app.talverel.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.trackdetail.TrackDetailViewModel;

public abstract class RecyclerBaseBinding extends ViewDataBinding {
  @NonNull public final RecyclerView recyclerView;
  @Bindable public TrackDetailViewModel itemModel;
  @NonNull public final AppCompatImageView icon;
  @NonNull public final AbstractLyricsTopBarBinding header;
  public RecyclerBaseBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatImageView icon,
      @NonNull AbstractLyricsTopBarBinding header) {
    // Reserves four observed-field slots for the subclass's LiveData registrations.
    super( _bindingComponent, _root, 4);
    this.recyclerView = recyclerView;
    this.icon = icon;
    this.header = header;
  }

  public abstract void setItemModel(@Nullable TrackDetailViewModel itemModel);

}
