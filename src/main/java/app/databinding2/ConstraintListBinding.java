/*
 * Base binding for a layout with a ConstraintLayout and a RecyclerView, plus one bindable
 * AddToPlaylistViewModel; ConstraintListBindingImpl supplies setModel and the rebinding logic.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.addtoplaylist2.AddToPlaylistViewModel;

public abstract class ConstraintListBinding extends ViewDataBinding {
  public final ConstraintLayout layout;

  public final RecyclerView listView;

  @Bindable
  public AddToPlaylistViewModel model;

  public ConstraintListBinding(Object _bindingComponent, View _root,
      ConstraintLayout layout, RecyclerView listView) {
    // The 1 reserves one observed-field slot, which the subclass uses for the model's playlist
    // items LiveData.
    super(_bindingComponent, _root, 1);
    this.layout = layout;
    this.listView = listView;
  }

  public abstract void setModel(AddToPlaylistViewModel model);
}
