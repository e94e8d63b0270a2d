/*
 * A view binding for a layout that declares no variables and observes no fields; its only state is
 * the dirty flag, which invalidateAll sets and executeBindings clears.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of destination_page_list: a page's destination list, which binds no variables. */
public final class DestinationPageListBinding extends EmptyLayoutBinding {
  public long dirtyFlags = -1L;

  public DestinationPageListBinding(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root);
    // Scans the root into a one-slot view array that is not kept, since nothing here binds to a
    // child view.
    ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    // True from construction or any invalidateAll until the next executeBindings.
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Returns false for every id, telling the caller that this layout has no such variable.
    return false;
  }
}
