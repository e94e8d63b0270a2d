/*
 * Declares the binding for a plain text row that holds one bindable string field.
 */
package app.playlist.ui3;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TextItemBinding extends ViewDataBinding {
  @Bindable
  public String text;

  public TextItemBinding(Object obj, View view) {
    super(obj, view, 0);
  }
}
