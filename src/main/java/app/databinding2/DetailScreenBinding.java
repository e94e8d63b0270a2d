/*
 * Binds a LyricsViewModel's six LiveData strings to the detail screen's text views. Setting a view
 * model, a LiveData emission or invalidateAll each sets bits in dirtyFlags and asks for a rebind.
 * executeBindings then takes and clears the flags under the lock, re-reads only the values whose
 * bits are set, re-registers their LiveData observers and writes the matching text views.
 * onFieldChange maps an observer slot back to its dirty bit, so one changed LiveData updates one
 * view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.e247.telmore.R;

import app.lyrics5.LyricsViewModel;

public final class DetailScreenBinding extends DetailBinding {
   /**
    * Maps three view ids to slots 7, 8 and 9, so mapBindings places those views in those slots of
    * the ten-slot array.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   // Bits 0-5: view model LiveData fields, bit 6: view model, bit 7: full rebind pending
   public long dirtyFlags = -1L;
   public final TextView extraInfoText;
   public final TextView writersText;
   public final TextView publisherText;
   public final TextView copyrightText;

   static {
      sViewsWithIds.put(R.id.notch, 7);
      sViewsWithIds.put(R.id.divider, 8);
      sViewsWithIds.put(R.id.scroll, 9);
   }

   public DetailScreenBinding(View view, DataBindingComponent component) {
      // mapBindings walks the inflated tree once and returns the views indexed by slot; the
      // private constructor does the casting, so the fields it sets can stay final.
      this(view, component, ViewDataBinding.mapBindings(component, view, 10, null, sViewsWithIds));
   }

   private DetailScreenBinding(View view, DataBindingComponent component, Object[] bindings) {
      // Slot 2 becomes titleText and slot 1 headerText, in the order DetailBinding's constructor
      // takes them.
      super(component, view, (ConstraintLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[1]);
      View divider = (View) bindings[8];
      AppCompatImageView notch = (AppCompatImageView) bindings[7];
      NestedScrollView scroll = (NestedScrollView) bindings[9];
      // Clearing each tag releases the marker mapBindings used to find the view; setRootTag then
      // stores this binding on the root so it can be looked up from the view.
      this.container.setTag(null);
      this.extraInfoText = (TextView) bindings[3];
      this.extraInfoText.setTag(null);
      this.writersText = (TextView) bindings[4];
      this.writersText.setTag(null);
      this.publisherText = (TextView) bindings[5];
      this.publisherText.setTag(null);
      this.copyrightText = (TextView) bindings[6];
      this.copyrightText.setTag(null);
      this.titleText.setTag(null);
      this.headerText.setTag(null);
      this.setRootTag(view);
      // Leaves only the full-rebind bit set, replacing the all-ones initial value, and schedules
      // the first executeBindings.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long flags;
      // Snapshot and clear under the lock, so bits set by another thread during this pass are kept
      // for the next one instead of being lost.
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      LyricsViewModel viewModel = this.mViewModel;
      String extraInfo = null;
      String copyright;
      String title;
      String publisher;
      String artistName;
      String writers;
      if ((0xffL & flags) != 0L) {
         if ((flags & 0xc1L) != 0L) {
            LiveData data;
            if (viewModel != null) {
               data = viewModel.getCopyright();
            } else {
               data = null;
            }

            // Re-registers slot 0 on the current LiveData so later emissions reach onFieldChange
            // with id 0; with no view model null is passed, which drops the old registration.
            this.updateLiveDataRegistration(0, data);
            if (data != null) {
               copyright = (String) data.getValue();
            } else {
               copyright = null;
            }
         } else {
            copyright = null;
         }

         if ((flags & 0xc2L) != 0L) {
            LiveData data;
            if (viewModel != null) {
               data = viewModel.getTitle();
            } else {
               data = null;
            }

            this.updateLiveDataRegistration(1, data);
            if (data != null) {
               title = (String) data.getValue();
            } else {
               title = null;
            }
         } else {
            title = null;
         }

         if ((flags & 0xc4L) != 0L) {
            LiveData data;
            if (viewModel != null) {
               data = viewModel.getPublisher();
            } else {
               data = null;
            }

            this.updateLiveDataRegistration(2, data);
            if (data != null) {
               publisher = (String) data.getValue();
            } else {
               publisher = null;
            }
         } else {
            publisher = null;
         }

         if ((flags & 0xc8L) != 0L) {
            LiveData data;
            if (viewModel != null) {
               data = viewModel.getArtistName();
            } else {
               data = null;
            }

            this.updateLiveDataRegistration(3, data);
            if (data != null) {
               artistName = (String) data.getValue();
            } else {
               artistName = null;
            }
         } else {
            artistName = null;
         }

         if ((flags & 0xd0L) != 0L) {
            LiveData data;
            if (viewModel != null) {
               data = viewModel.getWriters();
            } else {
               data = null;
            }

            this.updateLiveDataRegistration(4, data);
            if (data != null) {
               writers = (String) data.getValue();
            } else {
               writers = null;
            }
         } else {
            writers = null;
         }

         // The lyrics LiveData fills extraInfo; when its bits are clear extraInfo keeps its null
         // initial value, and the matching setText is skipped as well.
         if ((flags & 0xe0L) != 0L) {
            LiveData data;
            if (viewModel != null) {
               data = viewModel.getLyrics();
            } else {
               data = null;
            }

            this.updateLiveDataRegistration(5, data);
            if (data != null) {
               extraInfo = (String) data.getValue();
            }
         }
      } else {
         extraInfo = null;
         copyright = null;
         artistName = null;
         writers = null;
         title = null;
         publisher = null;
      }

      // Each view is written under the same mask its value was read with, so a value left null
      // because its bit was clear never overwrites text.
      if ((flags & 0xe0L) != 0L) {
         TextViewBindingAdapter.setText(this.extraInfoText, extraInfo);
      }

      if ((0xd0L & flags) != 0L) {
         TextViewBindingAdapter.setText(this.writersText, writers);
      }

      if ((flags & 0xc4L) != 0L) {
         TextViewBindingAdapter.setText(this.publisherText, publisher);
      }

      if ((0xc1L & flags) != 0L) {
         TextViewBindingAdapter.setText(this.copyrightText, copyright);
      }

      // The artist name goes into titleText and the title into headerText.
      if ((0xc8L & flags) != 0L) {
         TextViewBindingAdapter.setText(this.titleText, artistName);
      }

      if ((flags & 0xc2L) != 0L) {
         TextViewBindingAdapter.setText(this.headerText, title);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         // Any set bit, including the full-rebind bit from invalidateAll, means executeBindings
         // still has work.
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Assigning rather than OR-ing is enough because 0x80 is in every mask, so a full pass
         // re-reads all six values.
         this.dirtyFlags = 128L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      // localFieldId is the slot passed to updateLiveDataRegistration and fieldId 0 is what a
      // LiveData observer reports; slots 0 to 5 set bits 1, 2, 4, 8, 16 and 32, so a writers
      // emission in slot 4 sets 16, which only mask 0xd0 picks up.
      switch (localFieldId) {
      case 0: {
         androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 1L;
               changed = true;
            }
         }
         break;
      }
      case 1: {
         androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 2L;
               changed = true;
            }
         }
         break;
      }
      case 2: {
         androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 4L;
               changed = true;
            }
         }
         break;
      }
      case 3: {
         androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 8L;
               changed = true;
            }
         }
         break;
      }
      case 4: {
         androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 16L;
               changed = true;
            }
         }
         break;
      }
      case 5: {
         androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 32L;
               changed = true;
            }
         }
         break;
      }
      default:
         return false;
      }

      return changed;
   }

   @Override
   public final void setViewModel(LyricsViewModel viewModel) {
      this.mViewModel = viewModel;
      synchronized (this) {
         // Bit 6 is in all six masks, so a new view model re-reads and re-registers every
         // LiveData.
         this.dirtyFlags |= 64L;
      }

      // Notifies listeners with id 38, the same id setVariable accepts, before scheduling the
      // rebind.
      this.notifyPropertyChanged(38);
      super.requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      boolean handled = true;
      // Only id 38 is handled; any other id returns false and leaves the binding untouched.
      if (38 == variableId) {
         this.setViewModel((LyricsViewModel) variable);
      } else {
         handled = false;
      }

      return handled;
   }
}
