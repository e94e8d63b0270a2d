/*
 * Binds a queue track row to a QueueTrackItem by hand. setItem stores the item, sets the dirty
 * flag under the binding's lock and requests a rebind. The rebind runs executeBindings, which
 * clears the flag and copies the item's title and artist into the two text views.
 */
package app.queue.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.playqueue.QueueTrackItem;

/**
 * Binding of queue_track_item: a track row of the queue list shows the item's title and artist, and
 * a tap on the row goes to the item's onClick.
 */
public class QueueTrackItemBinding extends ViewDataBinding {
  public final TextView titleText;
  public final TextView artistText;
  @Nullable
  public QueueTrackItem mItem;
  private boolean dirty = true;

  public QueueTrackItemBinding(View root, DataBindingComponent component) {
    this(component, root, mapBindings(component, root, 3, null, null));
  }

  private QueueTrackItemBinding(DataBindingComponent component, View root, Object[] bindings) {
    super(component, root, 0);
    this.titleText = (TextView) bindings[1];
    this.artistText = (TextView) bindings[2];
    root.setTag(null);
    titleText.setTag(null);
    artistText.setTag(null);
    root.setOnClickListener(v -> {
      // Read at tap time, so a reused row calls the item it was last given; with no item the tap
      // does nothing.
      QueueTrackItem item = mItem;
      if (item != null) {
        item.onClick();
      }
    });
    setRootTag(root);
    invalidateAll();
  }

  @Nullable
  public QueueTrackItem getItem() {
    return mItem;
  }

  public void setItem(@Nullable QueueTrackItem item) {
    this.mItem = item;
    synchronized (this) {
      dirty = true;
    }
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirty = true;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirty;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // False for every id, so the item can only be set through setItem.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirty = false;
    }
    QueueTrackItem item = mItem;
    // A null item sets both texts to null, clearing the previous row's values.
    titleText.setText(item != null ? item.getTitle() : null);
    artistText.setText(item != null ? item.getArtistName() : null);
  }
}
