/*
 * Base binding for panels with no observed fields; it passes zero field slots to ViewDataBinding.
 */
package app.talverel.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PanelBaseBinding extends ViewDataBinding {
  public PanelBaseBinding(@NonNull Object component, @NonNull View root) {
    super(component, root, 0);
  }
}
