/*
 * Base for bindings driven by a nullable DetailItem; subclasses must implement setItem, and zero
 * observed local fields are passed to ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import detail.DetailItem;

public abstract class DetailBindingBase extends ViewDataBinding {
  public static final int layoutResId = 0;

  @Nullable
  @Bindable
  public DetailItem item;

  public DetailBindingBase(Object bindingComponent, View root) {
    super(bindingComponent, root, 0);
  }

  public abstract void setItem(@Nullable DetailItem item);
}
