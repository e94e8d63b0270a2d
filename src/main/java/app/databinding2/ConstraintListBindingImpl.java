/*
 * Binds an AddToPlaylistViewModel to a RecyclerView. setModel and LiveData callbacks set bits in
 * mDirtyFlags and request a rebind, and executeBindings later consumes those bits, re-reads
 * model.getPlaylistItems() and pushes its current list into an AddToPlaylistAdapter. Bit 0x1 marks
 * an items emission, 0x2 a new model and 0x4 a full invalidation. The items LiveData sits in
 * observer slot 0, so its changes come back through onFieldChange.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.addtoplaylist2.AddToPlaylistViewModel;
import app.ui.longclick.BindingAdapters;
import app.ui.longclick.Orientation;

import com.e247.telmore.R;

import java.util.List;

import music.add_to_playlist.AddToPlaylistAdapter;

public final class ConstraintListBindingImpl extends ConstraintListBinding  {

  /**
   * View ids that mapBindings resolves into slots 2 to 4; those views are looked up but not kept
   * as fields.
   */
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.notch, 2);
    sViewsWithIds.put(R.id.addToPlaylistTitle, 3);
    sViewsWithIds.put(R.id.divider, 4);
  }

  public ConstraintListBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private ConstraintListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (ConstraintLayout) bindings[0]
        , (RecyclerView) bindings[1]
        );
    // Clears the tags that mapBindings used to find the two bound views, before the root is
    // associated with this binding.
    this.layout.setTag(null);
    this.listView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 4L;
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
      // Only id 38 is accepted; any other id returns false, so callers can tell the variable does
      // not belong to this binding.
      if (38 == variableId) {
        setModel((AddToPlaylistViewModel) variable);
      }
      else {
        variableSet = false;
      }
      return variableSet;
  }

  @Override
  public final void setModel(AddToPlaylistViewModel Model) {
    this.model = Model;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(38);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeModelPlaylistItems((LiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelPlaylistItems(LiveData ModelPlaylistItems, int fieldId) {
    // LiveData emissions arrive with fieldId 0, so each items emission sets bit 0x1 and returns
    // true, which asks for a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so a change that arrives during this pass sets fresh
      // bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AddToPlaylistViewModel model = this.model;
    AddToPlaylistAdapter playlistAdapter = null;
    List modelPlaylistItemsGetValue = null;
    LiveData modelPlaylistItems = null;

    if ((dirtyFlags & 0x7L) != 0) {

        if (model != null) {
          // read model.playlistItems
          modelPlaylistItems = model.getPlaylistItems();
        }
        // Called even when the model is null: registering null drops the observer from any
        // previous model's LiveData.
        updateLiveDataRegistration(0, modelPlaylistItems);

        if (modelPlaylistItems != null) {
          // read model.playlistItems.getValue()
          modelPlaylistItemsGetValue = (List) modelPlaylistItems.getValue();
        }
    }
    // Runs only on full invalidation, e.g. flags 0x4 right after construction; a plain setModel
    // (0x2) leaves the orientation as it was.
    if ((dirtyFlags & 0x4L) != 0) {
        BindingAdapters.setOrientation(this.listView, Orientation.vertical);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        RecyclerView listView = this.listView;
        // A null list leaves whatever adapter is already set untouched.
        if (modelPlaylistItemsGetValue != null) {
            // reuse the current adapter if there is one, else create it
            RecyclerView.Adapter currentAdapter = listView.getAdapter();
            // An existing AddToPlaylistAdapter is reused: its items are replaced and
            // notifyDataSetChanged redraws every row. Any other adapter, or no adapter, is
            // replaced by a new one.
            if (currentAdapter instanceof AddToPlaylistAdapter) {
                playlistAdapter = (AddToPlaylistAdapter) currentAdapter;
            }
            if (playlistAdapter == null) {
                listView.setAdapter(new AddToPlaylistAdapter(modelPlaylistItemsGetValue));
            } else {
                playlistAdapter.setItems(modelPlaylistItemsGetValue);
                playlistAdapter.notifyDataSetChanged();
            }
        }
    }
  }
}
