/*
 * Binds the edit-playlist layout to an EditPlaylistViewModel. It wires both toolbar buttons to
 * click callbacks, fills the RecyclerView from the view model's track items, and runs the included
 * divider binding on every pass. mDirtyFlags records what must be rebound: value 1 for a
 * track-items LiveData change, 2 for a new view model, and 4 for a full invalidation.
 * executeBindings reads and clears those flags, and button clicks arrive in
 * _internalCallbackOnClick by callback id.
 */
package app.playlist.ui3;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.collections.EmptyList;
import app.collections.ListUtils;
import app.offlinedownload.PlaylistUpdater;
import app.presenter.ContentItemWithUniqueId;
import app.rx.RxExtensionsKt;
import app.swipe.SwipeToDeleteCallback;
import app.ui.longclick.BindingAdapters;
import app.ui.longclick.Orientation;
import content.contextmenu.SortBottomSheetEvent;
import dialog.event.DialogEvent;
import bindings.DividerBinding;
import callback.ClickListener;
import app.resources.StringResolver;

import com.e247.telmore.R;

import java.util.ArrayList;
import java.util.List;

import music.content_api.contentItem.ContentPreview;
import music.content_ui.edit_playlist.EditPlaylistAdapter;
import music.content_ui.edit_playlist.EditPlaylistViewModel;
import music.content_ui.edit_playlist.IgnoreErrorAction;
import music.content_ui.edit_playlist.NoOpAction;
import music.content_ui.edit_playlist.SaveAction;

