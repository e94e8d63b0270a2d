/*
 * Groups many small, unrelated callbacks into one object whose two operands are read per call
 * site. As a track-info factory, it builds one text track entry for each track in a group. As a
 * deferred receiver, it passes a value to two receivers in turn. As a listener event, it forwards
 * load data or a state update to an analytics listener. As an Action, run updates session state,
 * posts database writes, edits lists, dispatches navigation and settings requests, restarts queue
 * syncing or builds the clear-queue dialog. As a SingleOnSubscribe, subscribe loads a widget
 * bitmap, hands the emitter to a handler, or resolves a media source from downloaded or cached
 * content.
 */
package app.backend;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.common.collect.ImmutableList;

import com.e247.telmore.R;

import media.TrackGroup;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import music.content_api.contentItem.ContentPreview;
import music.profiles_ui.edit_profile.model.NavigateToEditProfileRequest;
import music.queue_api.playqueue.domain.model.LaneType;
import music.queue_api.playqueue.domain.model.QueueTrack;
import music.settings_api.data.SettingsConstant;

import soltanex.music.downloads_api.data.store.OfflineTrackStore;

import kotlin.jvm.internal.TypeIntrinsics;


/**
 * One holder shared by many callbacks. kind picks the branch in accept, run and subscribe, and
 * each branch reads first and second as different types. createCombiner and onAvailable ignore
 * kind.
 */
