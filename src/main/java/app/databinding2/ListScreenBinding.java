/*
 * Declares a category list screen binding with a title, an icon and a recycler list, plus a
 * bindable category view model. ListScreenBindingImpl fills these views and implements
 * setViewModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListScreenBinding extends ViewDataBinding {
  
  // views
  public final TextView titleText;
  public final AppCompatImageView iconImage;
  public final RecyclerView itemList;

  // variables
  @Bindable public app.ralrinor.RalriNorCategoryViewModel viewModel;

  public ListScreenBinding(Object _bindingComponent, View _root, TextView titleText, AppCompatImageView iconImage, RecyclerView itemList)  {
    // Five local field slots, matching the five LiveData registrations (slots 0 to 4) in
    // ListScreenBindingImpl.
    super(_bindingComponent, _root, 5);
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.itemList = itemList;
  }

  public abstract void setViewModel(app.ralrinor.RalriNorCategoryViewModel viewModel);
}
