/*
 * Binds a sort sheet title header into a single text view by setting a string resource id. setItem
 * stores the header and marks it dirty, and executeBindings writes its title resource on the next
 * pass. invalidateAll forces that pass, which the constructor uses for the first bind. Flags are
 * read and cleared under the binding's lock.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class CounterTextBinding extends ItemBinding  {
  
  // views
  public final android.widget.TextView countText;

  /**
   * All bits set until the constructor's invalidateAll overwrites them with 2.
   */
  public long mDirtyFlags = -1L;

  public CounterTextBinding(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root);

    // One slot, the root text view, with no included layouts and no extra id map.
    final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null);

    this.countText = (TextView) bindings[0];
      this.countText.setTag(null);
      setRootTag(root);

    invalidateAll();
  }
  
  @Override
  public final void setItem(sortsheet.SortViewModel.SortHeader.SortTitleHeader item) {
    this.item = item;
    synchronized (this) {
      // OR keeps any pending full-rebind bit from being dropped.
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(38);
    super.requestRebind();
  }
  
  @Override
  public final void executeBindings() {
    final long dirtyFlags;

    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }

    final sortsheet.SortViewModel.SortHeader.SortTitleHeader item = this.item;
    // The resource id is read only when bit 1 or 2 is set; otherwise it stays 0 and is not used.
    final int titleRes = ((dirtyFlags & 3L) != 0) && (item != null) ? item.titleRes : 0;

    if ((dirtyFlags & 3L) != 0) {
      // Uses the int overload, so titleRes is treated as a string resource id rather than as text.
      this.countText.setText(titleRes);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assignment, not OR, so it replaces whatever bits were pending.
      mDirtyFlags = 2L;
    }
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(final int variableId, final Object variable)  {
    boolean variableSet = true;
    if (38 == variableId) {
      setItem((sortsheet.SortViewModel.SortHeader.SortTitleHeader) variable);
    }
    else {
      variableSet = false;
    }
    // True only when the id was 38 and the header was stored.
    return variableSet;
    }
}
