/*
 * Holds a plain String title for a subclass to bind, and reserves no observer slots because
 * nothing here is observable.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding extends ViewDataBinding {
   @Bindable
   public String mTitle;

   public TitleBinding(Object component, View root) {
      super(component, root, 0);
   }
}
