/*
 * Base holding the nullable bindable text string for its subclass, with zero observed local
 * fields.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TextBindingBase extends ViewDataBinding {
  @Nullable
  @Bindable
  public String text;

  public TextBindingBase(Object bindingComponent, View root) {
    super(bindingComponent, root, 0);
  }
}
