/*
 * Base for bindings driven by a nullable LinearItem; subclasses must implement setItem, and zero
 * observed local fields are passed to ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import linear.LinearItem;

public abstract class ItemBindingBase extends ViewDataBinding {
  public static final int layoutResId = 0;

  @Nullable
  @Bindable
  public LinearItem item;

  public ItemBindingBase(Object bindingComponent, View root) {
    super(bindingComponent, root, 0);
  }

  public abstract void setItem(@Nullable LinearItem item);
}
