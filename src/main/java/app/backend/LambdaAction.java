/*
 * Bundles many small callbacks behind the interfaces the class implements, and each call casts
 * first and second to the types its body expects. Inside b, k, run and subscribe(SingleEmitter),
 * kind picks the body, and any kind without its own case falls to that method's default branch; f,
 * g and subscribe(CompletableEmitter) ignore kind. The bodies forward player state, move cached
 * responses and write Realm rows, track clicks, open links, submit playback, report session state,
 * post Realm closing, build feedback deep links, seed track counters, remove downloads, post
 * actions to a handler and load cover art. No state is kept beyond the three final fields.
 */
package app.backend;

import com.e247.telmore.R;

import collectionscreen.CollectionViewModel;

import calveza.ContentActionHandler;

import music.page_ui.content_click.bus.ContentItemClickedEvent;

import contextmenu.model.ContextMenuAction;
import contextmenu.model.ContextMenuItem;

import coverart.CoverArtLoader;
import coverart.CoverArtTarget;

import app.deeplink2.DeeplinkItem;

import session.StateKey;
import session.StateUpdate;

import downloadremoval.DownloadRemover;
import downloadremoval.RemovalListener;

import feedback2.FeedbackArgs;
import feedback2.FeedbackUseCase;

import g4.n0_2;

import androidx.media3.exoplayer.analytics.AnalyticsListener;
import app.result.Result;
import app.startup.MainStartup;
import app.track.CloseRealmOnCancel;
import checks.Preconditions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import j9.MiscUtils;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.TypeReference;
import kotlin.reflect.KClass;
import kotlin.reflect.KTypeProjection;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.modules.SerializersModule;

import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.CompletableOnSubscribe;
import io.reactivex.rxjava3.functions.Action;
import io.realm.RealmQuery;
import io.realm.k2_2;
import io.realm.m1_2;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import kotlinx.serialization.KSerializer;

import links.LinkResult;

import lyricsreports.LyricsReportStore;

import mainthread.MainThreadRunner;

import music.content_api.contentItem.ContentPlayables;
import music.content_api.contentItem.contentPlayable.ContentPlayable;
import music.lyrics_reporting_api.data.store.model.RealmLyricsReport;
import music.queue_api.playqueue.domain.model.LaneType;
import music.queue_api.playqueue.domain.model.QueueTrack;
import music.settings_api.data.SettingsConstant;

import soltanex.music.downloads_api.data.store.OfflineCollectionsStore;
import soltanex.music.downloads_api.data.store.OfflineTrackStore;
import soltanex.music.downloads_api.data.store.model.RealmTrackDownload;

import playbackcommands.PlaybackCommand;
import playbackcommands.PlaybackSource;



import playrequest.PlayContentHandler;
import playrequest.PlayParams;

import realmsession.RealmSessionManager;

import responsecache.CachedResponse;
import responsecache.RealmCachedResponse;

import tracking.ContentClickTrackingEvent;

import trackcounters.TrackCounterStore;

/**
 * Several merged callback bodies in one class; {@link #kind} selects which body runs.
 */
