/*
 * Binds a SortViewModel's header and sortOptions fields to two RecyclerViews. setModel sets dirty
 * bit 0x1 and invalidateAll sets 0x2; executeBindings reads both fields once per pass and builds
 * fresh adapters. Nothing is observed, so later changes to those fields appear only after another
 * setModel or invalidateAll.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.sortlist.FilterItemAdapter;
import app.sortlist.SortItemAdapter;
import app.ui.longclick.BindingAdapters;
import app.ui.longclick.Orientation;

import com.e247.telmore.R;

import java.util.List;

import j9.MiscUtils;
import sortsheet.SortViewModel;

public final class DualListBindingImpl extends DualListBinding  {

  /**
   * Extra ids mapped into slots 3 and 4; slot 0 is the LinearLayout root and slots 1 and 2 are the
   * two lists.
   */
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.notch, 3);
    sViewsWithIds.put(R.id.divider, 4);
  }

  public DualListBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private DualListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (RecyclerView) bindings[1]
        , (RecyclerView) bindings[2]
        );
    this.firstList.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    this.secondList.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2L;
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
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      if (38 == variableId) {
        setModel((SortViewModel) variable);
      }
      else {
        variableSet = false;
      }
      return variableSet;
  }

  @Override
  public final void setModel(SortViewModel Model) {
    this.model = Model;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(38);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false: no LiveData or observable is registered, so there are no field changes to
    // handle.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Take and clear the bits under the lock, so changes made during the pass are kept for the
      // next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SortViewModel model = this.model;
    List<SortViewModel.SortItem> modelSortOptions = null;
    SortViewModel.SortHeader modelHeader = null;

    if ((dirtyFlags & 0x3L) != 0) {

        if (model != null) {
          // read model.sortOptions
          modelSortOptions = model.sortOptions;
          // read model.header
          modelHeader = model.header;
        }
    }
    // Each pass builds new adapters rather than reusing the current ones. A null header or null
    // sortOptions leaves that list's existing adapter in place.
    if ((dirtyFlags & 0x3L) != 0) {
        if (modelHeader != null) {
            // The single header is turned into a list by MiscUtils.listOfElements before it
            // reaches the filter adapter.
            this.firstList.setAdapter(new FilterItemAdapter((List) MiscUtils.listOfElements(modelHeader)));
        }
        if (modelSortOptions != null) {
            this.secondList.setAdapter(new SortItemAdapter(modelSortOptions));
        }
    }
    // Orientation is set only when 0x2 is present, which happens on invalidation and not on every
    // setModel.
    if ((dirtyFlags & 0x2L) != 0) {
        BindingAdapters.setOrientation(this.firstList, Orientation.vertical);
        BindingAdapters.setOrientation(this.secondList, Orientation.vertical);
    }
  }
}
