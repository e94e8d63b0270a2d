/*
 * Base binding for a page with a title, a back image, a list and a progress bar. It has a bindable
 * title and a LayoutPageRetainedWrapper view model, and ListPageBindingImpl implements both
 * setters.
 */
package app.databinding2;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.layout.page.LayoutPageRetainedWrapper;

public abstract class ListPageBinding extends ViewDataBinding {
  public final TextView titleView;

  public final AppCompatImageView imageView;

  public final RecyclerView recyclerView;

  public final ProgressBar progressBar;

  @Bindable
  public String title;

  @Bindable
  public LayoutPageRetainedWrapper viewModel;

  /**
   * Takes the root first and the binding component last, unlike the other bindings here; the 4
   * reserves observed-field slots for four LiveData values.
   */
  public ListPageBinding(View _root, ProgressBar progressBar, TextView titleView,
      AppCompatImageView imageView, RecyclerView recyclerView, Object _bindingComponent) {
    super(_bindingComponent, _root, 4);
    this.titleView = titleView;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.progressBar = progressBar;
  }

  public abstract void setTitle(String title);

  public abstract void setViewModel(LayoutPageRetainedWrapper viewModel);
}
