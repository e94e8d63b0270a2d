/*
 * Base for bindings with no bindable variables, passing zero observed local fields to
 * ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyLayoutBinding extends ViewDataBinding {
  public static final int layoutResId = 0;

  public EmptyLayoutBinding(Object bindingComponent, View root) {
    super(bindingComponent, root, 0);
  }
}
