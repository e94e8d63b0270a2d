/*
 * Binds one SelectableSortItem to a row with a label and an image whose visibility follows the
 * item's selected flag. setItem marks bit 0 and asks for a rebind, and executeBindings then reads
 * the item's title and selected state and writes both views. A row click goes through a single
 * ClickListener to onClick, which runs the item's onSelect function.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickListener;
import sortsheet.SortViewModel.SortItem.SelectableSortItem;
import util.VisibilityUtils;

public final class ImageTextRowBinding extends ImageItemBinding2 implements ClickListener.ClickCallback {
   public final ClickListener mCallback20;
   // Bit 0: item changed, bit 1: full rebind pending
   public long dirtyFlags = -1L;
   public final LinearLayout root;
   public final TextView labelText;

   public ImageTextRowBinding(View view, DataBindingComponent component) {
      this(view, component, ViewDataBinding.mapBindings(component, view, 3, null, null));
   }

   private ImageTextRowBinding(View view, DataBindingComponent component, Object[] bindings) {
      super(component, view, (ImageView) bindings[2]);
      this.image.setTag(null);
      this.root = (LinearLayout) bindings[0];
      this.root.setTag(null);
      this.labelText = (TextView) bindings[1];
      this.labelText.setTag(null);
      this.setRootTag(view);
      // Created once with this binding as callback and source id 1; onClick reads the item at
      // click time, so the listener needs no rebinding when the item changes.
      this.mCallback20 = new ClickListener(this, 1);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      SelectableSortItem item = this.item;
      // Mask 3 covers both the item bit and the full-rebind bit, so label and image are written
      // after either one.
      long itemFlags = flags & 3L;
      int imageVisibility = 0;
      int labelRes;
      if (itemFlags != 0L) {
         boolean selected = false;
         if (item != null) {
            // The title is an int passed to TextView.setText(int), which treats it as a string
            // resource id.
            labelRes = item.getTitle();
            selected = item.getSelected();
         } else {
            labelRes = 0;
         }

         // With a null item, selected stays false, so the image gets visibilityIf(false).
         imageVisibility = VisibilityUtils.visibilityIf(selected);
      } else {
         labelRes = 0;
      }

      if (itemFlags != 0L) {
         this.image.setVisibility(imageVisibility);
         this.labelText.setText(labelRes);
      }

      // Only a full rebind, such as the one from the constructor's invalidateAll, attaches the
      // listener.
      if ((flags & 2L) != 0L) {
         this.root.setOnClickListener(this.mCallback20);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable field is registered here, so no field change marks the row dirty.
      return false;
   }

   @Override
   public final void onClick(int sourceId) {
      // sourceId is ignored because the row registers one listener; nothing happens if the item or
      // its onSelect is null.
      SelectableSortItem item = this.item;
      if (item != null) {
         kotlin.jvm.functions.Function0<kotlin.Unit> onSelect = item.getOnSelect();
         if (onSelect != null) {
            onSelect.invoke();
         }
      }

   }

   @Override
   public final void setItem(SelectableSortItem item) {
      this.item = item;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(38);
      super.requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      boolean handled = true;
      // Id 38 routes to setItem; other ids return false.
      if (38 == variableId) {
         this.setItem((SelectableSortItem) variable);
      } else {
         handled = false;
      }

      return handled;
   }
}
