/*
 * Binds a cover card layout whose only view work is a click listener on the container.
 * sViewsWithIds maps the cover card and cover image ids to slots 1 and 2, so mapBindings finds
 * those views by id. setItem stores the presenter and flags bit 0x1, and invalidateAll sets 0x2.
 * executeBindings snapshots and clears the flags under the lock and acts only on bit 0x2.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.createplaylist.ui.CreatePlaylistListItemPresenter;
import com.e247.telmore.R;
import callback.ClickHandler;

public final class CoverCardBinding2 extends CoverBindingBase implements ClickHandler.ClickCallback {
  /**
   * Lets mapBindings place views that carry these ids into the given slots of its array.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.coverCard, 1);
    sViewsWithIds.put(R.id.cover, 2);
  }

  @NonNull
  public final ConstraintLayout container;

  public final ClickHandler clickListener;

  public long dirtyFlags = -1L;

  public CoverCardBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // Maps the hierarchy into 3 slots: the root at 0 and the two views found by id at 1 and 2.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private CoverCardBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root);
    ImageView cover = (ImageView) bindings[2];
    CardView coverCard = (CardView) bindings[1];
    this.container = ((ConstraintLayout) bindings[0]);
    this.container.setTag(null);
    setRootTag(root);
    // Handler id 1 is ignored by onClick.
    this.clickListener = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void onClick(int sourceId) {
    // clicks on the container have no effect on the bound item
  }

  public final void setItem(@Nullable CreatePlaylistListItemPresenter item) {
    this.item = item;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // This binding uses id 38 for its item, as setVariable shows.
    notifyPropertyChanged(38);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // The container listener is set only when a full invalidation is pending.
    if ((dirtyFlags & 0x2L) != 0) {
      this.container.setOnClickListener(this.clickListener);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assignment rather than OR, so a pending item bit is dropped when the binding is
        // invalidated.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 38 is accepted; any other id returns false.
    if (38 == variableId) {
      setItem((CreatePlaylistListItemPresenter) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

}
