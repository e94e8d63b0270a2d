/*
 * setItem marks bit 0x1 and invalidateAll marks 0x2 while also invalidating the child binding. On
 * either bit, executeBindings pulls the title, subtitle and radio button presenter from the item.
 * It then flushes the child's bindings every time, and hasPendingBindings and setLifecycleOwner
 * also forward to the child.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.e247.telmore.R;
import app.page.button.PlayIconViewModel;
import app.page.radiobutton.NavigateToRadioButtonPresenter;

/**
 * Binds a NavigateToRadioButtonPresenter to the title, the subtitle and the included play button, whose
 * binding runs as a child of this one.
 */
public final class TrackTitleBindingImpl extends TrackTitleBinding {
  /**
   * Five slots: the radio_start_button include sits inside the view in slot 1 and lands in slot 4,
   * and slots 2 and 3 hold the title and subtitle.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(
          5);

  static {
      sIncludes.setIncludes(1, new String[] {"radio_start_button"}, new int[] {4}, new int[] {R.layout.radio_start_button});
  }

  public long dirtyFlags = -1L;

  public final AbstractPlayButtonBinding radioStartButton;

  public TrackTitleBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 5, sIncludes, null));
  }

  private TrackTitleBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // The title and subtitle views come from slots 2 and 3.
    super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[3]);
    this.titleText.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    ((ConstraintLayout) bindings[1]).setTag(null);
    this.radioStartButton = (AbstractPlayButtonBinding) bindings[4];
    // The included layout's binding becomes a child of this one.
    setContainedBinding(this.radioStartButton);
    this.subTitleText.setTag(null);
    setRootTag(root);
    // Bit 0x2 plus invalidation of the child makes the first bind push the item into every view.
    invalidateAll();
  }

  @Override
  public final void setItem(NavigateToRadioButtonPresenter item) {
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
    NavigateToRadioButtonPresenter item = this.item;
    // 0x3 matches setItem (0x1) or invalidateAll (0x2); for example, after invalidateAll alone
    // this is 0x2, so the item is read again.
    long itemChanged = flags & 0x3L;
    String itemTitle;
    String itemSubTitle;
    PlayIconViewModel itemPlayIcon;
    // A null item goes to the else branch, so both texts are cleared and the button receives a
    // null view model.
    if (itemChanged != 0L && item != null) {
      itemTitle = item.getTitle();
      itemSubTitle = item.getSubTitle();
      itemPlayIcon = item.getRadioButtonPresenter();
    } else {
      itemTitle = null;
      itemSubTitle = null;
      itemPlayIcon = null;
    }
    if (itemChanged != 0L) {
      TextViewBindingAdapter.setText(this.titleText, itemTitle);
      // getRadioButtonPresenter returns a PlayIconViewModel, the same type RadioHeaderBindingImpl
      // passes to this child binding.
      this.radioStartButton.setViewModel(itemPlayIcon);
      TextViewBindingAdapter.setText(this.subTitleText, itemSubTitle);
    }
    // Runs on every pass, so the child's own pending changes are applied even when the item did
    // not change.
    executeBindingsOn(radioStartButton);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    // Work pending in the included button also counts as pending here.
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
    // The child is invalidated too, so a full rebind refreshes the button as well.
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
    // The included button shares this binding's lifecycle owner.
    radioStartButton.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet;
    // 25 is the id that setItem passes to notifyPropertyChanged; any other id returns false.
    if (25 == variableId) {
      setItem((NavigateToRadioButtonPresenter) variable);
      variableSet = true;
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
