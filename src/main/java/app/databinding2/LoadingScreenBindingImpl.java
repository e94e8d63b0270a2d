/*
 * Binds an album page view model's six LiveData values into a screen with a title, two icon
 * buttons, a progress bar, a list and an included error page. Bits 0x1 to 0x20 mark favorite,
 * error, items, title, loading and offline changes, 0x40 a new view model and 0x80 a full rebind.
 * onFieldChange maps each LiveData's slot to its bit, and executeBindings recomputes only the
 * sections whose mask intersects the flags. It then updates the matching views and runs the
 * included error binding. The two click listeners route to the view model's reload and
 * clearHighlight.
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
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.albumpage.AlbumPageContract;
import app.errorstate.ErrorState;
import app.download.DownloadIconBindingsKt;
import util.VisibilityUtils;
import bindings.ErrorStateBinding;
import callback.ClickListener;
import adapters.ListBindingAdapter;

import com.e247.telmore.R;

import java.util.List;

public final class LoadingScreenBindingImpl extends LoadingScreenBinding implements ClickListener.ClickCallback {
  public static final ViewDataBinding.IncludedLayouts includedLayouts;
  public static final SparseIntArray viewIdMap;

  static {
    // Eight slots; the root includes the error page at slot 6, and the untagged toolbar is mapped
    // to slot 7.
    includedLayouts = new ViewDataBinding.IncludedLayouts(8);
      includedLayouts.setIncludes(
    0,
    new String[]{"error_state_page_with_action"},
    new int[]{6},
    new int[]{R.layout.error_state_page_with_action});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.toolbar, 7);
  }
  
  // views
  public final ErrorStateBinding errorStateBinding;

  // listeners
  public final ClickListener reloadClickListener;
  public final ClickListener clearHighlightClickListener;

  public long mDirtyFlags = -1L;

  public LoadingScreenBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
  }

  private LoadingScreenBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Slot 1 is the back button, 2 the message text, 3 the retry button, 4 the list and 5 the
    // progress bar, reordered to match the parent constructor.
    super(root, (ProgressBar) bindings[5], (TextView) bindings[2], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[1], (RecyclerView) bindings[4], bindingComponent);

    final ConstraintLayout toolbar = (ConstraintLayout) bindings[7];
    this.messageText.setTag(null);
    this.retryButton.setTag(null);
    this.backButton.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.errorStateBinding = (ErrorStateBinding) bindings[6];
    setContainedBinding(this.errorStateBinding);
    this.progressBar.setTag(null);
    this.itemList.setTag(null);
      setRootTag(root);
    this.reloadClickListener = new ClickListener(this, 1);
    // The ids 1 and 2 are what onClick switches on to pick reload or clearHighlight.
    this.clearHighlightClickListener = new ClickListener(this, 2);

      // Flags become 0x80, which every section mask includes, so the first pass reads all six
      // values and attaches both listeners.
      invalidateAll();
  }

  @Override
  public final void onClick(int viewId) {
    // Both branches re-read the view model at click time and do nothing if it is null.
    if (viewId == 1) {
      final AlbumPageContract viewModel = this.viewModel;
      final boolean hasViewModel = viewModel != null;
      if (hasViewModel) {
        viewModel.reload();
      }
    }
    else if (viewId == 2) {
      final AlbumPageContract viewModel1 = this.viewModel;
      final boolean hasViewModel1 = viewModel1 != null;
      if (hasViewModel1) {
        viewModel1.clearHighlight();
      }
    }
  }
  
  @Override
  public final void setViewModel(AlbumPageContract viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      // 0x40 is in every section mask, so a new view model re-reads and re-registers all six
      // LiveData, but the listeners are not reattached.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(38);
    super.requestRebind();
  }
  
  @Override
  public final void executeBindings() {
    final long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    int progressBarVisibility = 0;
    int rootViewVisibility = 0;
    ErrorState errorState = null;
    int itemListVisibility = 0;
    String title = null;
    boolean downloadedIconIsFavorite = false;
    LiveData<Boolean> isLoading2 = null;
    LiveData items = null;
    LiveData<Boolean> isOffline = null;
    LiveData isFavorite = null;
    AlbumPageContract viewModel = this.viewModel;
    List itemsValue = null;
    LiveData error = null;
    LiveData title1 = null;

    // 0xff covers every bit; a pass with no bits set changes no views.
    if ((dirtyFlags & 0xffL) != 0) {

      // Example: isFavorite emitting sets 0x1, so 0x1 & 0xc1 is nonzero and only this section plus
      // the back button icon update run.
      if ((dirtyFlags & 0xc1L) != 0) {
        // viewModel != null
        if (viewModel != null) {
          // read viewModel.isFavorite()
          isFavorite = viewModel.isFavorite();
        }
        // Slot 0 here must match case 0 in onFieldChange; passing null drops the old observer when
        // there is no view model.
        updateLiveDataRegistration(0, isFavorite);

        // A null LiveData or null value unboxes to false.
        downloadedIconIsFavorite = ViewDataBinding.safeUnbox(isFavorite != null ? (Boolean) isFavorite.getValue() : null);
      }
      if ((dirtyFlags & 0xc2L) != 0) {
        // viewModel != null
        if (viewModel != null) {
          // read viewModel.getError()
          error = viewModel.getError();
        }
        updateLiveDataRegistration(1, error);

        if (error != null) {
          // read viewModel.getError().getValue()
          errorState = (ErrorState) error.getValue();
        }
      }
      if ((dirtyFlags & 0xc4L) != 0) {
        // viewModel != null
        if (viewModel != null) {
          // read viewModel.getItems()
          items = viewModel.getItems();
        }
        updateLiveDataRegistration(2, items);

        if (items != null) {
          // read viewModel.getItems().getValue()
          itemsValue = (List) items.getValue();
        }
      }
      if ((dirtyFlags & 0xc8L) != 0) {
        // viewModel != null
        if (viewModel != null) {
          // read viewModel.getTitle()
          title1 = viewModel.getTitle();
        }
        updateLiveDataRegistration(3, title1);

        if (title1 != null) {
          // read viewModel.getTitle().getValue()
          title = (String) title1.getValue();
        }
      }
      if ((dirtyFlags & 0xd0L) != 0) {
        // viewModel != null
        if (viewModel != null) {
          // read viewModel.isLoading2()
          isLoading2 = viewModel.isLoading2();
        }
        updateLiveDataRegistration(4, isLoading2);

        final boolean loading2 = ViewDataBinding.safeUnbox(isLoading2 != null ? isLoading2.getValue() : null);
        progressBarVisibility = VisibilityUtils.goneIf(loading2);
      }
      if ((dirtyFlags & 0xe0L) != 0) {
        // viewModel != null
        if (viewModel != null) {
          // read viewModel.isOffline()
          isOffline = viewModel.isOffline();
        }
        updateLiveDataRegistration(5, isOffline);

        // A missing offline value counts as false.
        final boolean isOfflineValue = ViewDataBinding.safeUnbox(isOffline != null ? isOffline.getValue() : null);
        // One flag sets both the error page and the list visibility, so they always change
        // together.
        rootViewVisibility = VisibilityUtils.visibleIf(isOfflineValue);
        itemListVisibility = VisibilityUtils.goneIf(isOfflineValue);
      }
    }

    if ((dirtyFlags & 0xc8L) != 0) {
      // The view model's title is shown in messageText.
      TextViewBindingAdapter.setText(this.messageText, title);
    }
    if ((dirtyFlags & 0x80L) != 0) {
      // The retry button gets listener id 2, which calls clearHighlight, and the back button gets
      // id 1, which calls reload.
      this.retryButton.setOnClickListener(this.clearHighlightClickListener);
      this.backButton.setOnClickListener(this.reloadClickListener);
    }
    if ((dirtyFlags & 0xc1L) != 0) {
      // The back button's icon follows the favorite flag whenever that value or the view model
      // changes.
      DownloadIconBindingsKt.setDownloadedIcon(this.backButton, downloadedIconIsFavorite);
    }

    if ((dirtyFlags & 0xe0L) != 0) {
      this.errorStateBinding.getRoot().setVisibility(rootViewVisibility);
      this.itemList.setVisibility(itemListVisibility);
    }
    if ((dirtyFlags & 0xc2L) != 0) {
      this.errorStateBinding.setErrorState(errorState);
    }
    if ((dirtyFlags & 0xd0L) != 0) {
      this.progressBar.setVisibility(progressBarVisibility);
    }
    if ((dirtyFlags & 0xc4L) != 0) {
      ListBindingAdapter.setItems(this.itemList, itemsValue);
    }

    // Runs the included error page's pending bindings in this same pass, after its error state was
    // set above.
    executeBindingsOn(errorStateBinding);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) return true;
    }
    // Pending work in the included error page also counts.
    if (errorStateBinding.hasPendingBindings()) return true;
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Replaces all pending bits, then invalidates the included binding as well.
      mDirtyFlags = 0x80L;
    }
    errorStateBinding.invalidateAll();
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // Slots 0 to 5 map to favorite, error, items, title, loading and offline; any other slot
    // returns false.
    switch (localFieldId) {
        case 0 :
        return onChangeViewModelIsFavorite((androidx.lifecycle.LiveData) object, fieldId);
        case 1 :
        return onChangeViewModelGetError((androidx.lifecycle.LiveData) object, fieldId);
        case 2 :
        return onChangeViewModelGetItems((androidx.lifecycle.LiveData) object, fieldId);
        case 3 :
        return onChangeViewModelGetTitle((androidx.lifecycle.LiveData) object, fieldId);
        case 4 :
        return onChangeViewModelIsLoading2((LiveData) object, fieldId);
        case 5 :
        return onChangeViewModelIsOffline((LiveData) object, fieldId);
        
      }
    return false;
  }
  private boolean onChangeViewModelIsFavorite(androidx.lifecycle.LiveData ViewModelIsFavorite, int fieldId) {
    // Only fieldId 0 marks the favorite bit; any other id is ignored.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelGetError(androidx.lifecycle.LiveData ViewModelGetError, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelGetItems(androidx.lifecycle.LiveData ViewModelGetItems, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelGetTitle(androidx.lifecycle.LiveData ViewModelGetTitle, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelIsLoading2(LiveData ViewModelIsLoading2, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelIsOffline(LiveData ViewModelIsOffline, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed on so the included error page's LiveData observers follow the same lifecycle.
    errorStateBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean setVariable(final int variableId, final Object variable)  {
    boolean variableSet = true;
    if (38 == variableId) {
      setViewModel((AlbumPageContract) variable);
    }
    else {
      variableSet = false;
    }
    // False for every id except 38.
    return variableSet;
    }
}