public final class LambdaAction
        implements j4.n_2.a_2
                , eb.b_2.a_2
                , pc.a_2
                , m1_2.a_2
                , Action
                , SingleOnSubscribe
                , CompletableOnSubscribe {
    /**
     * Kinds with their own case are 0 and 1 in b, 5 and 13 in k, 6–8, 10–12 and 14–18 in run, and
     * 9 in subscribe(SingleEmitter); every other value reaches the default branch of whichever
     * method is called.
     */
    public final int kind;
    /**
     * The types of first and second depend on kind, so a mismatch shows up only as a
     * ClassCastException when the body runs, not when the object is built.
     */
    public final Object first;
    public final Object second;

    /**
     * Arguments arrive in the order first, kind, second, which differs from the field order.
     */
    public LambdaAction(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Kinds 0 and 1 only call getClass, which throws NullPointerException for a null listener and
     * does nothing else; every other kind needs second to be an n0_2 and passes it to
     * onStateUpdate.
     */
    @Override
    public final void b(Object obj) {
        switch (this.kind) {
            case 0: {
                ((AnalyticsListener) obj).getClass();
                return;
            }
            case 1: {
                ((AnalyticsListener) obj).getClass();
                return;
            }
            default: {
                n0_2 payload = (n0_2) this.second;
                ((AnalyticsListener) obj).onStateUpdate(payload);
                int state = payload.t;
                return;
            }
        }
    }

    /**
     * Ignores kind and always reads first and second as these two types, so an instance built for
     * another body fails here with ClassCastException.
     */
    @Override
    public final Object f() {
        cb.j_2 scheduler = (cb.j_2) this.first;
        wa.s_2 transport = (wa.s_2) this.second;
        return scheduler.c.W(transport);
    }

    /**
     * Ignores kind; first must be the handler and second the Date recorded as the fetch time. The
     * task is returned unchanged, so whatever follows in the chain sees the original result.
     */
    @Override
    public final Object g(pc.i_2 task) {
        com.google.firebase.remoteconfig.internal.a_2 handler = (com.google.firebase.remoteconfig.internal.a_2) this.first;
        Date date = (Date) this.second;
        int[] intervals = com.google.firebase.remoteconfig.internal.a_2.j;
        handler.getClass();
        // Store the outcome of the fetch
        if (task.l()) {
            // Status -1 and the millisecond value of date are written in one edit, holding
            // metadata.b's monitor like the two failure writes below.
            com.google.firebase.remoteconfig.internal.b_2 metadata = handler.g;
            synchronized (metadata.b) {
                metadata.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", date.getTime()).apply();
            }
        } else {
            Exception error = task.h();
            // When task.h() yields no exception, neither branch runs and the stored status and
            // time stay as they were.
            if (error != null) {
                // A bg.d_2 exception records status 2 and any other exception records 1; neither
                // failure path touches last_fetch_time_in_millis.
                if (error instanceof bg.d_2) {
                    com.google.firebase.remoteconfig.internal.b_2 metadata = handler.g;
                    synchronized (metadata.b) {
                        metadata.a.edit().putInt("last_fetch_status", 2).apply();
                    }
                } else {
                    com.google.firebase.remoteconfig.internal.b_2 metadata = handler.g;
                    synchronized (metadata.b) {
                        metadata.a.edit().putInt("last_fetch_status", 1).apply();
                    }
                }
            }
        }
        return task;
    }

    /**
     * Kinds 5 and 13 have their own cases; every other kind runs the cover art default.
     */
    @Override
    public final void k(m1_2 realm) {
        switch (this.kind) {
            case 5: {
                // cacheEntry is a Kotlin Ref, so the caller can read the loaded entry after this
                // block returns.
                String id = (String) this.first;
                Ref.ObjectRef cacheEntry = (Ref.ObjectRef) this.second;
                Preconditions.checkNotNullParameter("$id", id);
                Preconditions.checkNotNullParameter("$cacheEntry", cacheEntry);
                Preconditions.checkNotNull(realm);
                // No stored row for id means nothing changes and cacheEntry.element keeps its earlier
                // value.
                RealmQuery query = realm.z0(RealmCachedResponse.class);
                query.d("id", id);
                RealmCachedResponse stored = (RealmCachedResponse) query.f();
                if (stored != null) {
                    RealmCachedResponse.Companion.getClass();
                    String storedId = stored.realmGet$id();
                    // Each required column that is null ends the block with an exception, because
                    // the call is followed by throw null, and the row is not deleted in that case.
                    if (storedId == null) {
                        Preconditions.throwUninitializedPropertyAccessException("id");
                        throw null;
                    }
                    String response = stored.getResponse();
                    if (response == null) {
                        Preconditions.throwUninitializedPropertyAccessException("response");
                        throw null;
                    }
                    // The stored timestamp is carried into the new entry, so the rewritten row
                    // keeps its original time.
                    long timestamp = stored.getTimestamp();
                    Json json = Json.Default;
                    String headers = stored.getHeaders();
                    if (headers == null) {
                        Preconditions.throwUninitializedPropertyAccessException("headers");
                        throw null;
                    }
                    SerializersModule module = json.getSerializersModule();
                    // The serializer is built for Map<String, String>; for example, headers
                    // {"Accept":"text/html"} decode to a map with one entry. A malformed string
                    // throws here.
                    KTypeProjection keyType = KTypeProjection.Companion.invariant(Reflection.typeOf(String.class));
                    KTypeProjection valueType = KTypeProjection.Companion.invariant(Reflection.typeOf(String.class));
                    KClass mapClass = Reflection.getOrCreateKotlinClass(Map.class);
                    List typeArguments = Arrays.asList(new KTypeProjection[]{keyType, valueType});
                    // Headers are stored as a JSON object of string pairs
                    Map headerMap = (Map) json.decodeFromString(SerializersKt.serializer(module, new TypeReference(mapClass, typeArguments, false)), headers);
                    cacheEntry.element = new CachedResponse(storedId, timestamp, response, headerMap);
                    // Deletion happens only after every read and the header decoding succeeded, so
                    // a failure above leaves the stored row in place. The row built from cached is
                    // then passed to realm.x0.
                    stored.deleteFromRealm();
                    CachedResponse cached = (CachedResponse) cacheEntry.element;
                    if (cached != null) {
                        realm.x0(RealmCachedResponse.Converter.from(cached));
                    }
                }
                return;
            }
            case 13: {
                LyricsReportStore store = (LyricsReportStore) this.first;
                Collection reportIds = (List) this.second;
                Preconditions.checkNotNullParameter("this$0", store);
                Preconditions.checkNotNullParameter("$reportIds", reportIds);
                Preconditions.checkNotNull(realm);
                RealmQuery query = realm.z0(RealmLyricsReport.class);
                // A list element that is not a String makes toArray throw ArrayStoreException
                // before the query continues; an empty list gives an empty array.
                query.g("id", (String[]) reportIds.toArray(new String[0]));
                query.e().f();
                return;
            }
            default: {
                k2_2 downloads = (k2_2) this.first;
                byte[] bytes = (byte[]) this.second;
                Preconditions.checkNotNullParameter("$bytes", bytes);
                Preconditions.checkNotNull(downloads);
                // Each download gets a fresh one-element RealmList holding bytes, replacing
                // whatever cover art it had; all of them refer to the same byte array.
                java.util.Iterator iterator = downloads.iterator();
                while (iterator.hasNext()) {
                    RealmTrackDownload download = (RealmTrackDownload) iterator.next();
                    RealmList coverArt = new RealmList<>();
                    coverArt.add(bytes);
                    download.setCoverArt(coverArt);
                }
                return;
            }
        }
    }

    /**
     * Kinds 6–8, 10–12 and 14–18 have their own cases; any other kind runs the track counter
     * default.
     */
    @Override
    public final void run() {
        // Only kind 11 uses this, to hold the first track in the Current lane.
        Object current = null;
        switch (this.kind) {
            case 6: {
                ContentActionHandler handler = (ContentActionHandler) this.first;
                ContentItemClickedEvent contentItemClickedEvent = (ContentItemClickedEvent) this.second;
                Preconditions.checkNotNullParameter("this$0", handler);
                Preconditions.checkNotNullParameter("$contentItemClickedEvent", contentItemClickedEvent);
                handler.tracker.track(new ContentClickTrackingEvent(contentItemClickedEvent.getContentPreview()));
                return;
            }
            case 7: {
                LinkResult result = (LinkResult) this.first;
                ContentActionHandler handler = (ContentActionHandler) this.second;
                Preconditions.checkNotNullParameter("this$0", handler);
                // first must be a LinkResult.Found or the cast throws; a Found whose link is null
                // opens nothing.
                String link = ((LinkResult.Found) result).link;
                if (link != null) {
                    handler.linkOpener.open(link);
                }
                return;
            }
            case 8: {
                PlayParams params = (PlayParams) this.first;
                PlayContentHandler handler = (PlayContentHandler) this.second;
                Preconditions.checkNotNullParameter("$params", params);
                Preconditions.checkNotNullParameter("this$0", handler);
                // When ContentPlayables.of returns null for this type and id, nothing is submitted
                // and the call ends without any signal.
                ContentPlayable contentPlayable = ContentPlayables.of(params.type, params.id);
                if (contentPlayable != null) {
                    // The playable is wrapped as a single source, starting at params.index, with
                    // params.source passed along.
                    handler.commandSink.submit(new PlaybackCommand.Play(new PlaybackSource.Single(contentPlayable), params.index, params.source, false));
                }
                return;
            }
            case 10: {
                MainStartup reporter = (MainStartup) this.first;
                Result state = (Result) this.second;
                Preconditions.checkNotNullParameter("this$0", reporter);
                Preconditions.checkNotNullParameter("$state", state);
                // Only the runtime class name of the Result is recorded, so a subclass named
                // Loading would be stored as "Loading" and its contents are dropped.
                reporter.getSession().update(new StateUpdate(StateKey.PLAYBACK_STATE, state.getClass().getSimpleName()));
                return;
            }
            case 11: {
                List queue = (List) this.first;
                MainStartup reporter = (MainStartup) this.second;
                Preconditions.checkNotNullParameter("$queue", queue);
                Preconditions.checkNotNullParameter("this$0", reporter);
                // Each lane is counted in its own pass over queue. Tracks in the Current lane, or
                // in any lane type not listed, count only toward the total size.
                int size = queue.size();
                List memoryLane = new ArrayList();
                for (Object track : queue) {
                    if (Preconditions.areEqual(((QueueTrack) track).getLaneType(), LaneType.Memory.INSTANCE)) {
                        memoryLane.add(track);
                    }
                }
                int size2 = memoryLane.size();
                List priorityLane = new ArrayList();
                for (Object track : queue) {
                    if (Preconditions.areEqual(((QueueTrack) track).getLaneType(), LaneType.Priority.INSTANCE)) {
                        priorityLane.add(track);
                    }
                }
                int size3 = priorityLane.size();
                List flowLane = new ArrayList();
                for (Object track : queue) {
                    if (Preconditions.areEqual(((QueueTrack) track).getLaneType(), LaneType.Flow.INSTANCE)) {
                        flowLane.add(track);
                    }
                }
                int size4 = flowLane.size();
                List previewLane = new ArrayList();
                for (Object track : queue) {
                    if (Preconditions.areEqual(((QueueTrack) track).getLaneType(), LaneType.Preview.INSTANCE)) {
                        previewLane.add(track);
                    }
                }
                int size5 = previewLane.size();
                // Stops at the first Current-lane track; with none, current stays null, the
                // Optional is empty and the title below stays as the empty string.
                for (Object track : queue) {
                    if (Preconditions.areEqual(((QueueTrack) track).getLaneType(), LaneType.Current.INSTANCE)) {
                        current = track;
                        break;
                    }
                }
                Optional ofNullable = Optional.ofNullable(current);
                Preconditions.checkNotNullExpressionValue("ofNullable(...)", ofNullable);
                String str = "";
                if (ofNullable.isPresent()) {
                    str = ((QueueTrack) ofNullable.get()).getTrackPreview().getContentLink().getTitle();
                }
                // Worked example: lanes [Current, Priority, Priority, Flow] report size 4, memory
                // 0, priority 2, flow 1, preview 0, the first track's title, and empty as false.
                reporter.getSession().update(new StateUpdate(StateKey.PLAY_QUEUE_SIZE, size));
                reporter.getSession().update(new StateUpdate(StateKey.MEMORY_LANE_SIZE, size2));
                reporter.getSession().update(new StateUpdate(StateKey.PRIORITY_LANE_SIZE, size3));
                reporter.getSession().update(new StateUpdate(StateKey.FLOW_LANE_SIZE, size4));
                reporter.getSession().update(new StateUpdate(StateKey.PREVIEW_LANE_SIZE, size5));
                reporter.getSession().update(new StateUpdate(StateKey.CURRENT_PLAYABLE_ITEM_TITLE, str));
                // The empty flag comes from the total size, so a queue holding only Current-lane
                // tracks still reports not empty.
                reporter.getSession().update(new StateUpdate(StateKey.PLAY_QUEUE_IS_EMPTY, size == 0));
                return;
            }
            case 12: {
                MainStartup reporter = (MainStartup) this.first;
                SettingsConstant.SoundQuality.Mode soundQualityMode = (SettingsConstant.SoundQuality.Mode) this.second;
                Preconditions.checkNotNullParameter("this$0", reporter);
                Preconditions.checkNotNullParameter("$soundQualityMode", soundQualityMode);
                // The value stored is the enum constant's name, so renaming a constant changes
                // what is reported.
                reporter.getSession().update(new StateUpdate(StateKey.SOUND_QUALITY_MODE, soundQualityMode.name()));
                return;
            }
            case 14: {
                RealmSessionManager manager = (RealmSessionManager) this.first;
                m1_2 realm = (m1_2) this.second;
                Preconditions.checkNotNullParameter("this$0", manager);
                Preconditions.checkNotNullParameter("$realm", realm);
                // realm must really be an io.realm.Realm or the cast throws; it is not closed
                // here, only handed to databaseScope inside CloseRealmOnCancel.
                manager.databaseScope.postAction(new CloseRealmOnCancel((io.realm.Realm) realm), null);
                return;
            }
            case 15: {
                ContextMenuItem contextOption = (ContextMenuItem) this.first;
                CollectionViewModel viewModel = (CollectionViewModel) this.second;
                Preconditions.checkNotNullParameter("$contextOption", contextOption);
                Preconditions.checkNotNullParameter("this$0", viewModel);
                ContextMenuAction removeFromFavorite = ContextMenuAction.RemoveFromFavorite;
                ContextMenuAction action = contextOption.getAction();
                // Any other menu action leaves the view model without a refresh.
                if (action == removeFromFavorite || action == ContextMenuAction.DeletePlaylist) {
                    viewModel.refresh();
                }
                return;
            }
            case 16: {
                FeedbackUseCase handler = (FeedbackUseCase) this.first;
                FeedbackArgs feedbackArgs = (FeedbackArgs) this.second;
                Preconditions.checkNotNullParameter("this$0", handler);
                Preconditions.checkNotNullParameter("$feedbackArgs", feedbackArgs);
                // The link takes the form base/part/part. Each part is the JSON string form of the
                // value, quotes included, passed through MiscUtils.encodeUrlBase64; for example,
                // the type bug is encoded from "bug" with its surrounding quotes.
                String string = handler.getContext().getString(R.string.my_music_settings_feedback_email_deep_link);
                Preconditions.checkNotNullExpressionValue("getString(...)", string);
                Json json = Json.Default;
                KSerializer serializer = SerializersKt.serializer(json.getSerializersModule(), Reflection.typeOf(String.class));
                feedbackArgs.getClass();
                String firstSegment = MiscUtils.encodeUrlBase64(json.encodeToString(serializer, feedbackArgs.getFeedbackType()));
                KSerializer serializer1 = SerializersKt.serializer(json.getSerializersModule(), Reflection.typeOf(String.class));
                feedbackArgs.getClass();
                StringBuilder sb = new StringBuilder();
                sb.append(string);
                sb.append('/');
                sb.append(firstSegment);
                sb.append('/');
                sb.append(MiscUtils.encodeUrlBase64(json.encodeToString(serializer1, feedbackArgs.getFeedbackText())));
                String link = sb.toString();
                DeeplinkItem destination = new DeeplinkItem(link, null);
                handler.getDispatcher().accept(destination);
                return;
            }
            case 17: {
                OfflineCollectionsStore store = (OfflineCollectionsStore) this.first;
                m1_2 realm = (m1_2) this.second;
                Preconditions.checkNotNullParameter("this$0", store);
                // Same as kind 14, but for this store's database scope; store is null-checked and
                // realm is not, so a null realm goes straight into CloseRealmOnCancel.
                store.getDatabaseScope().postAction(new CloseRealmOnCancel((io.realm.Realm) realm), null);
                return;
            }
            case 18: {
                OfflineTrackStore store = (OfflineTrackStore) this.first;
                m1_2 realm = (m1_2) this.second;
                Preconditions.checkNotNullParameter("this$0", store);
                // Identical to kind 17, except that first is an OfflineTrackStore.
                store.getDatabaseScope().postAction(new CloseRealmOnCancel((io.realm.Realm) realm), null);
                return;
            }
            default: {
                TrackCounterStore counterStore = (TrackCounterStore) this.first;
                String trackId = (String) this.second;
                Preconditions.checkNotNullParameter("this$0", counterStore);
                Preconditions.checkNotNullParameter("$trackId", trackId);
                // Puts 0 only when the map has no value, or a null value, for trackId, so an
                // existing count is left as it is.
                if (counterStore.getCounters().get(trackId) == null) {
                    counterStore.getCounters().put(trackId, 0);
                }
                return;
            }
        }
    }

    /**
     * Ignores kind; first is the list of track ids to remove and second the remover whose
     * downloadManager does the work.
     */
    @Override
    public final void subscribe(CompletableEmitter emitter) {
        List removeWithTrackIds = (List) this.first;
        DownloadRemover remover = (DownloadRemover) this.second;
        Preconditions.checkNotNullParameter("$removeWithTrackIds", removeWithTrackIds);
        Preconditions.checkNotNullParameter("this$0", remover);
        Preconditions.checkNotNullParameter("emitter", emitter);
        androidx.media3.exoplayer.offline.DownloadManager downloadManager = remover.downloadManager;
        // One lock shared by every removal request
        synchronized ("LOCK-STRING") {
            // The listener works on its own copy, so the caller's list is left unchanged.
            ArrayList remaining = new ArrayList(removeWithTrackIds);
            if (!remaining.isEmpty()) {
                // listenerRef is passed into the listener's constructor and then set to that same
                // listener, so the listener holds a reference to itself.
                Ref.ObjectRef listenerRef = new Ref.ObjectRef<>();
                RemovalListener listener = (RemovalListener) (listenerRef.element = new RemovalListener(remaining, listenerRef, emitter));
                // The listener is added before removeDownload, so callbacks from the first removal
                // can already reach it; only the first id is started here.
                downloadManager.addListener(listener);
                downloadManager.removeDownload((String) CollectionsKt.first(remaining));
            } else {
                // An empty id list completes at once, without touching the download manager or
                // adding a listener.
                emitter.onComplete();
            }
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Kind 9 has its own case; any other kind loads cover art.
     */
    @Override
    public final void subscribe(SingleEmitter emitter) {
        switch (this.kind) {
            case 9: {
                MainThreadRunner runner = (MainThreadRunner) this.first;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.second;
                Preconditions.checkNotNullParameter("this$0", runner);
                Preconditions.checkNotNullParameter("$action", action);
                Preconditions.checkNotNullParameter("emitter", emitter);
                // action and emitter both go into the posted task, and subscribe returns right
                // after posting; nothing in this body signals the emitter.
                androidx.compose.ui.platform.v_2 task = new androidx.compose.ui.platform.v_2(action, 13, emitter);
                runner.handler.post(task);
                return;
            }
            default: {
                CoverArtLoader loader = (CoverArtLoader) this.first;
                String coverUrl = (String) this.second;
                Preconditions.checkNotNullParameter("this$0", loader);
                Preconditions.checkNotNullParameter("$coverUrl", coverUrl);
                Preconditions.checkNotNullParameter("emitter", emitter);
                // The key is computed for every URL but applied only when signaturePolicy does not
                // exempt the URL. A different key gives Glide a different cache key, so an older
                // cached bitmap is not reused.
                String str = loader.signatureKeys.keyFor(coverUrl);
                RequestBuilder request = Glide.with(loader.context).asBitmap().load(coverUrl);
                Preconditions.checkNotNullExpressionValue("load(...)", request);
                if (!loader.signaturePolicy.isExempt(coverUrl).booleanValue()) {
                    BaseRequestOptions signed = request.signature(new ObjectKey(str));
                    Preconditions.checkNotNullExpressionValue("signature(...)", signed);
                    request = (RequestBuilder) signed;
                }
                // The emitter goes into CoverArtTarget, which Glide calls when the bitmap load
                // ends.
                request.into(new CoverArtTarget(emitter));
                return;
            }
        }
    }
}
