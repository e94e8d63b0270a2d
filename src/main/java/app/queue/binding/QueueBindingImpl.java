/*
 * Binds a QueueViewModel to the queue screen. Five of the model's LiveData fields drive the
 * current track's cover and texts, the action layout, two animations, the history toggle and the
 * save text, and taps on those views call back into the model. Each change sets a bit in
 * mDirtyFlags. executeBindings takes and clears those bits under a lock, re-reads only the sources
 * whose bits are set, and updates only the views tied to them. Listeners built in the constructor
 * carry integer ids that onClick switches on. The long-click handler goes to handleClick instead.
 */
package app.queue.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.e247.telmore.R;

import app.core.function.Consumer;
import app.events.ActionType;
import app.events.AppEvent;
import app.events.PlayerSource;
import app.queue.QueueSaveHandler;
import app.queue.QueueViewModel;
import app.rx.RxExtensionsKt;
import app.ui.longclick.BindingAdapters;
import callback.ClickHandler;
import callback.ClickListener;
import content.contextmenu.ContentContextMenu;
import io.reactivex.rxjava3.disposables.Disposable;
import music.content_api.contentItem.ContentLink;
import music.content_api.contentItem.ContentPreview;
import music.player.state.PlaybackAction;

public final class QueueBindingImpl extends PlayerToggleBinding implements ClickHandler.ClickHandlerListener, ClickListener.ClickCallback {

    /**
     * Puts layout ids that have no bound expression into slots 11 to 16, so mapBindings collects
     * those views into the same 17-slot array. The superclass constructor only takes slots 1 to
     * 10.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    /**
     * Bits 0x1, 0x2, 0x4, 0x8 and 0x10 mark a change in pagedTracksFlow, emptyLiveData,
     * loadingLiveData, trackLiveData and contextOptionLiveData, in the order of their
     * localFieldId. 0x20 marks a new model and 0x40 a full invalidation. The value is all ones
     * (-1) until the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    /**
     * Long-click handler on menuButton. The id 5 it is built with is never read, because
     * handleClick takes no id.
     */
    public final ClickHandler mCallback4;
    /**
     * Id 3 goes to saveAsPlaylistText. onClick sends id 3 to the save-as-playlist path.
     */
    public final ClickListener mCallback7;
    /**
     * Id 1 goes to primaryActionText, the primary action request.
     */
    public final ClickListener mCallback5;
    /**
     * Id 4 goes to actionLayout, which calls onActionLayoutClick.
     */
    public final ClickListener mCallback8;
    /**
     * Id 2 goes to the toggle, which flips history through Rewind or Skip.
     */
    public final ClickListener mCallback6;

    static {
        viewIndexes.put(R.id.queueActionsContainer, 11);
        viewIndexes.put(R.id.dividerFromActionsToCurrentTrack, 12);
        viewIndexes.put(R.id.coverCard, 13);
        viewIndexes.put(R.id.playbackStateOverlay, 14);
        viewIndexes.put(R.id.divider, 15);
        viewIndexes.put(R.id.queueListFragmentContainer, 16);
    }

