/*
 * Groups unrelated deferred operations selected by caseId, with three untyped slots cast per case.
 * run covers album navigation from a track preview (4), a playlist selection toggle (5), skip-back
 * tracking (6) and, otherwise, starting a track download. onTaskComplete decides whether a fetched
 * remote config snapshot should be activated. apply either runs an update, a select and a cleanup
 * delete on the event database (1), or builds an EventStoreSnapshot of dropped-event counts,
 * global state and storage use from a cursor. accept only casts its target to EventStoreTarget and
 * calls getClass.
 */
package app.backend;

import app.tracking.TrackingEventSink;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import callbacks.IndexedCallback;
import checks.Preconditions;
import app.collections.CollectionUtils;
import configstore.ConfigSnapshot;
import app.calveza.ContextOptionClickedEvent;
import contextmenu.FavoritesAction;
import controls.SkipBackHandler;
import db.EventStoreLimits;
import db.GlobalStateReader;
import db.SqliteEventStore;
import db.StoreCursorFunction;
import track.downloads.TrackDownloadObserver;
import downloads.DownloadNotificationAction;
import eventing.EventFormat;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.internal.operators.completable.CompletableError;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import logging.Logging;
import metrics.EventStoreSnapshot;
import metrics.EventStoreStats;
import metrics.EventStoreStatsHolder;
import metrics.GlobalLogEventState;
import metrics.LogEventDropped;
import metrics.LogEventDroppedGroup;

import music.analytics.model.AnalyticsNavigationBreadCrumb;
import music.content_api.contentItem.ContentLink;
import music.content_api.contentItem.ContentPreview;
import music.content_ui.navigation.NavigateToContentPageRequest;

import app.playlist.data2.MyPlaylistRepository;

import soltanex.music.downloads_api.data.model.TrackDownload;

import app.events.ActionType;
import app.events.AppEvent;
import app.events.PlayerSource;
import app.playlist.model.LibraryItemState;
import playback3.PlaybackProgress;
import remoteconfig.RemoteConfig;
import track.stream.TrackStream;
import tasks.Task;
import tasks.Tasks;
import util.ListenerGroup;

public final class SqliteEventStoreQuery implements ListenerGroup.TargetConsumer, SqliteEventStore.Check, tasks.Listener, Action {
    /**
     * Each method branches on this on its own; a value not listed in a method's switch takes its
     * default branch.
     */
    public final int caseId;
    public final Object first;
    public final Object second;
    public final Object third;

