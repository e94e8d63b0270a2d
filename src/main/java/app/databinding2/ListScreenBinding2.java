/*
 * Binds an ArtistPageViewModel to a screen with a title, an icon, a progress bar, a list of
 * previews and an included error-state layout. Five LiveData values (error state, previews,
 * has-previews, has-error, title) are observed in slots 0 to 4; each emission sets one dirty bit,
 * and executeBindings re-reads and writes only the views under that bit. The included
 * ErrorStateBinding is kept in step: it is invalidated with this binding, gets the same lifecycle
 * owner and is flushed at the end of every pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.e247.telmore.R;

import java.util.List;

import adapters.ListBindingAdapter;
import app.artistpage.ArtistPageViewModel;
import callback.ClickListener;
import bindings.ErrorStateBinding;
import app.errorstate.ErrorState;
import util.VisibilityUtils;

public final class ListScreenBinding2 extends BaseListScreenBinding implements ClickListener.ClickCallback {
   /**
    * Seven binding slots; the root in slot 0 includes error_state_page_with_action, whose binding
    * mapBindings places in slot 5.
    */
   public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
   public static final SparseIntArray sViewsWithIds;
   // Bits 0-4: view model LiveData fields, bit 5: view model, bit 6: full rebind pending
   public long dirtyFlags = -1L;
   public final ErrorStateBinding error;
   public final ClickListener mCallback18;

   static {
      sIncludes.setIncludes(0, new String[]{"error_state_page_with_action"}, new int[]{5},
              new int[]{R.layout.error_state_page_with_action});
      sViewsWithIds = new SparseIntArray();
      // The toolbar is found by its id and lands in slot 6.
      sViewsWithIds.put(R.id.toolbar, 6);
   }

   public ListScreenBinding2(View view, DataBindingComponent component) {
      this(view, component, ViewDataBinding.mapBindings(component, view, 7, sIncludes, sViewsWithIds));
   }

   private ListScreenBinding2(View view, DataBindingComponent component, Object[] bindings) {
      // Slots 1 to 4 hold title, icon, list and progress bar; the argument order follows
      // BaseListScreenBinding's constructor, not the slot order.
      super(view, (ProgressBar) bindings[4], (TextView) bindings[1], (AppCompatImageView) bindings[2], (RecyclerView) bindings[3], component);
      ConstraintLayout toolbar = (ConstraintLayout) bindings[6];
      this.title.setTag(null);
      this.icon.setTag(null);
      ((ConstraintLayout) bindings[0]).setTag(null);
      this.error = (ErrorStateBinding) bindings[5];
      // Registers the included binding as a child, so a rebind it requests is forwarded to this
      // binding.
      this.setContainedBinding(this.error);
      this.progressBar.setTag(null);
      this.list.setTag(null);
      this.setRootTag(view);
      // One ClickListener with source id 1 serves the icon; onClick reads the view model at click
      // time.
      this.mCallback18 = new ClickListener(this, 1);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long flags;
      // Take and clear the flags under the lock, so bits set during the pass survive for the next
      // one.
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      ArtistPageViewModel viewModel = this.mViewModel;
      String titleValue = null;
      int progressVisibility;
      List previews;
      int listVisibility;
      int errorVisibility;
      ErrorState errorState;
      // Each inner mask pairs one LiveData bit with 0x60, the view-model and full-rebind bits; for
      // example a has-error emission sets 0x08, which only 0x68 matches, so just the error and
      // list visibilities are recomputed.
      if ((0x7fL & flags) != 0L) {
         if ((flags & 0x61L) != 0L) {
            LiveData data;
            if (viewModel != null) {
               data = viewModel.getErrorState();
            } else {
               data = null;
            }

            this.updateLiveDataRegistration(0, data);
            if (data != null) {
               errorState = (ErrorState) data.getValue();
            } else {
               errorState = null;
            }
         } else {
            errorState = null;
         }

         if ((flags & 0x62L) != 0L) {
            LiveData data;
            if (viewModel != null) {
               data = viewModel.getPreviewsState();
            } else {
               data = null;
            }

            this.updateLiveDataRegistration(1, data);
            if (data != null) {
               previews = (List) data.getValue();
            } else {
               previews = null;
            }
         } else {
            previews = null;
         }

         if ((flags & 0x64L) != 0L) {
            LiveData data;
            if (viewModel != null) {
               data = viewModel.getHasPreviewsState();
            } else {
               data = null;
            }

            this.updateLiveDataRegistration(2, data);
            // safeUnbox turns a missing LiveData or a null value into false, and the progress bar
            // then gets visibilityUnless(false).
            progressVisibility = VisibilityUtils.visibilityUnless(
                    ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null));
         } else {
            progressVisibility = 0;
         }

         if ((flags & 0x68L) != 0L) {
            LiveData data;
            if (viewModel != null) {
               data = viewModel.getHasErrorState();
            } else {
               data = null;
            }

            this.updateLiveDataRegistration(3, data);
            boolean hasError = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            // The error layout and the list take opposite helpers on the same flag, visibilityIf
            // for one and visibilityUnless for the other.
            errorVisibility = VisibilityUtils.visibilityIf(hasError);
            listVisibility = VisibilityUtils.visibilityUnless(hasError);
         } else {
            listVisibility = 0;
            errorVisibility = 0;
         }

         if ((flags & 0x70L) != 0L) {
            LiveData data;
            if (viewModel != null) {
               data = viewModel.getTitleState();
            } else {
               data = null;
            }

            // titleValue keeps its null initial value when bit 4 and the model bits are clear, and
            // the title is then not written.
            this.updateLiveDataRegistration(4, data);
            if (data != null) {
               titleValue = (String) data.getValue();
            }
         }
      } else {
         titleValue = null;
         errorState = null;
         previews = null;
         listVisibility = 0;
         progressVisibility = 0;
         errorVisibility = 0;
      }

      if ((0x70L & flags) != 0L) {
         TextViewBindingAdapter.setText(this.title, titleValue);
      }

      // The listener object never changes, so it is attached only on a full rebind.
      if ((0x40L & flags) != 0L) {
         this.icon.setOnClickListener(this.mCallback18);
      }

      if ((flags & 0x68L) != 0L) {
         this.error.getRoot().setVisibility(errorVisibility);
         this.list.setVisibility(listVisibility);
      }

      if ((flags & 0x61L) != 0L) {
         // Sets the state on the included binding, which applies it in the flush at the end of
         // this pass.
         this.error.setErrorState(errorState);
      }

      if ((0x64L & flags) != 0L) {
         this.progressBar.setVisibility(progressVisibility);
      }

      if ((flags & 0x62L) != 0L) {
         // ListBindingAdapter receives the previews list, null when there is no view model or no
         // value.
         ListBindingAdapter.setItems(this.list, previews);
      }

      // Runs the included binding's pending work now, after its state was set above, so it updates
      // in the same pass.
      ViewDataBinding.executeBindingsOn(this.error);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      // Pending work in the included binding also counts, so the error layout's updates are
      // reported too.
      if (this.error.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 64L;
      }

      // A full rebind here also forces the included binding to redraw everything.
      this.error.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      // Slots 0 to 4 set bits 1, 2, 4, 8 and 16 when a LiveData observer reports fieldId 0; other
      // slots report no change.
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
         LiveData liveData = (LiveData) object;
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 4L;
               changed = true;
            }
         }
         break;
      }
      case 3: {
         LiveData liveData = (LiveData) object;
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
      default:
         return false;
      }

      return changed;
   }

   @Override
   public final void onClick(int sourceId) {
      ArtistPageViewModel viewModel = this.mViewModel;
      if (viewModel != null) {
         // The icon click navigates up through the view model's content repository; with no view
         // model nothing happens.
         viewModel.getContentRepository().navigateUp();
      }

   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner owner) {
      super.setLifecycleOwner(owner);
      // LiveData in the included binding is observed only with a lifecycle owner, so the owner is
      // passed on.
      this.error.setLifecycleOwner(owner);
   }

   @Override
   public final void setViewModel(ArtistPageViewModel viewModel) {
      this.mViewModel = viewModel;
      synchronized (this) {
         // Bit 5 is in every inner mask, so a new model re-reads and re-registers all five
         // LiveData.
         this.dirtyFlags |= 32L;
      }

      this.notifyPropertyChanged(38);
      super.requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      boolean handled = true;
      // Only id 38 is handled, the same id setViewModel notifies.
      if (38 == variableId) {
         this.setViewModel((ArtistPageViewModel) variable);
      } else {
         handled = false;
      }

      return handled;
   }
}
