package app.backend;

import com.e247.telmore.R;

import collectionscreen.CollectionViewModel;

import calveza.ContentActionHandler;

import music.page_ui.content_click.bus.ContentItemClickedEvent;

import contextmenu.ContextAction;
import contextmenu.ContextOption;

import coverart.CoverArtLoader;
import coverart.CoverArtTarget;

import deeplinks.DeepLinkDestination;

import diagnosticdata.DiagnosticEntry;
import diagnosticdata.DiagnosticKey;

import downloadremoval.DownloadRemover;
import downloadremoval.RemovalListener;

import feedback2.FeedbackArgs;
import feedback.FeedbackHandler;

import g4.n0_2;

import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.CompletableOnSubscribe;
import io.reactivex.rxjava3.functions.Action;
import io.realm.RealmQuery;
import io.realm.internal.OsResults;
import io.realm.k2_2;
import io.realm.m1_2;
import io.realm.x1_2;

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

import soltanex.music.downloads_api.data.store.CollectionsRealmTask;
import soltanex.music.downloads_api.data.store.OfflineCollectionsStore;
import soltanex.music.downloads_api.data.store.OfflineTrackStore;
import soltanex.music.downloads_api.data.store.TracksRealmTask;
import soltanex.music.downloads_api.data.store.model.RealmTrackDownload;

import playbackcommands.PlaybackCommand;
import playbackcommands.PlaybackSource;

import playerdiagnostics.PlayerDiagnosticsReporter;

import playerstate.PlayerState;

import playrequest.PlayContentHandler;
import playrequest.PlayParams;