public final class PlaylistBindingImpl
extends PlaylistBindingBase
implements ClickListener.ClickCallback {
    /**
     * Sized for the six views mapped in the constructor below.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    public final DividerBinding dividerBinding;
    public final ClickListener mCallback1;
    public final ClickListener mCallback2;
    /**
     * Starts with all bits set. The constructor's invalidateAll then replaces this with 4.
     */
    public long mDirtyFlags = -1L;

    static {
        // The divider layout is included inside the view at index 1, the footer, and its binding
        // is stored at index 5 of the mapped array.
        sIncludes.setIncludes(1, new String[]{"divider"}, new int[]{5}, new int[]{R.layout.divider});
    }

    public PlaylistBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, sIncludes, null));
    }

    private PlaylistBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objectArray) {
        // Mapped indices: 0 is the coordinator, 1 the footer, 2 the more button, 3 the back
        // button, 4 the list and 5 the divider binding.
        super(dataBindingComponent, view, (AppCompatImageView)objectArray[3], (AppCompatImageView)objectArray[2], (CoordinatorLayout)objectArray[0], (RecyclerView)objectArray[4], (LinearLayout)objectArray[1]);
        this.backButton.setTag(null);
        this.moreButton.setTag(null);
        this.coordinator.setTag(null);
        this.dividerBinding = (DividerBinding)objectArray[5];
        this.setContainedBinding(this.dividerBinding);
        this.list.setTag(null);
        this.footer.setTag(null);
        this.setRootTag(view);
        // Id 1 is assigned to the more button and id 2 to the back button in executeBindings.
        // These ids select the branches of _internalCallbackOnClick.
        this.mCallback1 = new ClickListener(this, 1);
        this.mCallback2 = new ClickListener(this, 2);
        // Sets flag 4 so that the first binding pass attaches the listeners and the list
        // orientation.
        this.invalidateAll();
    }

    /**
     * Id 1 comes from the more button and id 2 from the back button. Any other id, or a null view
     * model, does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        if (sourceId != 1) {
            // Back button: pending changes are saved first, and then the sort bottom sheet event
            // is dispatched whether or not there were changes.
            if (sourceId == 2) {
                EditPlaylistViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    if (viewModel.hasChanges()) {
                        PlaylistUpdater updater = viewModel.getPlaylistUpdater();
                        ContentPreview.Playlist playlist = viewModel.getPlaylist();
                        String title = playlist.getContentLink().getTitle();
                        String description = viewModel.getTitle().getValue();
                        // A null title value is replaced by an empty string before it is sent to
                        // the updater.
                        String descriptionOrEmpty = description == null ? "" : description;
                        List removedItems = viewModel.getRemovedItems().getValue();
                        // This empty list is the fallback for both the removed items and the track
                        // ids when their LiveData values are null.
                        List trackIds = EmptyList.INSTANCE;
                        if (removedItems == null) {
                            removedItems = trackIds;
                        }
                        Iterable entries = (Iterable) viewModel.getTracks().getValue();
                        if (entries != null) {
                            ArrayList ids = new ArrayList<>(ListUtils.collectionSizeOrDefault(entries));
                            trackIds = ids;
                            // Each entry's item is cast to ContentPreview.Track, and its
                            // content-link id is collected in list order.
                            for (ContentItemWithUniqueId entry : (Iterable<ContentItemWithUniqueId>) entries) {
                                ids.add(((ContentPreview.Track) entry.item).getContentLink().getId());
                            }
                        }
                        // The update is subscribed here with IgnoreErrorAction passed in. This
                        // method does not wait for a result before dispatching the event below.
                        RxExtensionsKt.subscribeBy(updater.update(playlist, title, descriptionOrEmpty, removedItems, trackIds), null, IgnoreErrorAction.INSTANCE, 1);
                    }
                    SortBottomSheetEvent event = new SortBottomSheetEvent();
                    viewModel.getActionDispatcher().accept(event);
                }
            }
        } else {
            // More button: with unsaved changes, a confirmation dialog is built whose confirm
            // action is SaveAction and whose cancel action is NoOpAction. The dialog is sent
            // through getImageLoader(). Without changes, the sort event goes out directly.
            EditPlaylistViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                if (viewModel.hasChanges()) {
                    StringResolver strings = viewModel.getResourceProvider();
                    DialogEvent dialogEvent = new DialogEvent(strings.getString(R.string.EditPlaylistAlertTitle),
                            strings.getString(R.string.EditPlaylistAlertDescription), strings.getString(R.string.EditPlaylistAlertOkButton),
                            strings.getString(R.string.EditPlaylistAlertCancelButton), new SaveAction(viewModel), NoOpAction.INSTANCE);
                    viewModel.getImageLoader().accept(dialogEvent);
                } else {
                    SortBottomSheetEvent event = new SortBottomSheetEvent();
                    viewModel.getActionDispatcher().accept(event);
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared under the lock, so changes that arrive during this pass
        // set bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        EditPlaylistViewModel viewModel = this.viewModel;
        // Mask 7 covers values 1, 2 and 4, so the track items are re-read on a LiveData change, a
        // new view model or a full invalidation. For example, setViewModel sets 2, and 2 & 7 is
        // nonzero.
        long trackItemsDirty = 7L & dirtyFlags;
        EditPlaylistAdapter adapter = null;
        List items;
        if (trackItemsDirty != 0L) {
            LiveData trackItems;
            if (viewModel != null) {
                trackItems = viewModel.getTrackItems();
            } else {
                trackItems = null;
            }
            // This registers the LiveData as local field 0 so that its changes reach
            // onFieldChange. Passing null when there is no view model drops the registration.
            this.updateLiveDataRegistration(0, trackItems);
            if (trackItems != null) {
                items = (List) trackItems.getValue();
            } else {
                items = null;
            }
        } else {
            items = null;
        }
        // Listeners and the vertical orientation are applied only on a full invalidation, which
        // the constructor triggers.
        if ((dirtyFlags & 4L) != 0L) {
            this.backButton.setOnClickListener(this.mCallback2);
            this.moreButton.setOnClickListener(this.mCallback1);
            BindingAdapters.setOrientation(this.list, Orientation.vertical);
        }
        if (trackItemsDirty != 0L) {
            RecyclerView recyclerView = this.list;
            // A null item list leaves the RecyclerView as it is.
            if (items != null) {
                RecyclerView.Adapter currentAdapter = recyclerView.getAdapter();
                if (currentAdapter instanceof EditPlaylistAdapter) {
                    adapter = (EditPlaylistAdapter) currentAdapter;
                }
                // On first binding, the adapter is created and the swipe-to-delete helper is
                // attached, but only if a view model exists. Later passes find the adapter and
                // only swap its items, so the helper is not attached again.
                if (adapter == null) {
                    recyclerView.setAdapter(new EditPlaylistAdapter(items));
                    if (viewModel != null) {
                        Context context = recyclerView.getContext();
                        SwipeToDeleteCallback callback = new SwipeToDeleteCallback(viewModel, context);
                        new ItemTouchHelper(callback).attachToRecyclerView(recyclerView);
                    }
                } else {
                    adapter.setItems(items);
                    // The whole list is refreshed, since no item-level change information is
                    // available here.
                    adapter.notifyDataSetChanged();
                }
            }
        }
        // The included divider binding is executed on every pass, whatever the flags.
        ViewDataBinding.executeBindingsOn(this.dividerBinding);
    }

    /**
     * Also true while the included divider binding still has work pending.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.dividerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This overwrites any other bits with 4 alone. That is enough, because 4 drives both
            // the listener setup and the track-items branch in executeBindings.
            this.mDirtyFlags = 4L;
        }
        this.dividerBinding.invalidateAll();
        this.requestRebind();
    }

    /**
     * Only field 0 of local field 0, the track-items LiveData, marks bit 1 and reports a change.
     * Anything else returns false and causes no rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The divider binding is given the same lifecycle owner, so its LiveData observation
        // follows this screen's lifecycle.
        this.dividerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // 38 is the variable id that this binding maps to viewModel. It is the same id notified in
        // setViewModel.
        if (38 == variableId) {
            this.setViewModel((EditPlaylistViewModel)object);
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(EditPlaylistViewModel editPlaylistViewModel) {
        this.viewModel = editPlaylistViewModel;
        synchronized (this) {
            // Bit 2 makes the next pass re-fetch and re-register the track items. It does not
            // re-attach the button listeners.
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(38);
        super.requestRebind();
    }
}
