/*
 * Binds nothing. The constructor maps the layout's single view and tags the root as bound, and
 * every other override is empty or returns false. As a result, a rebind does no work and no
 * variable is ever accepted.
 */
package home_bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The home logo row: a layout without variables, so binding it only tags its root. */
public final class HomeLogoBindingImpl extends ViewDataBinding {

  public HomeLogoBindingImpl(final View root, final DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    mapBindings(bindingComponent, root, 1, null, null);
    setRootTag(root);
    root.setTag(null);
  }

  @Override
  public final void invalidateAll() {
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    // This always returns false, because executeBindings has nothing to write.
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected final void executeBindings() {
  }
}