import realmsession.RealmReleaseTask;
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
                , io.reactivex.rxjava3.core.t_2
                , CompletableOnSubscribe {
    /**
     * kind selects the case body, and first and second are the values captured for that body. Each
     * body casts them to its own types, so pairing a kind with the wrong arguments fails with
     * ClassCastException only when the callback runs.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Argument order is (first, kind, second), not (kind, first, second).
     */
    public LambdaAction(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Kinds 0 and 1 only cast the listener. Any other kind forwards second to onStateUpdate as the
     * payload.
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
     * Ignores kind, so first and second must be the scheduler and transport whenever this method
     * is the one called.
     */
    @Override
    public final Object f() {
        cb.j_2 scheduler = (cb.j_2) this.first;
        wa.s_2 transport = (wa.s_2) this.second;
        return scheduler.c.W(transport);
    }

    /**
     * Ignores kind. A successful task stores status -1 and the time taken from second. A bg.d_2
     * failure stores 2, and any other exception stores 1. A failed task with no exception leaves
     * the stored values unchanged. The task is returned unchanged so the chain continues with it.
     */
    @Override
    public final Object g(pc.i_2 task) {
        com.google.firebase.remoteconfig.internal.a_2 handler = (com.google.firebase.remoteconfig.internal.a_2) this.first;
        Date date = (Date) this.second;
        int[] intervals = com.google.firebase.remoteconfig.internal.a_2.j;
        handler.getClass();
        // Store the outcome of the fetch
        if (task.l()) {
            com.google.firebase.remoteconfig.internal.b_2 metadata = handler.g;
            // The lock keeps the status and time edits from interleaving with other writers that
            // lock metadata.b.
            synchronized (metadata.b) {
                metadata.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", date.getTime()).apply();
            }
        } else {
            Exception error = task.h();
            if (error != null) {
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

    @Override
    public final void k(m1_2 realm) {
        switch (this.kind) {
            case 5: {
                String id = (String) this.first;
                qi.b0_2 cacheEntry = (qi.b0_2) this.second;
                qi.j_2.e("$id", id);
                qi.j_2.e("$cacheEntry", cacheEntry);
                qi.j_2.b(realm);
                // No stored row for id means nothing changes and cacheEntry.t keeps its earlier
                // value.
                RealmQuery query = realm.z0(RealmCachedResponse.class);
                query.d("id", id);
                RealmCachedResponse stored = (RealmCachedResponse) query.f();
                if (stored != null) {
                    RealmCachedResponse.Companion.getClass();
                    // A null id, response or headers aborts with an exception before anything is
                    // deleted.
                    String storedId = stored.realmGet$id();
                    if (storedId == null) {
                        qi.j_2.i("id");
                        throw null;
                    }
                    String response = stored.getResponse();
                    if (response == null) {
                        qi.j_2.i("response");
                        throw null;
                    }
                    long timestamp = stored.getTimestamp();
                    qj.a_2 json = qj.a_2.b;
                    String headers = stored.getHeaders();
                    if (headers == null) {
                        qi.j_2.i("headers");
                        throw null;
                    }
                    androidx.fragment.app.s_2 module = json.a.k;
                    int projectionCount = xi.k_2.c;
                    xi.k_2 keyType = xi.k_2.a_2.a(qi.c0_2.b(String.class));
                    xi.k_2 valueType = xi.k_2.a_2.a(qi.c0_2.b(String.class));
                    qi.d_2 mapClass = qi.c0_2.a(Map.class);
                    List typeArguments = Arrays.asList(new xi.k_2[]{keyType, valueType});
                    qi.c0_2.a.getClass();
                    // Headers are stored as a JSON object of string pairs
                    Map headerMap = (Map) json.a(k1.c_2.F(module, new qi.f0_2(mapClass, typeArguments, false)), headers);
                    // Every field is copied out before deleteFromRealm, because a deleted managed
                    // object can no longer be read.
                    cacheEntry.t = new CachedResponse(storedId, timestamp, response, headerMap);
                    stored.deleteFromRealm();
                    CachedResponse cached = (CachedResponse) cacheEntry.t;
                    if (cached != null) {
                        // The row is written back from the copy, so the stored entry is replaced
                        // by one built from the same id, timestamp, response and headers.
                        realm.x0(RealmCachedResponse.Converter.from(cached));
                    }
                }
                return;
            }
            case 13: {
                LyricsReportStore store = (LyricsReportStore) this.first;
                Collection reportIds = (List) this.second;
                qi.j_2.e("this$0", store);
                qi.j_2.e("$reportIds", reportIds);
                qi.j_2.b(realm);
                RealmQuery query = realm.z0(RealmLyricsReport.class);
                // toArray(new String[0]) needs every id to be a String, otherwise it throws
                // ArrayStoreException. An empty list yields an empty array.
                query.g("id", (String[]) reportIds.toArray(new String[0]));
                query.e().f();
                return;
            }
            default: {
                k2_2 downloads = (k2_2) this.first;
                byte[] bytes = (byte[]) this.second;
                qi.j_2.e("$bytes", bytes);
                qi.j_2.b(downloads);
                // Every download in first gets a new one-element cover art list holding bytes,
                // which replaces any earlier list. All downloads share the same array instance.
                // Empty results leave everything untouched.
                OsResults.a_2 iterator = downloads.new g_2();
                while (iterator.hasNext()) {
                    RealmTrackDownload download = (RealmTrackDownload) iterator.next();
                    x1_2 coverArt = new x1_2<>();
                    coverArt.add(bytes);
                    download.setCoverArt(coverArt);
                }
                return;
            }
        }
    }

    @Override
    public final void run() {
        // Only case 11 assigns current.
        Object current = null;
        switch (this.kind) {
            case 6: {
                ContentActionHandler handler = (ContentActionHandler) this.first;
                ContentItemClickedEvent contentItemClickedEvent = (ContentItemClickedEvent) this.second;
                qi.j_2.e("this$0", handler);
                qi.j_2.e("$contentItemClickedEvent", contentItemClickedEvent);
                handler.tracker.track(new ContentClickTrackingEvent(contentItemClickedEvent.item));
                return;
            }
            case 7: {
                LinkResult result = (LinkResult) this.first;
                ContentActionHandler handler = (ContentActionHandler) this.second;
                qi.j_2.e("this$0", handler);
                // first must be LinkResult.Found, and any other subtype throws ClassCastException.
                // A null link opens nothing.
                String link = ((LinkResult.Found) result).link;
                if (link != null) {
                    handler.linkOpener.open(link);
                }
                return;
            }
            case 8: {
                PlayParams params = (PlayParams) this.first;
                PlayContentHandler handler = (PlayContentHandler) this.second;
                qi.j_2.e("$params", params);
                qi.j_2.e("this$0", handler);
                ContentPlayable contentPlayable = ContentPlayables.of(params.type, params.id);
                // A type and id pair that ContentPlayables cannot map gives null, and no play
                // command is sent.
                if (contentPlayable != null) {
                    handler.commandSink.submit(new PlaybackCommand.Play(new PlaybackSource.Single(contentPlayable), params.index, params.source, false));
                }
                return;
            }
            case 10: {
                PlayerDiagnosticsReporter reporter = (PlayerDiagnosticsReporter) this.first;
                PlayerState state = (PlayerState) this.second;
                qi.j_2.e("this$0", reporter);
                qi.j_2.e("$state", state);
                // Records only the state's simple class name, so a state class named Playing
                // records "Playing".
                reporter.getCollector().record(new DiagnosticEntry(DiagnosticKey.PLAYBACK_STATE, state.getClass().getSimpleName()));
                return;
            }
            case 11: {
                List queue = (List) this.first;
                PlayerDiagnosticsReporter reporter = (PlayerDiagnosticsReporter) this.second;
                qi.j_2.e("$queue", queue);
                qi.j_2.e("this$0", reporter);
                // The queue is scanned once per lane, and a lane matches by equality with that
                // lane's INSTANCE. Tracks in the Current lane count in none of the four lane
                // sizes, so the lanes can sum to less than size. For example, 2 Flow, 1 Priority
                // and 1 Current track give size 4, memory 0, priority 1, flow 2, preview 0.
                int size = queue.size();
                List memoryLane = new ArrayList();
                for (Object track : queue) {
                    if (qi.j_2.a(((QueueTrack) track).lane, LaneType.Memory.INSTANCE)) {
                        memoryLane.add(track);
                    }
                }
                int size2 = memoryLane.size();
                List priorityLane = new ArrayList();
                for (Object track : queue) {
                    if (qi.j_2.a(((QueueTrack) track).lane, LaneType.Priority.INSTANCE)) {
                        priorityLane.add(track);
                    }
                }
                int size3 = priorityLane.size();
                List flowLane = new ArrayList();
                for (Object track : queue) {
                    if (qi.j_2.a(((QueueTrack) track).lane, LaneType.Flow.INSTANCE)) {
                        flowLane.add(track);
                    }
                }
                int size4 = flowLane.size();
                List previewLane = new ArrayList();
                for (Object track : queue) {
                    if (qi.j_2.a(((QueueTrack) track).lane, LaneType.Preview.INSTANCE)) {
                        previewLane.add(track);
                    }
                }
                int size5 = previewLane.size();
                // Only the first Current track is taken.
                for (Object track : queue) {
                    if (qi.j_2.a(((QueueTrack) track).lane, LaneType.Current.INSTANCE)) {
                        current = track;
                        break;
                    }
                }
                Optional ofNullable = Optional.ofNullable(current);
                qi.j_2.d("ofNullable(...)", ofNullable);
                // With no Current track the recorded title is "".
                String str = "";
                if (ofNullable.isPresent()) {
                    str = ((QueueTrack) ofNullable.get()).content.getContentLink().getTitle();
                }
                reporter.getCollector().record(new DiagnosticEntry(DiagnosticKey.PLAY_QUEUE_SIZE, size));
                reporter.getCollector().record(new DiagnosticEntry(DiagnosticKey.MEMORY_LANE_SIZE, size2));
                reporter.getCollector().record(new DiagnosticEntry(DiagnosticKey.PRIORITY_LANE_SIZE, size3));
                reporter.getCollector().record(new DiagnosticEntry(DiagnosticKey.FLOW_LANE_SIZE, size4));
                reporter.getCollector().record(new DiagnosticEntry(DiagnosticKey.PREVIEW_LANE_SIZE, size5));
                reporter.getCollector().record(new DiagnosticEntry(DiagnosticKey.CURRENT_PLAYABLE_ITEM_TITLE, str));
                // Empty is derived from the total size, so it is true only when no lane holds a
                // track.
                reporter.getCollector().record(new DiagnosticEntry(DiagnosticKey.PLAY_QUEUE_IS_EMPTY, size == 0));
                return;
            }
            case 12: {
                PlayerDiagnosticsReporter reporter = (PlayerDiagnosticsReporter) this.first;
                SettingsConstant.SoundQuality.Mode soundQualityMode = (SettingsConstant.SoundQuality.Mode) this.second;
                qi.j_2.e("this$0", reporter);
                qi.j_2.e("$soundQualityMode", soundQualityMode);
                reporter.getCollector().record(new DiagnosticEntry(DiagnosticKey.SOUND_QUALITY_MODE, soundQualityMode.name()));
                return;
            }
            case 14: {
                RealmSessionManager manager = (RealmSessionManager) this.first;
                m1_2 realm = (m1_2) this.second;
                qi.j_2.e("this$0", manager);
                qi.j_2.e("$realm", realm);
                // The realm work goes through databaseScope and does not run on the calling
                // thread. Cases 17 and 18 follow the same pattern.
                manager.databaseScope.execute(new RealmReleaseTask(realm), null);
                return;
            }
            case 15: {
                ContextOption contextOption = (ContextOption) this.first;
                CollectionViewModel viewModel = (CollectionViewModel) this.second;
                qi.j_2.e("$contextOption", contextOption);
                qi.j_2.e("this$0", viewModel);
                ContextAction removeFromFavorite = ContextAction.RemoveFromFavorite;
                ContextAction action = contextOption.action;
                // Only these two actions refresh the collection. Every other action leaves it as
                // shown.
                if (action == removeFromFavorite || action == ContextAction.DeletePlaylist) {
                    viewModel.refresh();
                }
                return;
            }
            case 16: {
                FeedbackHandler handler = (FeedbackHandler) this.first;
                FeedbackArgs feedbackArgs = (FeedbackArgs) this.second;
                qi.j_2.e("this$0", handler);
                qi.j_2.e("$feedbackArgs", feedbackArgs);
                String string = handler.context.getString(R.string.my_music_settings_feedback_email_deep_link);
                qi.j_2.d("getString(...)", string);
                qj.a_2 json = qj.a_2.b;
                KSerializer serializer = k1.c_2.F(json.a.k, qi.c0_2.b(String.class));
                feedbackArgs.getClass();
                String firstSegment = j9.a_2.V(json.b(serializer, null));
                KSerializer serializer1 = k1.c_2.F(json.a.k, qi.c0_2.b(String.class));
                feedbackArgs.getClass();
                StringBuilder sb = new StringBuilder();
                sb.append(string);
                sb.append('/');
                sb.append(firstSegment);
                sb.append('/');
                sb.append(j9.a_2.V(json.b(serializer1, null)));
                // The link has the form "<resource string>/<segment>/<segment>", with each segment
                // passed through j9.a_2.V.
                String link = sb.toString();
                DeepLinkDestination destination = new DeepLinkDestination(link, null);
                handler.navigator.navigate(destination);
                return;
            }
            case 17: {
                OfflineCollectionsStore store = (OfflineCollectionsStore) this.first;
                m1_2 realm = (m1_2) this.second;
                qi.j_2.e("this$0", store);
                store.databaseScope.execute(new CollectionsRealmTask(realm), null);
                return;
            }
            case 18: {
                OfflineTrackStore store = (OfflineTrackStore) this.first;
                m1_2 realm = (m1_2) this.second;
                qi.j_2.e("this$0", store);
                store.databaseScope.execute(new TracksRealmTask(realm), null);
                return;
            }
            default: {
                TrackCounterStore counterStore = (TrackCounterStore) this.first;
                String trackId = (String) this.second;
                qi.j_2.e("this$0", counterStore);
                qi.j_2.e("$trackId", trackId);
                // A missing key and a null value are both seeded with 0. Existing counts are never
                // overwritten.
                if (counterStore.getCounters().get(trackId) == null) {
                    counterStore.getCounters().put(trackId, 0);
                }
                return;
            }
        }
    }

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        List removeWithTrackIds = (List) this.first;
        DownloadRemover remover = (DownloadRemover) this.second;
        qi.j_2.e("$removeWithTrackIds", removeWithTrackIds);
        qi.j_2.e("this$0", remover);
        qi.j_2.e("emitter", emitter);
        y4.e_2 downloadManager = remover.downloadManager;
        // One lock shared by every removal request
        synchronized ("LOCK-STRING") {
            ArrayList remaining = di.t_2.K0(removeWithTrackIds);
            // An empty id list completes the emitter at once, without touching downloadManager.
            if (!remaining.isEmpty()) {
                qi.b0_2 listenerRef = new qi.b0_2<>();
                // listenerRef is filled only after construction, so the listener can reach itself
                // through listenerRef.t.
                RemovalListener listener = (RemovalListener) (listenerRef.t = new RemovalListener(remaining, listenerRef, emitter));
                // The listener is added before d is called, so events raised during that call
                // reach it.
                downloadManager.e.add(listener);
                downloadManager.d((String) di.t_2.p0(remaining));
            } else {
                ((io.reactivex.rxjava3.internal.operators.completable.c_2.a_2) emitter).a();
            }
            ci.n_2 unit = ci.n_2.a;
        }
    }

    @Override
    public final void subscribe(io.reactivex.rxjava3.core.r_2 emitter) {
        switch (this.kind) {
            case 9: {
                MainThreadRunner runner = (MainThreadRunner) this.first;
                pi.a_2 action = (pi.a_2) this.second;
                qi.j_2.e("this$0", runner);
                qi.j_2.e("$action", action);
                qi.j_2.e("emitter", emitter);
                // The action runs when runner.handler processes the posted task, not on the
                // subscribing thread.
                androidx.compose.ui.platform.v_2 task = new androidx.compose.ui.platform.v_2(action, 13, emitter);
                runner.handler.post(task);
                return;
            }
            default: {
                CoverArtLoader loader = (CoverArtLoader) this.first;
                String coverUrl = (String) this.second;
                qi.j_2.e("this$0", loader);
                qi.j_2.e("$coverUrl", coverUrl);
                qi.j_2.e("emitter", emitter);
                String str = loader.signatureKeys.keyFor(coverUrl);
                com.bumptech.glide.o_2 request = com.bumptech.glide.c_2.d(loader.context).h().Q(coverUrl);
                qi.j_2.d("load(...)", request);
                // Unless coverUrl is exempt, its key is attached as the request signature, so a
                // different key yields a separate cached image. Exempt URLs are cached by URL
                // alone.
                if (!loader.signaturePolicy.isExempt(coverUrl).booleanValue()) {
                    z9.a_2 signed = request.A(new ca.b_2(str));
                    qi.j_2.d("signature(...)", signed);
                    request = (com.bumptech.glide.o_2) signed;
                }
                // CoverArtTarget receives the result and reports it through the emitter.
                request.N(new CoverArtTarget(emitter), null, request, da.e_2.a);
                return;
            }
        }
    }
}
