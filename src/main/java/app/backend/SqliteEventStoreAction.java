/*
 * Bundles several deferred operations behind one class whose behaviour is picked by caseId and
 * whose three Object slots are cast differently per case. run handles navigation: a banner click
 * in case 4, otherwise a track deeplink that opens the album and may start playback. execute works
 * inside a Realm transaction, saving a content preview in case 3 and a lyrics report otherwise.
 * apply writes one log event with its context, payload chunks and metadata into SQLite in case 1,
 * and otherwise reads event rows from a cursor back into StoredEvent objects. accept only casts
 * its target and calls getClass.
 */
package app.backend;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import app.banner.BannerItem.BannerContentLink;
import checks.Preconditions;
import content.navigation.StandardCollectionItemClickUseCase;
import app.date.DateUtils;
import db.EventStoreLimits;
import db.SqliteEventStore;
import db.StoredEvent;
import app.deeplink.TrackLinkLoader;
import app.lyrics2.LyricsType;
import eventing.EventFormat;
import event.EventMetadataRecord;
import event.EventPayload;
import event.LogEventRecord;
import transport.TransportContext;

import io.reactivex.rxjava3.functions.Action;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import music.page_ui.content_click.bus.ContentItemDetailRequest;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.deeplink4.Deeplink;
import b10.LyricsReport;
import metrics.LogEventDropped;

import music.analytics.model.AnalyticsNavigationBreadCrumb;
import music.content_api.contentItem.ContentLink;
import music.content_api.contentItem.ContentPreview;
import music.content_api.contentItem.RootParentType;
import music.content_ui.navigation.NavigateToContentPageRequest;
import music.lyrics_reporting_api.data.store.model.RealmLyricsReport;

import queue.QueueAddAction;
import queue.QueueAddPosition;
import queue.RenbeToQueueItem;
import app.previews.RealmPreview;
import app.previews.RealmPreviewRepository;
import support.IndexedFunction;
import util.ListenerGroup;

