/*
 * Abstract base binding that carries one nullable String in mTitle, leaves setTitle to subclasses
 * and registers no observable fields.
 */
package app.talverel.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAGS = 0;

  @Bindable
  public String mTitle;

  public TitleBaseBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }

  public abstract void setTitle(@Nullable String title);
}