    public SqliteEventStoreQuery(Object first, Object second, int caseId, Object third) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        int caseId = this.caseId;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Starts at 0 and is set to 1 only in case 6; case 5 also uses it as the hash fallback,
        // where it is still 0.
        int restart = 0;
        switch (caseId) {
            case 4:
                FavoritesAction favoritesAction = (FavoritesAction) first;
                ContentPreview contentPreview = (ContentPreview) second;
                ContextOptionClickedEvent clickedEvent = (ContextOptionClickedEvent) third;
                Preconditions.checkParameter("this$0", favoritesAction);
                Preconditions.checkParameter("$preview", contentPreview);
                Preconditions.checkParameter("$contextOptionClickedEvent", clickedEvent);
                Object requestCompanion = NavigateToContentPageRequest.Companion;
                // The preview must be a ContentPreview.Track, since its album link is read through
                // that cast; other preview types throw ClassCastException.
                ContentLink.Album albumLink = ((ContentPreview.Track) contentPreview).getAlbumLink();
                AnalyticsNavigationBreadCrumb analyticsNavigationBreadCrumb = clickedEvent.analyticsNavigationBreadCrumb;
                // The album page request carries the breadcrumb of the context-menu click, with
                // null and false in the other slots.
                NavigateToContentPageRequest navigateToContentPageRequest = new NavigateToContentPageRequest(albumLink, analyticsNavigationBreadCrumb, null, false);
                favoritesAction.navigator.send(navigateToContentPageRequest);
                return;
            case 5:
                LibraryItemState selectionChange = (LibraryItemState) first;
                MyPlaylistRepository myPlaylistRepository = (MyPlaylistRepository) second;
                String playlistId = (String) third;
                Preconditions.checkParameter("$it", selectionChange);
                Preconditions.checkParameter("this$0", myPlaylistRepository);
                Preconditions.checkParameter("$playlistId", playlistId);
                Lazy selectedIds = myPlaylistRepository.selectedIds;
                // The current selection is read from the BehaviorSubject held by the lazy value;
                // if the subject has no value yet, updated is null and nothing below changes or
                // publishes.
                Set set = (Set) ((io.reactivex.rxjava3.subjects.BehaviorSubject) selectedIds.getValue()).getValue();
                Set updated = set != null ? CollectionUtils.toMutableSet((Iterable) set) : null;
                // Hashes before and after the edit detect a change: adding an id already present,
                // or removing one that is absent, leaves the hash equal and skips publishing.
                int hashBefore = updated != null ? updated.hashCode() : 0;
                boolean selected = selectionChange.selected;
                if (selected) {
                    if (updated != null) {
                        updated.add(playlistId);
                    }
                } else if (updated != null) {
                    updated.remove(playlistId);
                }
                int hashAfter = updated != null ? updated.hashCode() : restart;
                // Only publish when the set actually changed
                if (hashBefore != hashAfter && updated != null) {
                    ((io.reactivex.rxjava3.subjects.BehaviorSubject) selectedIds.getValue()).onNext(CollectionUtils.toSet(updated));
                }
                return;
            case 6:
                PlaybackProgress playbackProgress = (PlaybackProgress) first;
                SkipBackHandler skipBackHandler = (SkipBackHandler) second;
                PlayerSource playerSource = (PlayerSource) third;
                Preconditions.checkParameter("$progress", playbackProgress);
                Preconditions.checkParameter("this$0", skipBackHandler);
                Preconditions.checkParameter("$params", playerSource);
                // Past two seconds, skipping back restarts the current track
                if (playbackProgress.progressMillis > 2000) {
                    // A progress of 2500 ms gives SkipToStart; exactly 2000 ms does not pass the
                    // check and gives SkipBack.
                    restart = 1;
                }
                TrackingEventSink tracker = skipBackHandler.tracker;
                if (restart != 0) {
                    ActionType actionType = ActionType.SkipToStart;
                    // Both outcomes are only tracked as queue actions tagged with the player
                    // source; no seek or skip is issued from this method.
                    tracker.track(new AppEvent.QueueAction(actionType, playerSource));
                    return;
                }
                ActionType skipBackType = ActionType.SkipBack;
                tracker.track(new AppEvent.QueueAction(skipBackType, playerSource));
                return;
            default:
                TrackStream trackStream = (TrackStream) first;
                TrackDownload trackDownload = (TrackDownload) second;
                TrackDownloadObserver trackDownloadObserver = (TrackDownloadObserver) third;
                Preconditions.checkParameter("$trackStream", trackStream);
                Preconditions.checkParameter("$trackDownload", trackDownload);
                Preconditions.checkParameter("this$0", trackDownloadObserver);
                // A broken stream is rejected first, with the track id in the message, before the
                // HLS check runs.
                if (trackStream.isBroken()) {
                    String message = ("startTrackDownload is not possible with broken trackStream | id:"
                            + trackDownload.getTrackId()).toString();
                    throw new IllegalStateException(message);
                }
                // The getValue result of isHls is cast to Boolean; false throws instead of
                // queueing a download.
                if (!(Boolean) trackStream.isHls().getValue()) {
                    IllegalStateException missingUrl = new IllegalStateException("No HLS url for download");
                    throw missingUrl;
                } else {
                    Object commandCreator = DownloadNotificationAction.DownloadRequested.CREATOR;
                    String url = trackStream.getStreamUrl();
                    String streamId = trackStream.getTrackId();
                    // The download request pairs the stream's track id with its stream URL and is
                    // pushed to the observer's download queue.
                    DownloadNotificationAction.DownloadRequested startCommand = new DownloadNotificationAction.DownloadRequested(streamId, url);
                    trackDownloadObserver.getDownloadQueue().accept(startCommand);
                }
                return;
        }
    }

    @Override
    public final Object onTaskComplete(Task previous) {
        // The slots hold the config object, the fetch task and the active-config task.
        RemoteConfig activator = (RemoteConfig) this.first;
        Task fetched = (Task) this.second;
        Task active = (Task) this.third;
        activator.getClass();
        Task outcome;
        // A failed fetch, or one with no result, yields a finished task of false without looking
        // at the active task.
        if (fetched.isSuccessful() && fetched.getResult() != null) {
            ConfigSnapshot fetchedSnapshot = (ConfigSnapshot) fetched.getResult();
            // If reading the active config failed, the equality check is skipped and activation
            // goes ahead.
            if (active.isSuccessful()) {
                ConfigSnapshot activeSnapshot = (ConfigSnapshot) active.getResult();
                // Nothing to activate when the fetched config is the one already active
                if (activeSnapshot != null && fetchedSnapshot.fetchTime.equals(activeSnapshot.fetchTime)) {
                    return Tasks.forValue(Boolean.FALSE);
                }
            }
            // Otherwise the fetched snapshot is put into the activated cache, and that task is
            // continued on the config's executor with an IndexedCallback holding the config; the
            // continuation is what the caller receives.
            Task stored = activator.activatedCache.put(fetchedSnapshot);
            IndexedCallback callback = new IndexedCallback(8, activator);
            outcome = stored.continueWith(activator.executor, callback);
        } else {
            outcome = Tasks.forValue(Boolean.FALSE);
        }
        return outcome;
    }

    @Override
    public final void accept(Object target) {
        ((EventStoreTarget) target).getClass();
    }

    @Override
    public final Object apply(Object input) {
        switch (this.caseId) {
            case 1:
                // Case 1 runs the update statement, passes the select's rows to
                // StoreCursorFunction, then deletes events with 16 or more attempts; the deletion
                // runs last, so the select reads rows before any are removed.
                SqliteEventStore sqliteEventStore = (SqliteEventStore) this.first;
                String updateSql = (String) this.second;
                String selectSql = (String) this.third;
                SQLiteDatabase sqLiteDatabase = (SQLiteDatabase) input;
                EventFormat defaultEncoding = SqliteEventStore.DEFAULT_FORMAT;
                sqliteEventStore.getClass();
                sqLiteDatabase.compileStatement(updateSql).execute();
                SqliteEventStore.query(sqLiteDatabase.rawQuery(selectSql, null), new StoreCursorFunction(sqliteEventStore, 1));
                // With 16 as the cutoff, an event at 15 attempts stays and one at 16 is deleted.
                sqLiteDatabase.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                return null;
            default:
                // The default case fills the map in the second slot with dropped counts keyed by
                // column 0 and completes the builder in the third slot into a snapshot.
                SqliteEventStore eventStore = (SqliteEventStore) this.first;
                Map map = (Map) this.second;
                EventStoreSnapshot.Builder builder = (EventStoreSnapshot.Builder) this.third;
                Cursor cursor = (Cursor) input;
                EventFormat unusedEncoding = SqliteEventStore.DEFAULT_FORMAT;
                eventStore.getClass();
                while (cursor.moveToNext()) {
                    String string = cursor.getString(0);
                    int reasonCode = cursor.getInt(1);
                    // Reason codes map 1 to MESSAGE_TOO_OLD through 6 to SERVER_ERROR; 0 stays
                    // REASON_UNKNOWN silently, and any other value, say 9, is logged and also
                    // stays REASON_UNKNOWN.
                    LogEventDropped.Reason reason = LogEventDropped.Reason.REASON_UNKNOWN;
                    if (reasonCode != 0) {
                        if (reasonCode == 1) {
                            reason = LogEventDropped.Reason.MESSAGE_TOO_OLD;
                        } else if (reasonCode == 2) {
                            reason = LogEventDropped.Reason.CACHE_FULL;
                        } else if (reasonCode == 3) {
                            reason = LogEventDropped.Reason.PAYLOAD_TOO_BIG;
                        } else if (reasonCode == 4) {
                            reason = LogEventDropped.Reason.MAX_RETRIES_REACHED;
                        } else if (reasonCode == 5) {
                            reason = LogEventDropped.Reason.INVALID_PAYLOD;
                        } else if (reasonCode != 6) {
                            Logging.debug(reasonCode, "SQLiteEventStore", "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN");
                        } else {
                            reason = LogEventDropped.Reason.SERVER_ERROR;
                        }
                    }
                    long count = cursor.getLong(2);
                    // Rows sharing a key collect in one list, so a key with two reasons yields one
                    // group holding two LogEventDropped entries.
                    if (!map.containsKey(string)) {
                        map.put(string, new ArrayList<>());
                    }
                    ((List) map.get(string)).add(new LogEventDropped(count, reason));
                }
                // One LogEventDroppedGroup is added per map key, its list wrapped as unmodifiable;
                // entries already in the map before this call are grouped too.
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    int kind = LogEventDroppedGroup.KIND;
                    new ArrayList<>();
                    String key = (String) entry.getKey();
                    List list = (List) entry.getValue();
                    LogEventDroppedGroup logEventDroppedGroup = new LogEventDroppedGroup(key, Collections.unmodifiableList(list));
                    builder.droppedGroups.add(logEventDroppedGroup);
                }
                long now = eventStore.clock.getTime();
                SQLiteDatabase database = eventStore.getDatabase();
                // The global state read is wrapped in a transaction that is always ended in
                // finally, even when the read throws.
                database.beginTransaction();
                GlobalLogEventState globalLogEventState;
                try {
                    // GlobalStateReader receives the current clock time, and the single row's
                    // last_metrics_upload_ms is read through it.
                    globalLogEventState = (GlobalLogEventState) SqliteEventStore.query(database.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]), new GlobalStateReader(now));
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                builder.globalState = globalLogEventState;
                long pageCount = eventStore.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long storageSize = eventStore.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                // Storage is measured as when writing events, page_size times page_count, and the
                // limit here comes from EventStoreLimits.DEFAULT.
                long maxStorageBytes = EventStoreLimits.DEFAULT.maxStorageBytes;
                EventStoreStats eventStoreStats = new EventStoreStats(storageSize, maxStorageBytes);
                builder.storageStats = new EventStoreStatsHolder(eventStoreStats);
                builder.extras = eventStore.extrasProvider.get();
                // The snapshot takes the global state, an unmodifiable view of the dropped groups,
                // the storage stats and the extras from the provider.
                return new EventStoreSnapshot(builder.globalState, Collections.unmodifiableList(builder.droppedGroups), builder.storageStats, builder.extras);
        }
    }
}
