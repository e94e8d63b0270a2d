package app.databinding2;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import sortsheet.SortViewModel;

public abstract class ItemBinding extends ViewDataBinding {
  public static final int VIEW_TYPE = 0;

  @Bindable
  public SortViewModel.SortHeader.SortTitleHeader item;

  public ItemBinding(Object _bindingComponent, View _root) {
    // Zero observed fields, so this binding watches no LiveData or observable field.
    super(_bindingComponent, _root, 0);
  }

  public abstract void setItem(SortViewModel.SortHeader.SortTitleHeader item);
}
