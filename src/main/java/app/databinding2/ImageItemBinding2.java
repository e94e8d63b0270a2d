/*
 * Declares a binding with one image view and a bindable selectable sort item. Concrete subclasses
 * implement setItem. inflate builds the sort bottom-sheet layout and wraps it in an
 * ImageTextRowBinding.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import sortsheet.SortViewModel;

public abstract class ImageItemBinding2 extends ViewDataBinding {
  
  // views
  public final ImageView image;

  // variables
  @Bindable public SortViewModel.SortItem.SelectableSortItem item;
  /**
   * Always 0, set once in the static block.
   */
  public static final int placeholderResId;

  static {
    placeholderResId = 0;
  }

  public ImageItemBinding2(Object _bindingComponent, View _root, ImageView image)  {
    // Zero observable local fields are declared for this binding.
    super(_bindingComponent, _root, 0);
    this.image = image;
  }

  public abstract void setItem(SortViewModel.SortItem.SelectableSortItem item);

  public static ImageItemBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(com.e247.telmore.R.layout.sort_bottom_sheet_sort_fragment, root, attachToRoot);
    // When attaching, LayoutInflater returns the parent, so the newly inflated view is taken as
    // the parent's last child.
    return new ImageTextRowBinding(attachToRoot ? root.getChildAt(root.getChildCount() - 1) : view, DataBindingUtil.getDefaultComponent());
  }
}
