/*
 * Binds a pager-with-tabs layout that has no variables: the constructor maps the root, the pager
 * and the tab layout, and executeBindings only clears the dirty flags. viewIdMap lets mapBindings
 * find the pager and the tab layout by id in slots 1 and 2.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.e247.telmore.R;
import com.google.android.material.tabs.TabLayout;

public final class PagerTabsBinding extends PagerTabsBindingBase {
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.pager, 1);
    viewIdMap.put(R.id.tab_layout, 2);
  }

  public long dirtyFlags = -1L;

  public PagerTabsBinding(View root, DataBindingComponent bindingComponent) {
    // Three slots: the root at 0 and the two views found by id.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
  }

  private PagerTabsBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (ViewPager2) bindings[1], (TabLayout) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.setRootTag(root);
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // There is nothing to push into views, so a bind just clears the flags and hasPendingBindings
    // then returns false.
    synchronized(this) {
      dirtyFlags = 0;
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
        // Marks one pending pass so a rebind is still requested once after construction.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

}
