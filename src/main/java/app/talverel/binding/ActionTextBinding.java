/*
 * Binds one ActionItem to a clickable TextView. setItem, or setVariable with id 25, stores the
 * item, marks it dirty and requests a rebind, and executeBindings later copies the item's text and
 * a type-dependent colour into the view. Pending work is kept as bits in mDirtyFlags, which are
 * read and cleared under the object lock so that changes made between rebinds merge into one pass.
 * Taps go through a ClickHandler that calls back _internalCallbackOnClick, which runs the item's
 * onClick action.
 */
package app.talverel.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.e247.telmore.R;

import app.landetec.TalveRelItem.ActionItem;
import app.ui.longclick.BindingAdapters;
import callback.ClickHandler;
import kotlin.NoWhenBranchMatchedException;
import palette.ColorPalette;

public final class ActionTextBinding extends ActionBaseBinding implements ClickHandler.ClickListener {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ClickHandler mboundView1;

  // holds flag values to invalidate on
  public long mDirtyFlags = -1L;

  public ActionTextBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }

  private ActionTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
          );
    this.titleText = (android.widget.TextView) bindings[0];
    this.titleText.setTag(null);
    setRootTag(root);
    // listeners
    mboundView1 = new ClickHandler(this, 1);
    // Runs after the view and handler exist, because the first executeBindings it schedules
    // attaches the listener and fills the text.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 25, the item, is accepted; any other id returns false so the caller knows this
    // binding has no such variable.
    if (25 == variableId) {
      setItem((ActionItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setItem(@Nullable ActionItem Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copying and zeroing the flags under the lock means a setItem arriving during this pass
      // sets fresh bits and triggers another rebind rather than being lost.
      mDirtyFlags = 0;
    }
    java.lang.String itemText = null;
    int itemStateColor = 0;
    ActionItem item = mItem;


    // Mask 0x3 covers both an item change and a full invalidation; with a null item the text
    // becomes null and itemStateColor stays 0.
    if ((dirtyFlags & 0x3L) != 0) {



            if (item != null) {
                // read item.text
                itemText = item.getText();
            }

            if (item != null) {
                // pick the text color for item.state
                switch (item.getType().ordinal()) {
                    case 0:
                        itemStateColor = R.color.alpha_64;
                        break;
                    case 1:
                        itemStateColor = R.color.tint;
                        break;
                    case 2:
                        itemStateColor = R.color.alpha_40;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }
    }
    // The listener is attached only on full invalidation, not on each item change, since the click
    // callback reads mItem at tap time.
    if ((dirtyFlags & 0x2L) != 0) {

        this.titleText.setOnClickListener(mboundView1);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemText);
        TextView view = this.titleText;
        ColorPalette palette = BindingAdapters.colorPalette;
        // A colour of 0 means there was no item, so the previous text colour is left in place.
        if (itemStateColor != 0) {
            view.setTextColor(view.getContext().getColor(itemStateColor));
        }
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId) {
    // localize variables for thread safety
    // item
    ActionItem item = mItem;
    // item != null
    boolean itemJavaLangObjectNull = false;



    itemJavaLangObjectNull = (item) != (null);
    // If the item was cleared before the tap, the click does nothing.
    if (itemJavaLangObjectNull) {




        item.getOnClick().invoke();
    }
  }
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
