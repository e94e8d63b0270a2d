/*
 * Abstract base binding for a view bound to one ActionItem: subclasses implement setItem, which
 * fills mItem, and the base binding registers no observable fields.
 */
package app.talverel.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.landetec.TalveRelItem.ActionItem;

public abstract class ActionBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAGS = 0;

  @Bindable
  public ActionItem mItem;

  public ActionBaseBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }

  public abstract void setItem(@Nullable ActionItem item);
}
