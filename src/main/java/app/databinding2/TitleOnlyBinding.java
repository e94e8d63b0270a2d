/*
 * Shows the title string from TitleBinding in one text view. setVariable with id 34 stores the
 * title, marks bit 0 and schedules a rebind, and executeBindings writes the text when bit 0 or the
 * full-rebind bit is set.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TitleOnlyBinding extends TitleBinding {
   // Bit 0: title changed, bit 1: full rebind pending
   public long dirtyFlags = -1L;
   public final TextView titleText;

   public TitleOnlyBinding(View view, DataBindingComponent component) {
      // Two binding slots, the root layout in 0 and the title text in 1, with no includes and no
      // views looked up by id.
      this(view, component, ViewDataBinding.mapBindings(component, view, 2, null, null));
   }

   private TitleOnlyBinding(View view, DataBindingComponent component, Object[] bindings) {
      super(component, view);
      ((ConstraintLayout) bindings[0]).setTag(null);
      this.titleText = (TextView) bindings[1];
      this.titleText.setTag(null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      String title = this.mTitle;
      // Mask 3 means title changed or full rebind; a null title is passed to setText as it is.
      if ((flags & 3L) != 0L) {
         TextViewBindingAdapter.setText(this.titleText, title);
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
      // The title is a plain String, so there is no observed field to react to.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      boolean handled = true;
      if (34 == variableId) {
         // The title is stored directly, with no setter, and the same id 34 is notified before the
         // rebind.
         this.mTitle = (String) variable;
         synchronized (this) {
            this.dirtyFlags |= 1L;
         }

         this.notifyPropertyChanged(34);
         super.requestRebind();
      } else {
         handled = false;
      }

      return handled;
   }
}