public final class PlayerActionDispatcher
        implements util.ListenerSet.Event,
        trackselection.DefaultTrackSelector.TrackInfo.Factory,
        providers.Deferred.Receiver,
        io.reactivex.rxjava3.core.SingleOnSubscribe,
        io.reactivex.rxjava3.functions.Action {
   /**
    * Each method matches only its own values: accept uses 1, 4 and 5, run uses 10 to 25, and
    * subscribe uses 9 and 11. Any other value goes to that method's default branch.
    */
   public final int kind;
   public final Object first;
   public final Object second;

   /**
    * Arguments come in the order first, kind, second.
    */
   public PlayerActionDispatcher(Object first, int kind, Object second) {
   this.kind = kind;
   this.first = first;
   this.second = second;
}

   /** PlayQueueResetUseCase's form: kind 24, the clear queue dialog of run. */
   public PlayerActionDispatcher(List queueTracks, app.playqueue.PlayQueueResetUseCase useCase) {
      this(queueTracks, 24, useCase);
   }

   @Override    
   public final ImmutableList createCombiner(int i, TrackGroup from, int[] supports) {
        // first must be the selector Parameters and second a String, and both are passed unchanged
        // to every entry. i is the group index.
        trackselection.DefaultTrackSelector.Parameters request = (trackselection.DefaultTrackSelector.Parameters) first;
        String str = (String) second;
        
        com.google.common.collect.Ordering<Integer> type = trackselection.DefaultTrackSelector.VALUE_ORDERING;
        com.google.common.collect.UnmodifiableIterator emptyIterator = ImmutableList.of().iterator();

        ImmutableList.Builder builder = new ImmutableList.Builder<>();

        // Adds one TextTrackInfo per track, with supports[i2] as that track's support flags, so
        // supports needs at least from.length entries or this throws
        // ArrayIndexOutOfBoundsException. A group of 3 tracks gives 3 entries in track order.
        for (int i2 = 0; i2 < from.length; i2++) {
            builder.add(new trackselection.DefaultTrackSelector.TextTrackInfo(i, from, i2, request, supports[i2], str));
        }

        return builder.build();
    }

   @Override
   public final void accept(Object listenerObject) {
   int state = this.kind;
   Object second = this.second;
   switch (state) {
      case 1:
         AnalyticsListener listener = (AnalyticsListener) listenerObject;
         AnalyticsListener.EventTime serverError = (AnalyticsListener.EventTime) this.first;
         source.MediaLoadData unexpectedResponse = (source.MediaLoadData) second;
         // For kind 1, first is the event time and second is the load data.
         listener.onLoadData(serverError, unexpectedResponse);
         return;
      case 4:
         AnalyticsListener listener2 = (AnalyticsListener) listenerObject;
         g4.n0_2 repeatMode = (g4.n0_2) second;
         // Kind 4 passes only second to the listener and ignores first.
         listener2.onStateUpdate(repeatMode);
         return;
      case 5:
         AnalyticsListener listener3 = (AnalyticsListener) listenerObject;
         // Kind 5 and the default branch call no listener method. The cast and getClass only
         // reject a wrong type or null.
         listener3.getClass();
         return;
      default:
         AnalyticsListener listener4 = (AnalyticsListener) listenerObject;
         listener4.getClass();;
         return;
   }
   }

   @Override
   public final void onAvailable(providers.Value it) {
      // Both receivers get the same value, first before second. If the first throws, the second is
      // never called.
      providers.Deferred.Receiver firstHandler = (providers.Deferred.Receiver) this.first;
      providers.Deferred.Receiver secondHandler = (providers.Deferred.Receiver) this.second;
      firstHandler.onAvailable(it);
      secondHandler.onAvailable(it);
   }

   @Override
   public final void run() {
      int state = this.kind;
      Object second = this.second;
      Object first = this.first;
      switch (state) {
         case 10:
            app.calveza.ContentActionHandler handler = (app.calveza.ContentActionHandler) first;
            app.calveza.ContextOptionClickedEvent contextOptionClickedEvent = (app.calveza.ContextOptionClickedEvent) second;
            // The signal combines the chosen option's action with the click's navigation
            // breadcrumb.
            signals.ContextOptionSignal signalEvent = new signals.ContextOptionSignal(contextOptionClickedEvent.contextOption.getAction(), contextOptionClickedEvent.analyticsNavigationBreadCrumb);
            handler.eventDispatcher.dispatch(signalEvent);
            break;
         case 12:
            app.startup.MainStartup tracker = (app.startup.MainStartup) first;
            app.session.model.Session sessionType = (app.session.model.Session) second;
            // Records the runtime subtype's simple class name as a string, not the session object
            // itself.
            tracker.getSession().update(new session.StateUpdate(session.StateKey.PLAYBACK_SESSION_TYPE, sessionType.getClass().getSimpleName()));
            break;
         case 13:
            app.startup.MainStartup tracker2 = (app.startup.MainStartup) first;
            SettingsConstant.Shuffle.Mode shuffleMode = (SettingsConstant.Shuffle.Mode) second;
            // Records the enum constant's name, not its ordinal.
            tracker2.getSession().update(new session.StateUpdate(session.StateKey.SHUFFLE_MODE, shuffleMode.name()));
            break;
         case 14:
            offlinestore.LocalItemStore itemStore = (offlinestore.LocalItemStore) first;
            Realm realm = (Realm) second;
            // The write is not run here but posted to the store's database scope with a null
            // second argument. Kinds 15 and 17 follow the same pattern for the queue and history
            // stores.
            offlinestore.LocalItemWrite prepareNoTLItems = new offlinestore.LocalItemWrite(realm);
            itemStore.databaseScope.postAction(prepareNoTLItems, null);
            break;
         case 15:
            offlinestore.LocalQueueStore queueStore = (offlinestore.LocalQueueStore) first;
            Realm realm2 = (Realm) second;
            offlinestore.LocalQueueWrite prepareNoTLItems2 = new offlinestore.LocalQueueWrite(realm2);
            queueStore.databaseScope.postAction(prepareNoTLItems2, null);
            break;
         case 16:
            recents.RecentTracks recentTracks = (recents.RecentTracks) first;
            ContentPreview.Track track = (ContentPreview.Track) second;
            ArrayList arrayList = recentTracks.items;
            recents.SameTrackCheck function = new recents.SameTrackCheck(track);
            recents.TrackFilter predicate = new recents.TrackFilter(function);
            // Edits the shared list in place. Items matched by the filter built from track are
            // removed first, then track is inserted at position 0. If the filter matches the
            // track's old entry, [A, T, B] becomes [T, A, B].
            arrayList.removeIf(predicate);
            arrayList.add(0, track);
            break;
         case 17:
            offlinestore.LocalHistoryStore historyStore = (offlinestore.LocalHistoryStore) first;
            Realm realm3 = (Realm) second;
            offlinestore.LocalHistoryWrite prepareNoTLItems3 = new offlinestore.LocalHistoryWrite(realm3);
            historyStore.databaseScope.postAction(prepareNoTLItems3, null);
            break;
         case 18:
            repeat.RepeatModeController controller = (repeat.RepeatModeController) first;
            SettingsConstant.Repeat.Mode localRepeatMode = (SettingsConstant.Repeat.Mode) second;
            // The repeat mode is sent as a setting update keyed by the Repeat setting, not applied
            // to the player here.
            settingsupdate.SettingUpdate request = new settingsupdate.SettingUpdate<>(SettingsConstant.Repeat.INSTANCE, localRepeatMode);
            controller.settingsDispatcher.dispatch(request);
            break;
         case 19:
            app.mediabrowser.PlaybackService disposableTracker = (app.mediabrowser.PlaybackService) first;
            kotlin.jvm.internal.Ref.ObjectRef disposableRef = (kotlin.jvm.internal.Ref.ObjectRef) second;
            ArrayList arrayList2 = disposableTracker.stopDisposables;
            Object typedDisposable = disposableRef.element;
            // Removes the first entry equal to the disposable held in the ref. If none is present,
            // the list is unchanged.
            TypeIntrinsics.asMutableCollection(arrayList2).remove(typedDisposable);
            break;
         case 20:
            Optional it = (Optional) first;
            ads.AdEventObserver observer = (ads.AdEventObserver) second;
            // An empty Optional emits nothing. A Started or Ended event emits the matching signal,
            // and any other event type is ignored.
            if (it.isPresent()) {
               adevents.AdEvent adEvent = (adevents.AdEvent) it.get();
               boolean isStarted = adEvent instanceof adevents.AdEvent.Started;
               usecases.UserInteractionsUseCase userInteractionsUseCase = observer.userInteractions;
               if (isStarted) {
                  userInteractionsUseCase.signals.emit(adsignals.AdSignal.Started.INSTANCE);
               } else if (adEvent instanceof adevents.AdEvent.Ended) {
                  userInteractionsUseCase.signals.emit(adsignals.AdSignal.Ended.INSTANCE);
               }
            }
            break;
         case 21:
            profile.EditProfileNavigator navigator = (profile.EditProfileNavigator) first;
            NavigateToEditProfileRequest params = (NavigateToEditProfileRequest) second;
            String baseDeepLink = navigator.context.getString(R.string.edit_profile_deep_link);
            kotlinx.serialization.json.Json json = kotlinx.serialization.json.Json.Default;
            // The request is serialized to JSON and encoded with Uri.encode, which also escapes
            // '/', so the whole payload stays one path segment after the base deep link from
            // resources.
            String navigationParams = android.net.Uri.encode(json.encodeToString(
                    kotlinx.serialization.SerializersKt.serializer(json.getSerializersModule(), kotlin.jvm.internal.Reflection.typeOf(NavigateToEditProfileRequest.class)), params));
            String deepLinkPath = baseDeepLink + '/' + navigationParams;
            deeplink.DeepLinkRequest deepLinkRequest = new deeplink.DeepLinkRequest(deepLinkPath, null);
            navigator.deepLinkDispatcher.dispatch(deepLinkRequest);
            break;
         case 22:
            queuesync.QueueSyncer syncer = (queuesync.QueueSyncer) first;
            List queueTracks = (List) second;
            io.reactivex.rxjava3.disposables.Disposable disposable = syncer.syncDisposable;
            // Any previous sync is disposed first, so saves for two queue snapshots do not run
            // side by side.
            if (disposable != null) {
               disposable.dispose();
            }
            tasks.QueueTask completeAction = new tasks.QueueTask(syncer, 3, queueTracks);
            // QueueTask runs before the store save. Nothing runs until subscribe, and both
            // subscribeOn and observeOn use the computation scheduler, so the calling thread does
            // not wait.
            io.reactivex.rxjava3.core.Completable operator2 = io.reactivex.rxjava3.core.Completable.fromAction(completeAction)
                    .andThen(syncer.queueStore.save(queueTracks));
            io.reactivex.rxjava3.core.Scheduler scheduler = io.reactivex.rxjava3.schedulers.Schedulers.computation();
            io.reactivex.rxjava3.core.Completable operator3 = operator2.subscribeOn(scheduler);
            // The disposable is kept so the next kind 22 run can cancel this sync.
            syncer.syncDisposable = operator3.observeOn(scheduler).subscribe();
            break;
         case 23:
            playback.session.PlaybackSessionStore sessionStore = (playback.session.PlaybackSessionStore) first;
            app.session.model.Session playbackSession = (app.session.model.Session) second;
            // The Realm built from the store's configuration is closed before run returns, after a
            // RealmWrites holding 19 and the session is passed to it.
            Realm userPlaybackSessionStore = Realm.n0(sessionStore.realmConfiguration);
            userPlaybackSessionStore.m0(new transactions.RealmWrites(19, playbackSession));
            userPlaybackSessionStore.close();
            break;
         case 24:
            List it2 = (List) first;
            app.playqueue.PlayQueueResetUseCase viewModel = (app.playqueue.PlayQueueResetUseCase) second;
            List priorityItems = new ArrayList();
            for (Object next : it2) {
               if (kotlin.jvm.internal.Intrinsics.areEqual(((QueueTrack) next).getLaneType(), LaneType.Priority.INSTANCE)) {
                   priorityItems.add(next);
               }
            }
            // Only whether any Priority-lane track exists matters: that alone decides if the
            // clear-priority entry appears.
            boolean hasPriorityItems = !priorityItems.isEmpty();
            app.resources.StringResolver resourceProvider = viewModel.getActionLogger();
            String clearQueueText = resourceProvider.getString(R.string.QueueClearAllOfQueue);
            // Menu order is fixed: clear all first, clear priority only when a priority track
            // exists, and Cancel last. A queue with no priority tracks gives two entries.
            List menuItems = kotlin.collections.CollectionsKt.mutableListOf(new dialog.event.DialogEventItem[]{new dialog.event.DialogEventItem(clearQueueText, new app.playqueue.ClearQueueAction(viewModel))});
            if (hasPriorityItems) {
               menuItems.add(new dialog.event.DialogEventItem(resourceProvider.getString(R.string.QueueClearPriorityQueue), new app.playqueue.ClearPriorityQueueAction(viewModel)));
            }
            menuItems.add(new dialog.event.DialogEventItem(resourceProvider.getString(R.string.Cancel), dialog.event.NoOpAction.INSTANCE));
            dialog.event.DialogEvent title = new dialog.event.DialogEvent(resourceProvider.getString(R.string.QueueClearPrompTitle), resourceProvider.getString(R.string.QueueClearPrompSubtitle), menuItems, null);
            // The dialog is not shown here; it is passed to accept on the view model's lanes
            // store.
            viewModel.getLanesStore().accept(title);
            break;
         case 25:
            tracklist.TrackListViewModel trackListViewModel = (tracklist.TrackListViewModel) first;
            List it3 = (List) second;
            List trackListItemOnlyList = it3;
            // Replaces currentItem with items built from the whole new list, without merging the
            // previous value.
            trackListViewModel.currentItem = tracklistitems.TrackListItems.from(trackListItemOnlyList);
            break; 
         default:
            OfflineTrackStore store = (OfflineTrackStore) first;
            Realm realm5 = (Realm) second;
            // Every kind not matched above lands here, reads first as an OfflineTrackStore and
            // posts a close action for the realm to its database scope.
            store.getDatabaseScope().postAction(new soltanex.music.downloads_api.data.store.RealmCloseAction(realm5), null);
            break;
      }
   }

   @Override
   public final void subscribe(io.reactivex.rxjava3.core.SingleEmitter emitter) throws database.DatabaseIOException {
        int kind = this.kind;
        androidx.media3.common.MediaItem track = null;
        Object second = this.second;
        Object first = this.first;

        switch (kind) {
            case 9:
                String kind02 = (String) second;
                widget.WidgetImageLoader widgetSynchronizationAction = (widget.WidgetImageLoader) first;
                Context applicationContext = widgetSynchronizationAction.context;
                // A null url skips Glide entirely and succeeds at once with the default bitmap.
                if (kind02 == null) {
                    Bitmap bitmap = widget.WidgetImageLoader.defaultBitmap(applicationContext);
                    emitter.onSuccess(bitmap);
                } else {
                    Object signature = widgetSynchronizationAction.imageKeyProvider.keyFor(kind02);
                    com.bumptech.glide.request.BaseRequestOptions options = ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(applicationContext)
                            .asBitmap().load(kind02).centerCrop()).error(R.drawable.image_placeholder);
                    com.bumptech.glide.RequestBuilder requestBuilder = (com.bumptech.glide.RequestBuilder) options;
                    Boolean isReliable = widgetSynchronizationAction.imageLoggingInfoStore.isKnown(kind02);
                    // Only urls the logging store does not know get the ObjectKey signature. Glide
                    // then treats that key from imageKeyProvider as part of the cache key, so a
                    // changed key forces a fresh load.
                    if (!isReliable.booleanValue()) {
                        com.bumptech.glide.request.BaseRequestOptions reliableSignature = requestBuilder.signature(new com.bumptech.glide.signature.ObjectKey(signature));
                        requestBuilder = (com.bumptech.glide.RequestBuilder) reliableSignature;
                    }
                    // BitmapTarget receives the emitter, so the Single's result comes from that
                    // target's callbacks, not from this method.
                    widget.BitmapTarget callback = new widget.BitmapTarget(emitter, widgetSynchronizationAction);
                    requestBuilder.into(callback);
                }
                return;
            case 11:

                listenerhost.ListenerHost analyticsListener = (listenerhost.ListenerHost) first;
                functions.Producer streamListenerFactory = (functions.Producer) second;

                // The producer and emitter are wrapped in a task and posted to the host's handler,
                // so subscribe returns before any result is emitted.
                posting.EmitterTask postTask = new posting.EmitterTask(streamListenerFactory, 15, emitter);
                analyticsListener.handler.post(postTask);
                return;
                default:
                app.download.hls.CachedMediaSourceLookup factory = (app.download.hls.CachedMediaSourceLookup) first;
                String kind03 = (String) second;

                offline.DownloadIndex downloadCallback = (offline.DownloadIndex) factory.downloadManager.downloadIndex;
                offline.Download playerMode = downloadCallback.getDownload(kind03);
                // Only an entry in the primary index whose state equals 3 uses the primary
                // factory. A null or other-state entry falls through to the cache manager.
                boolean canRetrieveDownloadableTrack = playerMode != null && playerMode.state == 3;

                if(canRetrieveDownloadableTrack) {
                    offline.DownloadRequest manifestItem = playerMode.request;
                    androidx.media3.common.MediaItem downloadedItem = manifestItem.toMediaItem();
                    
                    mediasource.MediaSourceHolder iRadioTrack = new mediasource.MediaSourceHolder(factory.factory.createMediaSource(downloadedItem), mediasource.MediaSourceKind.Hls);
                    Optional nullOrIRadioTrack = Optional.ofNullable(iRadioTrack);

                    emitter.onSuccess(nullOrIRadioTrack);
                } else {
                    androidx.media3.exoplayer.offline.DownloadManager cacheManager = factory.cacheManager;

                    offline.DownloadIndex downloadCallback2 = (offline.DownloadIndex) cacheManager.downloadIndex;
                    offline.Download playerMode2 = downloadCallback2.getDownload(kind03);
                    // The cache is usable when the entry's state is 3 or 2 and its stopReason is
                    // 0. For example, state 2 with stopReason 1 goes to the else branch and,
                    // because the entry exists, starts a download.
                    boolean shouldUseCache = playerMode2 == null 
                            ? false 
                            : (playerMode2.state == 3 || playerMode2.state == 2) 
                                    && playerMode2.stopReason == 0;

                    if (shouldUseCache) {

                    if (playerMode2 != null) {
                        offline.DownloadRequest manifest = playerMode2.request;
                        if (manifest != null) {
                            track = manifest.toMediaItem();
                        }
                    }

                    // A usable entry whose request gives no MediaItem still succeeds, with an
                    // empty Optional.
                    if(track == null) {
                    Optional nullTrack = Optional.empty();
                        emitter.onSuccess(nullTrack);
                    } else {
                    mediasource.MediaSourceKind reason = mediasource.MediaSourceKind.Hls;
                    mediasource.MediaSourceHolder cachedTrack = new mediasource.MediaSourceHolder(factory.fallbackFactory.createMediaSource(track), reason);
                    Optional nullOrCachedTrack = Optional.ofNullable(cachedTrack);
                    emitter.onSuccess(nullOrCachedTrack);
                }

                    } else { 
                    // With no entry at all in the cache index, the Single succeeds empty and
                    // nothing is started.
                    if (playerMode2 == null) {
                    Optional nullCacheTrack = Optional.empty();
                    emitter.onSuccess(nullCacheTrack);
                } else {
                    kotlin.jvm.internal.Ref.ObjectRef disposable = new kotlin.jvm.internal.Ref.ObjectRef<>();
                        ei0resolver.DownloadListener durationChangedListener = new ei0resolver.DownloadListener(kind03, disposable, emitter);
                        
                        // The ref is filled after construction, giving the listener a reference to
                        // itself. Registering it before start means it is already listening when
                        // start runs.
                        disposable.element = durationChangedListener;
                        cacheManager.listeners.add(durationChangedListener);
                        cacheManager.start(kind03);
                        }
                    }
                }
                return;
        }
    }

    /**
     * Widget-loader form: kind 9, the bitmap branch of subscribe. Fields are assigned directly,
     * with the same result as the general constructor.
     */
    public PlayerActionDispatcher(String url, widget.WidgetImageLoader loader) {
        kind = 9;
        second = url;
        first = loader;
    }
}
