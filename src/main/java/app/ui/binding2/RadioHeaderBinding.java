/*
 * Abstract data-binding base holding a bindable PlayIconViewModel item; a subclass implements
 * setItem to store it and schedule a rebind.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.page.button.PlayIconViewModel;

public abstract class RadioHeaderBinding extends ViewDataBinding {
  public static final int DEFAULT_ID;

  @Bindable
  public PlayIconViewModel item;

  static {
    DEFAULT_ID = 0;
  }

  public RadioHeaderBinding(Object bindingComponent, View root) {
    super(bindingComponent, root, 0);
  }

  public abstract void setItem(PlayIconViewModel item);
}
