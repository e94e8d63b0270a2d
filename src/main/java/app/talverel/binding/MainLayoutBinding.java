/*
 * Binds the main coordinator layout, which has no binding expressions. The constructor maps eleven
 * view slots and keeps only the root CoordinatorLayout from slot 0. executeBindings simply clears
 * the dirty bits.
 */
package app.talverel.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.e247.telmore.R;

public final class MainLayoutBinding extends CoordinatorLayoutBinding {
  @Nullable

  public static final SparseIntArray viewIndexMap;

  static {
    viewIndexMap = new SparseIntArray();
    // Slots 1 to 10 are the id-mapped bottom sheet and fragment containers; the binding does not
    // keep them.
    viewIndexMap.put(R.id.bottomSheet, 1);
    viewIndexMap.put(R.id.networkStateFragment, 2);
    viewIndexMap.put(R.id.sleepTimerFragment, 3);
    viewIndexMap.put(R.id.maintenanceFragment, 4);
    viewIndexMap.put(R.id.offlineModeFragment, 5);
    viewIndexMap.put(R.id.topBarFragment, 6);
    viewIndexMap.put(R.id.playbackControlsFragmentContainer, 7);
    viewIndexMap.put(R.id.playbackControlsFragment, 8);
    viewIndexMap.put(R.id.playModeFragment, 9);
    viewIndexMap.put(R.id.talverelNavigationContainer, 10);
  }

  public long dirtyFlags = -1L;

  public MainLayoutBinding(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
    super(bindingComponent, root,
        (CoordinatorLayout) ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIndexMap)[0]);
    this.coordinatorLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // No views depend on data, so a pass only clears the pending bits.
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
      dirtyFlags = 2L;
    }
    requestRebind();
  }
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so no change ever asks for a rebind.
    switch (localFieldId) {
      default: 
      return false;
    }
  }
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    switch(variableId) {
      // Only id 5 is accepted. Its value is cast to Boolean, so a non-Boolean value throws
      // ClassCastException.
      case 5:
        Boolean hasTalverel = (Boolean) variable;
        break;
      default:
        variableSet = false;
    }
    return variableSet;
  }
}