    public QueueBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The array has 17 slots. Slot 0 is the root ConstraintLayout, slots 1 to 10 hold the
        // named views, and slots 11 to 16 hold the views listed in viewIndexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, viewIndexes));
    }
    private QueueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each bindings index must line up with the superclass parameter in the same position. For
        // example, slot 1 is primaryActionText and slot 10 is saveAsPlaylistText, so reordering
        // either list swaps views.
        super(bindingComponent, root
            , (AppCompatImageView) bindings[5]
            , (ConstraintLayout) bindings[4]
            , (AppCompatImageView) bindings[8]
            , (LottieAnimationView) bindings[6]
            , (LottieAnimationView) bindings[7]
            , (TextView) bindings[1]
            , (ToggleButton) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            );
        // Clears the tag that mapBindings used to find each view, so no view keeps it after setup.
        this.icon.setTag(null);
        this.actionLayout.setTag(null);
        this.menuButton.setTag(null);
        this.primaryAnimation.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.secondaryAnimation.setTag(null);
        this.primaryActionText.setTag(null);
        this.toggle.setTag(null);
        this.saveAsPlaylistText.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        // Links this binding to the root view, so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        mCallback4 = new ClickHandler(this, 5);
        mCallback7 = new ClickListener(this, 3);
        mCallback5 = new ClickListener(this, 1);
        mCallback8 = new ClickListener(this, 4);
        mCallback6 = new ClickListener(this, 2);
        // The first pass installs every listener and reads every LiveData, because bit 0x40 is in
        // every mask that executeBindings tests.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending bits. Nothing is lost, since 0x40 alone
                // passes every mask, from 0x61 to 0x70.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or LiveData change until executeBindings sets the flags
            // back to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 38 is the only variable id this binding takes. Any other id returns false, so the caller
        // knows the value was not applied.
        if (38 == variableId) {
            setModel((QueueViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setModel(@Nullable QueueViewModel Model) {
        // The field is set before the bit is raised. The next executeBindings reads this.model
        // after taking the flags, so it sees the new model.
        this.model = Model;
        synchronized(this) {
            // Bit 0x20 is in every LiveData mask. A new model therefore re-reads all five sources
            // and moves every observer registration off the old model's LiveData.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings.
        // Slots 0 to 4 are pagedTracksFlow, emptyLiveData, loadingLiveData, trackLiveData and
        // contextOptionLiveData, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelPagedTracksFlow((LiveData) object, fieldId);
            case 1 :
                return onChangeModelEmptyLiveData((LiveData) object, fieldId);
            case 2 :
                return onChangeModelLoadingLiveData((LiveData) object, fieldId);
            case 3 :
                return onChangeModelTrackLiveData((LiveData) object, fieldId);
            case 4 :
                return onChangeModelContextOptionLiveData((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelPagedTracksFlow(LiveData ModelPagedTracksFlow, int fieldId) {
        // Only fieldId 0 raises the bit and returns true, which requests a rebind. Any other
        // fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelEmptyLiveData(LiveData ModelEmptyLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLoadingLiveData(LiveData ModelLoadingLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTrackLiveData(LiveData ModelTrackLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelContextOptionLiveData(LiveData ModelContextOptionLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Taking and clearing the flags under one lock means a change that lands during this pass
        // raises fresh bits for the next pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once into a local, so every branch below works on the same model even if
        // setModel runs meanwhile.
        QueueViewModel model = this.model;
        boolean historyOn;
        boolean loading;
        boolean notLoading;
        String coverUrl;
        boolean contextOption;
        String title;
        String artistName;
        boolean modelOfflineModeEnabled;
        boolean empty;

        // 0x7f covers all seven bits, so any pending change enters here. Otherwise the defaults
        // below are used and no view is touched.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                LiveData pagedTracksFlow;
                if (model != null) {
                    pagedTracksFlow = model.pagedTracksFlow;
                } else {
                    pagedTracksFlow = null;
                }
                // Moves the slot-0 observer to this LiveData, or removes it when the model is
                // null. Later value changes then reach onFieldChange(0, ...).
                updateLiveDataRegistration(0, pagedTracksFlow);
                // safeUnbox turns a null value into false. A missing model or an unset value
                // therefore shows the toggle unchecked.
                historyOn = ViewDataBinding.safeUnbox(pagedTracksFlow != null ? (Boolean) pagedTracksFlow.getValue() : null);
            } else {
                historyOn = false;
            }
            // offlineModeEnabled is a plain field, not LiveData. Only a new model or a full
            // invalidation refreshes it, so changing it on the same model does not reach
            // saveAsPlaylistText.
            modelOfflineModeEnabled = (dirtyFlags & 0x60L) != 0 && model != null ? model.offlineModeEnabled : false;
            if ((dirtyFlags & 0x62L) != 0) {
                LiveData emptyLiveData;
                if (model != null) {
                    emptyLiveData = model.emptyLiveData;
                } else {
                    emptyLiveData = null;
                }
                updateLiveDataRegistration(1, emptyLiveData);
                empty = ViewDataBinding.safeUnbox(emptyLiveData != null ? (Boolean) emptyLiveData.getValue() : null);
            } else {
                empty = false;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                LiveData loadingLiveData;
                if (model != null) {
                    loadingLiveData = model.loadingLiveData;
                } else {
                    loadingLiveData = null;
                }
                updateLiveDataRegistration(2, loadingLiveData);
                loading = ViewDataBinding.safeUnbox(loadingLiveData != null ? (Boolean) loadingLiveData.getValue() : null);
                // notLoading is always the inverse of loading here. For example, loading true
                // sends true to primaryAnimation and false to secondaryAnimation.
                notLoading = ViewDataBinding.safeUnbox(Boolean.valueOf(!loading));
            } else {
                loading = false;
                notLoading = false;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                LiveData trackLiveData;
                if (model != null) {
                    trackLiveData = model.trackLiveData;
                } else {
                    trackLiveData = null;
                }
                updateLiveDataRegistration(3, trackLiveData);
                // A null model, LiveData or value leaves coverUrl, artistName and title all null.
                // Those nulls then clear the cover and both texts.
                ContentPreview.Track track;
                if (trackLiveData != null) {
                    track = (ContentPreview.Track) trackLiveData.getValue();
                } else {
                    track = null;
                }
                ContentLink.Track contentLink;
                if (track != null) {
                    contentLink = track.getContentLink();
                    artistName = track.getArtistName();
                    coverUrl = track.getCoverUrl();
                } else {
                    coverUrl = null;
                    contentLink = null;
                    artistName = null;
                }
                // The title comes from the track's contentLink, not the track itself. It is null
                // when either one is missing.
                title = contentLink != null ? contentLink.getTitle() : null;
            } else {
                coverUrl = null;
                title = null;
                artistName = null;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                LiveData contextOptionLiveData;
                if (model != null) {
                    contextOptionLiveData = model.contextOptionLiveData;
                } else {
                    contextOptionLiveData = null;
                }
                updateLiveDataRegistration(4, contextOptionLiveData);
                contextOption = ViewDataBinding.safeUnbox(contextOptionLiveData != null ? (Boolean) contextOptionLiveData.getValue() : null);
            } else {
                contextOption = false;
            }
        } else {
            contextOption = false;
            historyOn = false;
            empty = false;
            modelOfflineModeEnabled = false;
            coverUrl = null;
            artistName = null;
            loading = false;
            notLoading = false;
            title = null;
        }

        // primaryText shows the artist name and secondaryText the track title, both from
        // trackLiveData.
        if ((dirtyFlags & 0x68L) != 0) {
            BindingAdapters.loadImage(this.icon, coverUrl);
            TextViewBindingAdapter.setText(this.primaryText, artistName);
            TextViewBindingAdapter.setText(this.secondaryText, title);
        }
        // Listeners are set only on a full invalidation, not when the model changes. That works
        // because each callback reads this.model at the moment of the click.
        if ((dirtyFlags & 0x40L) != 0) {
            this.actionLayout.setOnClickListener(mCallback8);
            BindingAdapters.setOnLongClick(this.menuButton, mCallback4);
            this.primaryActionText.setOnClickListener(mCallback5);
            this.toggle.setOnClickListener(mCallback6);
            this.saveAsPlaylistText.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Passes the empty flag from emptyLiveData to setVisibleIf for actionLayout. An unset
            // value counts as false.
            BindingAdapters.setVisibleIf(this.actionLayout, empty);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            BindingAdapters.setPlaying(this.primaryAnimation, loading);
            BindingAdapters.setPlaying(this.secondaryAnimation, notLoading);
        }
        // secondaryAnimation takes both setPlaying, from notLoading, and setLiked, from
        // contextOption. When both masks match in one pass, setLiked runs last.
        if ((dirtyFlags & 0x70L) != 0) {
            BindingAdapters.setLiked(this.secondaryAnimation, contextOption);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The toggle's checked state follows pagedTracksFlow's Boolean. The toggle's own click
            // goes to onClick id 2 rather than through this binding.
            CompoundButtonBindingAdapter.setChecked(this.toggle, historyOn);
        }
        // Offline mode sets the enabled state of saveAsPlaylistText. onClick id 3 still checks
        // canSaveQueue on its own.
        if ((dirtyFlags & 0x60L) != 0) {
            BindingAdapters.setEnabledState(this.saveAsPlaylistText, modelOfflineModeEnabled);
        }
    }

    // Click callbacks, dispatched by the id each listener was created with
    @Override
    public final void onClick(int sourceId) {
        // The nesting maps id 1 to the primary action, 2 to the toggle, 3 to save and 4 to the
        // action layout. Any other id does nothing, and a null model makes every branch do
        // nothing.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId != 3) {
                    if (sourceId == 4) {
                        QueueViewModel model = this.model;
                        if (model != null) {
                            model.onActionLayoutClick.invoke();
                        }
                    }
                } else {
                    QueueViewModel model = this.model;
                    if (model != null) {
                        // canSaveQueue is checked first. When it returns false, only
                        // onSaveUnavailable runs: no event is sent and no request is made.
                        if (!model.canSaveQueue.invoke().booleanValue()) {
                            model.onSaveUnavailable.invoke();
                        } else {
                            // The SaveQueueAsPlaylist event is sent before the save request is
                            // subscribed.
                            AppEvent.QueueAction action = new AppEvent.QueueAction(ActionType.SaveQueueAsPlaylist, PlayerSource.TalveRel);
                            model.appEventsImpl.accept(action);
                            // The subscription goes into model.disposables, so disposing that
                            // collection ends an unfinished save. QueueSaveHandler receives the
                            // model.
                            Disposable disposable = RxExtensionsKt.subscribeBy(model.saveAsPlaylistRequest.build(), new QueueSaveHandler(model));
                            model.disposables.add(disposable);
                        }
                    }
                }
            } else {
                QueueViewModel model = this.model;
                if (model != null) {
                    // historyOff is true only for an exact FALSE value. A null value takes the
                    // Skip branch, even though the toggle shows unchecked for null.
                    boolean historyOff = Boolean.FALSE.equals(model.pagedTracksFlow.getValue());
                    Consumer appEvents = model.appEventsImpl;
                    Consumer queueSource = model.queueSource;
                    if (historyOff) {
                        // With history off, the queue gets Rewind and the event is TurnHistoryOn.
                        // Otherwise it gets Skip and TurnHistoryOff.
                        queueSource.accept(PlaybackAction.Rewind.INSTANCE);
                        appEvents.accept(new AppEvent.QueueAction(ActionType.TurnHistoryOn, PlayerSource.TalveRel));
                    } else {
                        queueSource.accept(PlaybackAction.Skip.INSTANCE);
                        appEvents.accept(new AppEvent.QueueAction(ActionType.TurnHistoryOff, PlayerSource.TalveRel));
                    }
                }
            }
        } else {
            QueueViewModel model = this.model;
            if (model != null) {
                // Builds and subscribes the primary action request. Unlike the save path, the
                // returned subscription is not added to model.disposables.
                RxExtensionsKt.subscribeByDefault(model.primaryActionRequest.build(), null, null, 3);
            }
        }
    }

    @Override
    public final void handleClick() {
        QueueViewModel model = this.model;
        if (model != null) {
            AppEvent.QueueAction action = new AppEvent.QueueAction(ActionType.OpenContextMenu, PlayerSource.TalveRel);
            model.appEventsImpl.accept(action);
            ContentPreview.Track track = model.trackLiveData.getValue();
            if (track != null) {
                ContentContextMenu contextMenu = new ContentContextMenu(track);
                model.contextMenuEvents.accept(contextMenu);
            }
        }
    }
}
