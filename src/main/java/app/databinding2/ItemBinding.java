/*
 * Base binding for the sort bottom sheet header title layout; it holds a bindable SortTitleHeader
 * item and no view fields.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import sortsheet.SortViewModel;

public abstract class ItemBinding extends ViewDataBinding {
  public static final int VIEW_TYPE = 0;

  @Bindable
  public SortViewModel.SortHeader.SortTitleHeader item;

  public ItemBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }

  public abstract void setItem(SortViewModel.SortHeader.SortTitleHeader item);

  /**
   * When attached, inflate returns root, so the bound view is root's last child. The concrete
   * binding created here is a CounterTextBinding, which must be an ItemBinding.
   */
  public static ItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(com.e247.telmore.R.layout.sort_bottom_sheet_header_title_fragment, root, attachToRoot);
    return new CounterTextBinding(attachToRoot ? root.getChildAt(root.getChildCount() - 1) : view, DataBindingUtil.getDefaultComponent());
  }
}
