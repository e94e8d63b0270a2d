/*
 * Passes a PlayIconViewModel to an included radio_start_button binding. setItem sets bit 0x1,
 * while invalidateAll sets 0x2 and also invalidates the child. executeBindings hands the item to
 * the child on either bit and then always runs the child's pending bindings. hasPendingBindings
 * and setLifecycleOwner reach into the child the same way.
 */
package app.ui.binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.e247.telmore.R;
import app.page.button.PlayIconViewModel;

public final class RadioHeaderBindingImpl extends RadioHeaderBinding {
  /**
   * Two binding slots: slot 0 is the root, and its radio_start_button include is placed in slot 1.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(
          2);

  static {
      sIncludes.setIncludes(0, new String[] {"radio_start_button"}, new int[] {1}, new int[] {R.layout.radio_start_button});
  }

  public long dirtyFlags = -1L;

  public final AbstractPlayButtonBinding radioStartButton;

  public RadioHeaderBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 2, sIncludes, null));
  }

  private RadioHeaderBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root);
    // The included layout's binding becomes a child of this one.
    this.radioStartButton = (AbstractPlayButtonBinding) bindings[1];
    setContainedBinding(this.radioStartButton);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void setItem(PlayIconViewModel item) {
    this.item = item;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long flags;
    synchronized (this) {
      flags = dirtyFlags;
      dirtyFlags = 0L;
    }
    PlayIconViewModel item = this.item;

    // 0x3 matches setItem or invalidateAll; after invalidateAll alone (0x2), the child still
    // receives the current item, even if it is null.
    if ((flags & 0x3L) != 0L) {
      this.radioStartButton.setViewModel(item);
    }
    // Runs even when this binding's own bits are clear, so pending changes in the child are
    // flushed too.
    executeBindingsOn(radioStartButton);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    // Work pending in the child also counts as pending here.
    if (radioStartButton.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        dirtyFlags = 0x2L;
    }
    // The child is invalidated as well, so a full rebind refreshes both levels.
    radioStartButton.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Keeps the child on the same lifecycle owner as this binding.
    radioStartButton.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet;
    // 25 is the id that setItem passes to notifyPropertyChanged.
    if (25 == variableId) {
      setItem((PlayIconViewModel) variable);
      variableSet = true;
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
