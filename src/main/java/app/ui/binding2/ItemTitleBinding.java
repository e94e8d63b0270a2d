/*
 * Binds a title row to a LinearItem: the item's visibility goes to the container and its text goes
 * to the label. setItem flags bit 0x1 and invalidateAll sets 0x2. executeBindings snapshots and
 * clears those bits under the lock and reapplies both values when either bit is set.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.longclick.BindingAdapters;
import linear.LinearItem;

public final class ItemTitleBinding extends ItemBindingBase {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView label;

  public long dirtyFlags = -1L;

  public ItemTitleBinding(View root, DataBindingComponent bindingComponent) {
    // Maps the hierarchy into 2 slots: the root container at 0 and the label at 1.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }

  private ItemTitleBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root);
    this.container = ((LinearLayout) bindings[0]);
    this.container.setTag(null);
    this.label = ((TextView) bindings[1]);
    this.label.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void setItem(@Nullable LinearItem item) {
    this.item = item;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // 25 is the item id that setVariable routes here.
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // presenter
    LinearItem presenter = item;
    // presenter.visibility
    int presenterVisibility = 0;
    // presenter.text
    java.lang.String presenterText = null;

    // With a null item, visibility stays 0, which is View.VISIBLE, and the text stays null, so the
    // container shows an empty label.
    if ((dirtyFlags & 0x3L) != 0) {
      if (presenter != null) {
        // read presenter.visibility
        presenterVisibility = presenter.visibility;
        // read presenter.text
        presenterText = presenter.text;
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      BindingAdapters.setVisibility(this.container, presenterVisibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, presenterText);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Sets the full-invalidation bit so the first bind applies the item values even before any
        // item is set.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 25 is accepted; other ids return false.
    if (25 == variableId) {
      setItem((LinearItem) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

}
