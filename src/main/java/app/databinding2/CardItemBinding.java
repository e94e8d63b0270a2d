/*
 * Binds one playlist presenter's text, image and click action into a card row. setItem stores the
 * presenter, marks it dirty and asks for a rebind. executeBindings then copies the presenter's
 * fields into the views on the next pass. invalidateAll forces a full pass, which also attaches
 * the card's click listener, and onClick forwards taps to the presenter current at tap time. Dirty
 * flags live in one long guarded by the binding's own lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.addtoplaylist.AddToPlaylistViewHolderPresenter;
import app.ui.longclick.BindingAdapters;
import util.VisibilityUtils;

import com.e247.telmore.R;

import callback.ClickListener;

/**
 * Binds an AddToPlaylistViewHolderPresenter into a card. Dirty bit 1 marks a new item, bit 2 a full rebind, and
 * mask 3 matches either.
 */
public final class CardItemBinding extends ImageItemBinding implements ClickListener.ClickCallback {
  
  /**
   * Maps the untagged cover card id to slot 5, so mapBindings places that view at index 5 of the
   * bindings array.
   */
  public static final SparseIntArray coverCardIds;

  static {
    coverCardIds = new SparseIntArray();
    coverCardIds.put(R.id.coverCard, 5);
  }
  
  // views
  public final androidx.constraintlayout.widget.ConstraintLayout cardLayout;
  public final android.widget.TextView actionText;
  public final android.widget.TextView subtitleText;
  public final android.widget.TextView titleText;

  // listeners
  public final ClickListener clickHandler;

  /**
   * Starts with every bit set, but the constructor's invalidateAll overwrites it with 2.
   */
  public long mDirtyFlags = -1L;

  public CardItemBinding(View root, DataBindingComponent bindingComponent) {
    // Six slots: the root at 0, the image at 1, text views at 2 to 4 and the cover card at 5.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, coverCardIds));
  }

  private CardItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[1]);

    final CardView coverCard = (CardView) bindings[5];
    this.cardLayout = (ConstraintLayout) bindings[0];
      // Clearing the layout's binding tags after lookup leaves each view's tag free for other use.
      this.cardLayout.setTag(null);
      this.imageView.setTag(null);
    this.actionText = (TextView) bindings[4];
      this.actionText.setTag(null);
    this.subtitleText = (TextView) bindings[3];
      this.subtitleText.setTag(null);
    this.titleText = (TextView) bindings[2];
      this.titleText.setTag(null);
      setRootTag(root);
    // The id 1 comes back as onClick's viewId; onClick ignores it because this is the only
    // listener.
    this.clickHandler = new ClickListener(this, 1);

      // The first pass runs with bit 2 set, so it both fills the views from the (possibly null)
      // item and attaches the click listener.
      invalidateAll();
  }

  @Override
  public final void onClick(int viewId) {
    // The item is read when the tap happens, so a tap after setItem(null) does nothing.
    final AddToPlaylistViewHolderPresenter item = this.item;
    final boolean hasItem = item != null;
    if (hasItem) {
      item.clickAction.invoke();
    }
  }
  
  @Override
  public final void setItem(AddToPlaylistViewHolderPresenter item) {
    this.item = item;
    synchronized (this) {
      // OR keeps a pending full-rebind bit, so a setItem right after construction still attaches
      // the listener.
      mDirtyFlags |= 1L;
    }
    // 38 is the same variable id that setVariable routes here.
    notifyPropertyChanged(38);
    super.requestRebind();
  }
  
  @Override
  public final void executeBindings() {
    final long dirtyFlags;

    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Snapshot and clear under the lock: a setItem racing with this pass sets its bit for the
      // next pass instead of being lost.
      mDirtyFlags = 0L;
    }

    final AddToPlaylistViewHolderPresenter item = this.item;
    // With no item every value below falls back to null or 0, so the views are cleared rather than
    // left showing the previous row.
    final boolean isNotNull3 = ((dirtyFlags & 3L) != 0) && (item != null);
    final String createdByMeTitle = isNotNull3 ? item.createdByMeTitle : null;
    final String title = isNotNull3 ? item.title : null;
    final String imageUrl = isNotNull3 ? item.imageUrl : null;
    final String subTitle = isNotNull3 ? item.subTitle : null;
    final int isCreatedByMe = isNotNull3 ? (item.isCreatedByMe ? 1 : 0) : 0;

    // Example: after setItem alone the flags are 1, so this block runs but the listener block
    // below is skipped.
    if ((dirtyFlags & 3L) != 0) {
      final int actionTextVisibility = VisibilityUtils.visibleIf(isCreatedByMe == 1);
      BindingAdapters.setImageUrl(this.imageView, imageUrl);
      TextViewBindingAdapter.setText(this.titleText, title);
      TextViewBindingAdapter.setText(this.subtitleText, subTitle);
      this.actionText.setVisibility(actionTextVisibility);
      TextViewBindingAdapter.setText(this.actionText, createdByMeTitle);
    }

    if ((dirtyFlags & 2L) != 0) {
      // Attached only on a full rebind because the listener does not depend on the item.
      this.cardLayout.setOnClickListener(this.clickHandler);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2L;
    }
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // No observable fields are registered, so there is never a field change to react to.
    return false;
  }

  @Override
  public final boolean setVariable(final int variableId, final Object variable)  {
    boolean variableSet = true;
    // Any id other than 38 is rejected with false and leaves the binding unchanged.
    if (38 == variableId) {
      setItem((AddToPlaylistViewHolderPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
    }
}