public final class SqliteEventStoreAction implements ListenerGroup.TargetConsumer, SqliteEventStore.Check, Realm.Transaction, Action {
    /**
     * Shared by run, execute and apply, each reading it on its own: run treats 4 specially,
     * execute 3 and apply 1, and every other value takes that method's default branch.
     */
    public final int caseId;
    /**
     * The three slots hold whatever the chosen case needs and are cast without checks, so a wrong
     * order throws ClassCastException at the cast.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public SqliteEventStoreAction(Object first, Object second, int caseId, Object third) {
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
        switch (caseId) {
            case 4:
                StandardCollectionItemClickUseCase standardCollectionItemClickUseCase = (StandardCollectionItemClickUseCase) first;
                BannerContentLink bannerContentLink = (BannerContentLink) second;
                ContentItemDetailRequest contentItemDetailRequest = (ContentItemDetailRequest) third;
                Preconditions.checkParameter("this$0", standardCollectionItemClickUseCase);
                Preconditions.checkParameter("$collectionItemEvent", contentItemDetailRequest);
                Object requestCompanion = NavigateToContentPageRequest.Companion;
                // The link and breadcrumb come from getters on the banner item and click request,
                // and the request gets null and false in its remaining slots.
                ContentLink contentLink = bannerContentLink.getBannerContentLink();
                AnalyticsNavigationBreadCrumb analyticsNavigationBreadCrumb = contentItemDetailRequest.getAnalyticsNavigationBreadCrumb();
                NavigateToContentPageRequest navigateToContentPageRequest = new NavigateToContentPageRequest(contentLink, analyticsNavigationBreadCrumb, null, false);
                standardCollectionItemClickUseCase.getNavigator().accept(navigateToContentPageRequest);
                return;
            default:
                TrackLinkLoader trackLinkLoader = (TrackLinkLoader) first;
                ContentLink.Track track = (ContentLink.Track) second;
                Deeplink.TrackDeepLink trackDeeplink = (Deeplink.TrackDeepLink) third;
                Preconditions.checkParameter("this$0", trackLinkLoader);
                Preconditions.checkParameter("$it", track);
                Preconditions.checkParameter("$params", trackDeeplink);
                Object pageRequestCompanion = NavigateToContentPageRequest.Companion;
                Object albumCompanion = ContentLink.Album.Companion;
                // The album link uses the track's album id, an empty string as its first argument
                // and DEEPLINK as root parent type; the track itself is not opened as a page.
                ContentLink.Album album = new ContentLink.Album("", track.getAlbumId(), RootParentType.DEEPLINK, null);
                AnalyticsNavigationBreadCrumb.Companion.getClass();
                String label = trackDeeplink.getOriginalLink();
                String origin = trackDeeplink.getPreConvertedLink();
                AnalyticsNavigationBreadCrumb albumCrumb = AnalyticsNavigationBreadCrumb.Companion.fromDeeplink(label, origin);
                String id = track.getId();
                // The track id is passed along with the album link, so the request names both the
                // album page and the track within it.
                NavigateToContentPageRequest albumRequest = new NavigateToContentPageRequest(album, albumCrumb, id, false);
                trackLinkLoader.navigator.accept(albumRequest);
                // Playback is started only when the deeplink asks for it, and always after the
                // album navigation has been sent.
                if (trackDeeplink.getPlay()) {
                    RenbeToQueueItem.ContentItem playSource = new RenbeToQueueItem.ContentItem(track);
                    QueueAddPosition.Default playMode = QueueAddPosition.Default.INSTANCE;
                    AnalyticsNavigationBreadCrumb playCrumb = AnalyticsNavigationBreadCrumb.Companion.fromDeeplink(label, origin);
                    // The track is added at the default queue position with false as the last
                    // flag, using a fresh breadcrumb from the same label and origin, and the
                    // command goes to the playback dispatcher.
                    QueueAddAction.Add playCommand = new QueueAddAction.Add(playSource, playMode, playCrumb, false);
                    trackLinkLoader.playbackDispatcher.accept(playCommand);
                    return;
                }
                return;
        }
    }

    @Override
    public final void execute(Realm realm) {
        int caseId = this.caseId;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (caseId) {
            case 3:
                // The first query is given the stored item's id and type, in that order, before
                // its results are acted on.
                RealmPreview realmPreview = (RealmPreview) first;
                RealmPreviewRepository realmPreviewRepository = (RealmPreviewRepository) second;
                ContentPreview contentPreview = (ContentPreview) third;
                Preconditions.checkParameter("$item", realmPreview);
                Preconditions.checkParameter("this$0", realmPreviewRepository);
                Preconditions.checkParameter("$contentPreview", contentPreview);
                Preconditions.checkNotNull(realm);
                RealmQuery query = realm.where(RealmPreview.class);
                query.d("id", realmPreview.getId());
                query.d("type", realmPreview.getType());
                query.e().f();
                // A second, unfiltered query covers every stored preview; it runs after the first
                // query, so its size reflects what that step left.
                RealmResults allRealmPreviews = realm.where(RealmPreview.class).e();
                // Once the store is at capacity, it is cleared before the new preview goes in
                if (allRealmPreviews.size() == realmPreviewRepository.capacity) {
                    allRealmPreviews.f();
                }
                RealmPreview.Companion.getClass();
                realm.x0(RealmPreview.Companion.fromContentPreview(contentPreview));
                return;
            default:
                // Every other execute case records a lyrics report; the slots hold the track id,
                // lyrics id and display type.
                String trackId = (String) first;
                String lyricsId = (String) second;
                LyricsType lyricsType = (LyricsType) third;
                Preconditions.checkParameter("$trackId", trackId);
                Preconditions.checkParameter("$lyricsId", lyricsId);
                Preconditions.checkParameter("$displayType", lyricsType);
                String reportId = androidx.activity.q_2.g("toString(...)");
                List<String> formats = DateUtils.INSTANCE.getIsoFormats();
                // The report time is the current wall clock in milliseconds, formatted by
                // DateUtils at the moment the transaction runs.
                String reportedAt = DateUtils.INSTANCE.formatDate(System.currentTimeMillis());
                // The report joins the generated id, both ids, the formatted time and the display
                // type, and is converted to its Realm model before being handed to the realm.
                LyricsReport lyricsReport = new LyricsReport(reportId, trackId, lyricsId, reportedAt, lyricsType);
                realm.t0(RealmLyricsReport.Companion.toRealm(lyricsReport));
                return;
        }
    }

    @Override
    public final void accept(Object target) {
        ((EventStoreTarget) target).getClass();
    }

    @Override
    public final Object apply(Object input) {
        // A boxed zero reused for next_request_ms and num_attempts, so new contexts and events
        // start both at zero.
        Integer zero = 0;
        switch (this.caseId) {
            // Case 1 stores one event: the database arrives as input, the store, record and
            // transport context come from the slots, and the return value is the new row id or -1.
            case 1:
                SqliteEventStore eventStore = (SqliteEventStore) this.first;
                LogEventRecord logEventRecord = (LogEventRecord) this.second;
                TransportContext transportContext = (TransportContext) this.third;
                SQLiteDatabase database = (SQLiteDatabase) input;
                EventFormat defaultEncoding = SqliteEventStore.DEFAULT_FORMAT;
                long pageCount = eventStore.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
                // Database size is page_size times page_count; with 4096-byte pages and 250 pages
                // that is 1,024,000 bytes.
                long storageSize = eventStore.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                EventStoreLimits eventStoreLimits = eventStore.limits;
                // At or above the limit the event is not written: one drop is recorded as
                // CACHE_FULL under the event's transport name and -1 is returned, so no context,
                // event, chunk or metadata row is added.
                if (storageSize >= eventStoreLimits.getMaxStorageBytes()) {
                    eventStore.record(1L, LogEventDropped.Reason.CACHE_FULL, logEventRecord.getTransportName());
                    return -1L;
                }
                // A context already stored for this transport context is reused; otherwise a new
                // transport_contexts row is inserted and its row id becomes the event's
                // context_id.
                Long existingContextId = SqliteEventStore.findContextId(database, transportContext);
                long contextId;
                if (existingContextId != null) {
                    contextId = existingContextId.longValue();
                } else {
                    ContentValues contextValues = new ContentValues();
                    contextValues.put("backend_name", transportContext.getBackendName());
                    contextValues.put("priority", Integer.valueOf(transportContext.getPriority()));
                    contextValues.put("next_request_ms", zero);
                    // Extras are stored as Base64 text with default flags and only when present,
                    // so a null extras array leaves the column unset.
                    if (transportContext.getExtras() != null) {
                        contextValues.put("extras", Base64.encodeToString(transportContext.getExtras(), 0));
                    }
                    contextId = database.insert("transport_contexts", null, contextValues);
                }
                int maxBlobBytes = eventStoreLimits.getMaxBlobBytes();
                byte[] payloadBytes = logEventRecord.getPayload().bytes;
                // Small payloads are stored inline; larger ones are split into event_payloads rows
                boolean inline = payloadBytes.length <= maxBlobBytes;
                // Non-inline events still get an events row, with an empty payload blob, so the
                // chunk rows have an event_id to point at.
                ContentValues contentValues = new ContentValues();
                contentValues.put("context_id", Long.valueOf(contextId));
                contentValues.put("transport_name", logEventRecord.getTransportName());
                contentValues.put("timestamp_ms", Long.valueOf(logEventRecord.getEventMillis()));
                contentValues.put("uptime_ms", Long.valueOf(logEventRecord.getUptimeMillis()));
                contentValues.put("payload_encoding", logEventRecord.getPayload().encoding.name);
                contentValues.put("code", logEventRecord.getCode());
                contentValues.put("num_attempts", zero);
                contentValues.put("inline", Boolean.valueOf(inline));
                contentValues.put("payload", inline ? payloadBytes : new byte[0]);
                long insert = database.insert("events", null, contentValues);
                if (!inline) {
                    // Chunks cover the payload in order: with 100-byte blobs and a 250-byte
                    // payload, chunkCount is ceil(2.5) = 3, giving bytes 0 to 99, 100 to 199 and
                    // 200 to 249 as sequence_num 1, 2 and 3; Math.min cuts the last chunk short.
                    int chunkCount = (int) Math.ceil((double) payloadBytes.length / maxBlobBytes);
                    for (int sequence = 1; sequence <= chunkCount; sequence++) {
                        byte[] chunk = Arrays.copyOfRange(payloadBytes, (sequence - 1) * maxBlobBytes, Math.min(sequence * maxBlobBytes, payloadBytes.length));
                        ContentValues chunkValues = new ContentValues();
                        chunkValues.put("event_id", Long.valueOf(insert));
                        chunkValues.put("sequence_num", Integer.valueOf(sequence));
                        chunkValues.put("bytes", chunk);
                        database.insert("event_payloads", null, chunkValues);
                    }
                }
                // One event_metadata row is written per metadata entry, keys and values cast to
                // String; an empty map writes none.
                for (Map.Entry entry : Collections.unmodifiableMap(logEventRecord.getMetadata()).entrySet()) {
                    ContentValues metadataValues = new ContentValues();
                    metadataValues.put("event_id", Long.valueOf(insert));
                    metadataValues.put("name", (String) entry.getKey());
                    metadataValues.put("value", (String) entry.getValue());
                    database.insert("event_metadata", null, metadataValues);
                }
                return Long.valueOf(insert);
            default:
                // The default case reads event rows from the cursor in input and appends one
                // StoredEvent per row to the list in the second slot, each tagged with the
                // transport context in the third; it returns null, so results reach the caller
                // only through that list.
                SqliteEventStore sqliteEventStore = (SqliteEventStore) this.first;
                List list = (List) this.second;
                TransportContext eventContext = (TransportContext) this.third;
                Cursor cursor = (Cursor) input;
                EventFormat unusedEncoding = SqliteEventStore.DEFAULT_FORMAT;
                sqliteEventStore.getClass();
                while (cursor.moveToNext()) {
                    // Columns are read by position: 0 id, 1 transport name, 2 event time, 3
                    // uptime, 4 encoding, 5 inline payload, 6 code and 7 the inline flag, so the
                    // query must select them in that order.
                    long eventId = cursor.getLong(0);
                    boolean inlinePayload = cursor.getInt(7) != 0;
                    EventMetadataRecord.Builder builder = new EventMetadataRecord.Builder();
                    builder.metadata = new HashMap<>();
                    builder.setTransportName(cursor.getString(1));
                    builder.eventMillis = cursor.getLong(2);
                    builder.uptimeMillis = cursor.getLong(3);
                    if (inlinePayload) {
                        String string = cursor.getString(4);
                        // A null encoding column falls back to DEFAULT_FORMAT.
                        EventFormat payloadEncoding = string == null ? SqliteEventStore.DEFAULT_FORMAT : new EventFormat(string);
                        byte[] blob = cursor.getBlob(5);
                        builder.setPayload(new EventPayload(payloadEncoding, blob));
                    } else {
                        String string = cursor.getString(4);
                        EventFormat payloadEncoding = string == null ? SqliteEventStore.DEFAULT_FORMAT : new EventFormat(string);
                        // Chunked payloads are fetched from event_payloads by event id and ordered
                        // by sequence_num, matching the order they were split in when written; the
                        // combined result becomes the payload bytes.
                        Object joinedBytes = SqliteEventStore.query(sqliteEventStore.getDatabase().query("event_payloads", new String[]{"bytes"}, "event_id = ?", new String[]{String.valueOf(eventId)}, null, null, "sequence_num"), new IndexedFunction(15));
                        builder.setPayload(new EventPayload(payloadEncoding, (byte[]) joinedBytes));
                    }
                    // code is set only when its column is not NULL; otherwise the builder keeps
                    // whatever default it has.
                    if (!cursor.isNull(6)) {
                        builder.code = cursor.getInt(6);
                    }
                    list.add(new StoredEvent(eventId, eventContext, builder.build()));
                }
                return null;
        }
    }
}
