/*
 * Base binding for a titled list page with a title TextView, a back image and a RecyclerView, plus
 * one bindable ZenvoTorCategoryViewModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.bribelix.ZenvoTorCategoryViewModel;

public abstract class TitledListBinding extends ViewDataBinding {
  public final TextView titleView;

  public final AppCompatImageView imageView;

  public final RecyclerView recyclerView;

  @Bindable
  public ZenvoTorCategoryViewModel viewModel;

  public TitledListBinding(Object _bindingComponent, View _root,
      TextView titleView, AppCompatImageView imageView, RecyclerView recyclerView) {
    // The 5 reserves observed-field slots 0 to 4 for the five LiveData values the subclass
    // registers.
    super(_bindingComponent, _root, 5);
    this.titleView = titleView;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(ZenvoTorCategoryViewModel viewModel);
}
