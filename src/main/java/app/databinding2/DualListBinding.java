/*
 * Base binding for two RecyclerViews driven by one bindable SortViewModel.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import sortsheet.SortViewModel;

public abstract class DualListBinding extends ViewDataBinding {
  public final RecyclerView firstList;

  public final RecyclerView secondList;

  @Bindable
  public SortViewModel model;

  public DualListBinding(Object _bindingComponent, View _root,
      RecyclerView firstList, RecyclerView secondList) {
    // The 0 means no observed fields, so the model's values are read only when a rebind runs.
    super(_bindingComponent, _root, 0);
    this.firstList = firstList;
    this.secondList = secondList;
  }

  public abstract void setModel(SortViewModel model);
}
