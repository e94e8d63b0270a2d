/*
 * Binds the expanded panel layout, which has no binding expressions. Construction maps four slots,
 * clears the root LinearLayout's tag, registers the root and schedules one pass, which only clears
 * the dirty bits.
 */
package app.talverel.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.e247.telmore.R;

public final class MaxiPanelBinding extends PanelBaseBinding {
  @Nullable

  public static final SparseIntArray viewIndexMap;

  static {
    viewIndexMap = new SparseIntArray();
    // Slots 1 to 3 are the id-mapped fragment containers; none is stored.
    viewIndexMap.put(R.id.coverPagerFragment, 1);
    viewIndexMap.put(R.id.detailOptionsFragment, 2);
    viewIndexMap.put(R.id.seekbarFragment, 3);
  }

  public long dirtyFlags = -1L;

  public MaxiPanelBinding(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
    // The super call maps nothing, so the views are located after it, and only the root from slot
    // 0 is used.
    super(bindingComponent, root);
    final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIndexMap);
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0L;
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
      dirtyFlags = 1L;
    }
    requestRebind();
  }
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so this never requests a rebind.
    switch (localFieldId) {
      default: 
      return false;
    }
  }
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      return variableSet;
  }
}
