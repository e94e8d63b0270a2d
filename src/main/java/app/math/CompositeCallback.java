/*
 * Gathers many small callbacks into one class that implements more than a dozen callback
 * interfaces, each pairing an action with the object it works on. kind chooses the branch in the
 * methods that switch on it, and target is cast to whatever type that branch needs. An instance
 * therefore works only when it is called through the interface and kind it was built for; any
 * other pairing fails with ClassCastException at the cast. Methods without a switch ignore kind
 * completely. apply passes every Throwable through sneakyThrow, so checked exceptions from I/O or
 * SQL reach the caller undeclared.
 */
package app.math;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.graphics.ColorSpace;
import android.util.Log;

import com.google.firebase.perf.config.RemoteConfigManager;

import io.reactivex.rxjava3.functions.Action;
import io.realm.Realm;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import music.analytics.db.EmbeddedRealmAnalyticsNavigationBreadCrumb;
import music.analytics.model.AnalyticsNavigationBreadCrumb;
import music.content_api.contentItem.ContentPreview;
import music.content_api.db.EmbeddedRealmZenvoTorPreview;
import music.content_api.db.contentlink.EmbeddedRealmContentLinkContainer;
import music.content_api.db.contentlink.EmbeddedRealmRalriNorContentLink;

import soltanex.music.reporting_api.core.data.model.RealmRenvaNor;

import app.backend.Observer;
import app.backend.SqliteEventStoreQuery;
import cct.CctTransportBackend;
import cctmodel.LogResponse;
import checks.Preconditions;
import colorspace.DoubleFunction;
import colorspace.RgbColorModel;
import colorspace.TransferParameters;
import completion.TaskCompletionHandler;
import components.DeferredProvider;
import concurrency.TaskExecutors;
import app.connection.ConnectionController;
import app.timer.SleepTimerEvent;
import app.core.function.Consumer;
import app.toggle.PlaybackCoordinator;
import db.SqliteEventStore;
import app.deeplink2.DeeplinkItem;
import encoding.EncodingException;
import app.events.AppEvent;
import app.favourites2.RemoveFavouriteRequestHandler;
import playback.PlayDestination;
import app.daldezo.OutputRouteFlow;
import app.functional.ThrowingFunction;
import kotlin.jvm.functions.Function1;
import inject.DeferredHandler;
import inject.PendingHandler;
import inject.Provider;
import kotlin.Lazy;
import zenvotor.ZenvoTor;
import logging.Logging;
import util.ListenerSet;
import j9.MiscUtils;
import offline.downloads.OfflineToggleUseCase;
import eventing.EventFormat;
import app.playback4.PlaybackTracker;
import androidx.media3.common.FlagSet;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;
import androidx.media3.common.Tracks;
import playerimpl.PlayerImpl;
import kotlin.ranges.RangesKt;
import remoteconfig.RemoteConfig;
import playback.report2.EndReason;
import app.analytics.playback.ReportStatusSupplier;
import retries.Retries;
import app.search2.SearchCompletableBuilder;
import app.session.model.Session;
import app.playback.session2.RealmContentLinkHolder;
import app.playback.session2.RealmZenvoTorData;
import app.playback.session2.RealmRalriNorHolder;
import app.playback.session2.RealmPlaybackContext;
import app.playback.session2.RealmPlaybackFlowSession;
import app.analytics3.StreamingAnalyticsInitializer;
import app.sync.model.SyncResult;
import syncmodel.DeltaContent;
import tasks.OnCompleteListener;
import tasks.OnSuccessListener;
import tasks.SuccessContinuation;
import tasks.Task;
import tasks.TaskCompletionSource;
import tasks.Tasks;
import timing.Stopwatch;
import timing.SystemTicker;
import app.tracking.TrackingEventSink;

public final class CompositeCallback implements DoubleFunction, ListenerSet.IterationFinishedEvent, ListenerSet.Event,
        Retries.Function, SqliteEventStore.Check, DeferredHandler, OnSuccessListener, tasks.Listener, OnCompleteListener,
        SuccessContinuation, Action, Realm.Transaction, ThrowingFunction {
    /**
     * Read only by apply, accept, execute, invoke(double) and run; a value that none of a method's
     * cases lists falls into that method's default branch.
     */
    public final int kind;
    /**
     * Never null-checked here except through the getClass() calls, which throw
     * NullPointerException early when the target is null.
     */
    public final Object target;

    public CompositeCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The target is a PlayerImpl and the value is one listener; the raw flag set is wrapped in
     * Player.Events and reported against the player's wrappingPlayer, not against the PlayerImpl
     * itself.
     */
    @Override // mediautil.ListenerSet.IterationFinishedEvent
    public final void invoke(Object value, FlagSet flags) {
        PlayerImpl playerImpl = (PlayerImpl) this.target;
        Player.Listener listener = (Player.Listener) value;
        int initState = PlayerImpl.initState;
        playerImpl.getClass();
        Player.Events events = new Player.Events(flags);
        listener.onEvents(playerImpl.wrappingPlayer, events);
    }

    @Override
    public final Object apply(Object obj) {
        try {
            switch (this.kind) {
                // Sends the encoded request body as gzip-compressed JSON in a POST and turns each
                // outcome into an HttpResponse of status code, optional redirect URL and wait time
                // in milliseconds.
                case 8:
                    CctTransportBackend backend = (CctTransportBackend) this.target;
                    CctTransportBackend.HttpRequest httpRequest = (CctTransportBackend.HttpRequest) obj;
                    backend.getClass();
                    URL url = httpRequest.url;
                    String tag = Logging.tag("CctTransportBackend");
                    if (Log.isLoggable(tag, 4)) {
                        Log.i(tag, String.format("Making request to: %s", url));
                    }
                    HttpURLConnection httpURLConnection = (HttpURLConnection) httpRequest.url.openConnection();
                    // The connect timeout is fixed at 30000 ms, while the read timeout comes from
                    // the backend.
                    httpURLConnection.setConnectTimeout(30000);
                    httpURLConnection.setReadTimeout(backend.readTimeout);
                    httpURLConnection.setDoOutput(true);
                    // Redirects are not followed automatically; the 301, 302 and 307 branch below
                    // returns the Location URL so that the caller decides whether to resend.
                    httpURLConnection.setInstanceFollowRedirects(false);
                    httpURLConnection.setRequestMethod("POST");
                    httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.8"));
                    httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
                    httpURLConnection.setRequestProperty("Content-Type", "application/json");
                    httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
                    String apiKey = httpRequest.apiKey;
                    if (apiKey != null) {
                        httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }
                    // Opening the output stream is what connects, so connection failures surface
                    // here. Closing the GZIPOutputStream at the end of the try block writes the
                    // gzip trailer before the response code is read.
                    try (OutputStream outputStream = httpURLConnection.getOutputStream();
                            GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(outputStream)) {
                        backend.dataEncoder.encode(httpRequest.requestBody,
                                new BufferedWriter(new OutputStreamWriter(gZIPOutputStream)));
                    } catch (ConnectException | UnknownHostException connectException) {
                        Logging.error("CctTransportBackend", "Couldn't open connection, returning with 500", connectException);
                        return new CctTransportBackend.HttpResponse(500, null, 0L);
                    } catch (EncodingException | IOException encodeException) {
                        Logging.error("CctTransportBackend", "Couldn't encode request, returning with 400", encodeException);
                        return new CctTransportBackend.HttpResponse(400, null, 0L);
                    }
                    // Failures from this point on are not mapped to a status; they propagate
                    // through sneakyThrow.
                    int responseCode = httpURLConnection.getResponseCode();
                    String statusTag = Logging.tag("CctTransportBackend");
                    if (Log.isLoggable(statusTag, 4)) {
                        Log.i(statusTag, String.format("Status Code: %d", Integer.valueOf(responseCode)));
                    }
                    Logging.debug(httpURLConnection.getHeaderField("Content-Type"), "CctTransportBackend", "Content-Type: %s");
                    Logging.debug(httpURLConnection.getHeaderField("Content-Encoding"), "CctTransportBackend", "Content-Encoding: %s");
                    // If the Location header is missing, new URL(null) throws
                    // MalformedURLException, which also leaves through sneakyThrow.
                    if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                        return new CctTransportBackend.HttpResponse(responseCode, new URL(httpURLConnection.getHeaderField("Location")), 0L);
                    }
                    // Any other non-200 status is returned without reading the body, so the wait
                    // time is 0.
                    if (responseCode != 200) {
                        return new CctTransportBackend.HttpResponse(responseCode, null, 0L);
                    }
                    // The body is decompressed only when the server's Content-Encoding header says
                    // gzip; otherwise the raw stream is parsed.
                    try (InputStream inputStream = httpURLConnection.getInputStream();
                            InputStream responseStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding"))
                                    ? new GZIPInputStream(inputStream)
                                    : inputStream) {
                        // The JSON reply supplies only the wait time before the next request; the
                        // response keeps the 200 code and no redirect URL.
                        long nextRequestMillis = LogResponse.fromJson(
                                new BufferedReader(new InputStreamReader(responseStream))).nextRequestWaitMillis;
                        return new CctTransportBackend.HttpResponse(responseCode, null, nextRequestMillis);
                    }
                // Clears every row of log_event_dropped and then stamps the store clock's current
                // time as the last metrics upload. The delete runs first, so the table is empty
                // when the timestamp is written.
                case 9:
                    SqliteEventStore sqliteEventStore = (SqliteEventStore) this.target;
                    SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
                    EventFormat payloadEncoding = SqliteEventStore.DEFAULT_FORMAT;
                    sqliteEventStore.getClass();
                    SQLiteStatement deleteStatement = sQLiteDatabase.compileStatement("DELETE FROM log_event_dropped");
                    deleteStatement.execute();
                    // The time is a number joined into the SQL text rather than a bound argument;
                    // the statement takes no parameters.
                    SQLiteStatement updateStatement = sQLiteDatabase.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + sqliteEventStore.clock.getTime());
                    updateStatement.execute();
                    return null;
                // Groups cursor rows into the target map. Column 0 is the long key, and columns 1
                // and 2 form one Metadata entry in that key's HashSet. For example, rows (7,a,b),
                // (7,c,d) and (9,e,f) give key 7 two entries and key 9 one entry. The cursor is
                // only advanced, never closed, so it ends past its last row.
                case 10:
                    Map map = (Map) this.target;
                    Cursor cursor = (Cursor) obj;
                    EventFormat payloadEncoding2 = SqliteEventStore.DEFAULT_FORMAT;
                    while (cursor.moveToNext()) {
                        long key = cursor.getLong(0);
                        Set set = (Set) map.get(Long.valueOf(key));
                        // The first row for a key creates its set; later rows with the same key
                        // add to that set.
                        if (set == null) {
                            set = new HashSet();
                            map.put(Long.valueOf(key), set);
                        }
                        set.add(new SqliteEventStore.Metadata(cursor.getString(1), cursor.getString(2)));
                    }
                    return null;
                // Every kind not listed above lands here: the target must be a Function1 whose
                // result is a List, and both the function and the argument go through the
                // parameter checks first.
                default:
                    Function1 function = (Function1) this.target;
                    Preconditions.checkParameter("$tmp0", function);
                    Preconditions.checkParameter("p0", obj);
                    return (List) function.invoke(obj);
            }
        } catch (Throwable throwable) {
            // Rethrows the original exception unwrapped, so IOException or SQLException reaches
            // the caller as itself.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Each case pushes one stored value to one listener: MediaMetadata for kind 4 and Tracks for
     * kind 5. The default branch only null-checks the Observer and notifies it of nothing.
     */
    @Override // util.ListenerSet.Event
    public final void accept(Object obj) {
        switch (this.kind) {
            case 4:
                MediaMetadata mediaMetadata = (MediaMetadata) this.target;
                ((Player.Listener) obj).onMetadataChanged(mediaMetadata);
                break;
            case 5:
                Tracks tracks = (Tracks) this.target;
                ((Player.Listener) obj).onTracksChanged(tracks);
                break;
            default:
                ((Observer) obj).getClass();
                break;
        }
    }

    /**
     * Holding the deferred provider's lock keeps the handler check and the handoff atomic with
     * respect to anything else that locks that provider. While the handler is still a
     * PendingHandler, the provider is also recorded in the providers list, and it is passed to the
     * current handler in both cases.
     */
    @Override // inject.DeferredHandler
    public final void handle(Provider provider) {
        DeferredProvider deferredProvider = (DeferredProvider) this.target;
        synchronized (deferredProvider) {
            if (deferredProvider.handler instanceof PendingHandler) {
                deferredProvider.providers.add(provider);
            }
            deferredProvider.handler.handle(provider);
        }
    }

    /**
     * Copies a finished task's outcome into the target completion source, as a result on success
     * or as the task's exception on failure. A failed task must carry an exception, or
     * requireNonNull throws. Always returns null.
     */
    @Override // tasks.Listener
    public final Object onTaskComplete(Task task) {
        TaskCompletionSource completionSource = (TaskCompletionSource) this.target;
        ExecutorService executorService = TaskExecutors.EXECUTOR;
        if (task.isSuccessful()) {
            completionSource.setResult(task.getResult());
        } else {
            Exception exception = task.getException();
            Objects.requireNonNull(exception);
            completionSource.setException(exception);
        }
        return null;
    }

    /**
     * Emits TRUE on the owner's readySubject whether the task succeeded or failed, so readiness
     * only means the task has finished. The subject's current value must not be null.
     */
    @Override // tasks.OnCompleteListener
    public final void onComplete(Task task) {
        TaskCompletionHandler completionHandler = (TaskCompletionHandler) this.target;
        Preconditions.checkParameter("this$0", completionHandler);
        Preconditions.checkParameter("it", task);
        Object value = completionHandler.owner.readySubject.getValue();
        Preconditions.checkExpressionValue("getValue(...)", value);
        ((io.reactivex.rxjava3.subjects.BehaviorSubject) value).onNext(Boolean.TRUE);
    }

    /**
     * The incoming Void is ignored. The returned task completes only after both the fetched and
     * the activated cache tasks finish, and it continues on the remote config's executor with a
     * SqliteEventStoreQuery of kind 3 that receives both tasks.
     */
    @Override // tasks.SuccessContinuation
    public final Task thenOnSuccess(Object obj) {
        RemoteConfig remoteConfig = (RemoteConfig) this.target;
        Void ignored = (Void) obj;
        Task fetchedTask = remoteConfig.fetchedCache.get();
        Task activatedTask = remoteConfig.activatedCache.get();
        return Tasks.whenAll(fetchedTask, activatedTask).continueWithTask(remoteConfig.executor, new SqliteEventStoreQuery(remoteConfig, fetchedTask, 3, activatedTask));
    }

    /**
     * Kind 19 turns a Session into a RealmPlaybackFlowSession inside the Realm transaction; every
     * other kind deletes the target RealmRenvaNor from the Realm.
     */
    @Override // io.realm.Realm.Transaction
    public final void execute(Realm realm) {
        switch (this.kind) {
            case 19:
                Session session = (Session) this.target;
                Preconditions.checkParameter("$playbackSession", session);
                realm.m();
                RealmPlaybackFlowSession.Companion.getClass();
                RealmPlaybackFlowSession realmPlaybackFlowSession = new RealmPlaybackFlowSession();
                // The stored type is the simple class name of the session's runtime class, so
                // renaming a Session subclass changes what this writes.
                realmPlaybackFlowSession.type = session.getClass().getSimpleName();
                // Each session subtype fills a single holder: a content link for collection
                // sessions, a link for the other two named session types, or a playback context
                // for ZenvoTor sessions.
                if (session instanceof Session.CollectionSession) {
                    RealmContentLinkHolder.Companion companion = RealmContentLinkHolder.Companion;
                    Session.CollectionSession collectionSession = (Session.CollectionSession) session;
                    companion.getClass();
                    RealmContentLinkHolder realmContentLinkHolder = new RealmContentLinkHolder();
                    EmbeddedRealmContentLinkContainer contentLinkContainer = EmbeddedRealmContentLinkContainer.Companion.toRealm(collectionSession.contentLink);
                    // A collection session whose content link cannot be converted aborts the
                    // transaction with IllegalArgumentException.
                    if (contentLinkContainer == null) {
                        throw new IllegalArgumentException("No contentLink in CollectionFlowSession?");
                    }
                    realmContentLinkHolder.contentLink = contentLinkContainer;
                    realmPlaybackFlowSession.setContentLinkHolder(realmContentLinkHolder);
                } else if (session instanceof Session.RalriNorSession) {
                    RealmRalriNorHolder.Companion companion2 = RealmRalriNorHolder.Companion;
                    Session.RalriNorSession ralriNorSession = (Session.RalriNorSession) session;
                    companion2.getClass();
                    RealmRalriNorHolder realmRalriNorHolder = new RealmRalriNorHolder();
                    EmbeddedRealmRalriNorContentLink ralriNorLink = EmbeddedRealmRalriNorContentLink.Companion.toRealm(ralriNorSession.getRalriNorLink());
                    Preconditions.checkParameter("<set-?>", ralriNorLink);
                    realmRalriNorHolder.ralriNorLink = ralriNorLink;
                    realmPlaybackFlowSession.setRalriNorHolder(realmRalriNorHolder);
                } else if (session instanceof Session.ZenvoTorSession) {
                    RealmPlaybackContext.Companion companion3 = RealmPlaybackContext.Companion;
                    Session.ZenvoTorSession zenvoTorSession = (Session.ZenvoTorSession) session;
                    companion3.getClass();
                    RealmPlaybackContext realmPlaybackContext = new RealmPlaybackContext();
                    RealmZenvoTorData.Companion.getClass();
                    ZenvoTor zenvoTor = zenvoTorSession.zenvoTor;
                    Preconditions.checkParameter("zenvoTor", zenvoTor);
                    RealmZenvoTorData realmZenvoTorData = new RealmZenvoTorData();
                    // The preview, the stream URL and the breadcrumb are each checked before they
                    // are stored, so a missing part fails the whole write.
                    EmbeddedRealmZenvoTorPreview livePreview = EmbeddedRealmZenvoTorPreview.Companion.toRealm(zenvoTor.preview);
                    Preconditions.checkParameter("<set-?>", livePreview);
                    realmZenvoTorData.zenvoTorPreview = livePreview;
                    String streamUrl = zenvoTor.getStreamUrl();
                    Preconditions.checkParameter("<set-?>", streamUrl);
                    realmZenvoTorData.streamUrl = streamUrl;
                    realmPlaybackContext.zenvoTor = realmZenvoTorData;
                    EmbeddedRealmAnalyticsNavigationBreadCrumb breadCrumb = EmbeddedRealmAnalyticsNavigationBreadCrumb.Companion.toRealm(zenvoTorSession.analyticsNavigationBreadCrumb);
                    Preconditions.checkParameter("<set-?>", breadCrumb);
                    realmPlaybackContext.analyticsNavigationBreadCrumb = breadCrumb;
                    realmPlaybackFlowSession.setPlaybackContext(realmPlaybackContext);
                } else {
                    // Any other session is passed to Preconditions.areEqual together with
                    // EmptySession.INSTANCE and is stored with only its type and no holder.
                    Preconditions.areEqual(session, Session.EmptySession.INSTANCE);
                }
                realm.t0(realmPlaybackFlowSession);
                break;
            // Runs inside the transaction that Realm passes to execute.
            default:
                ((RealmRenvaNor) this.target).deleteFromRealm();
                break;
        }
    }

    /**
     * Kind 0 applies the ColorSpace.Rgb OETF. Kind 1 clamps the operand into the model's range
     * before calling its transfer function, so with min 0 and max 1 an input of 1.3 becomes
     * transfer(1.0). Every other kind evaluates a two-part curve from TransferParameters.
     */
    @Override // colorspace.DoubleFunction
    public final double invoke(double operand) {
        switch (this.kind) {
            case 0:
                return ((ColorSpace.Rgb) this.target).getOetf().applyAsDouble(operand);
            case 1:
                RgbColorModel rgbColorModel = (RgbColorModel) this.target;
                return rgbColorModel.transfer.invoke(RangesKt.coerceIn(operand, rgbColorModel.min, rgbColorModel.max));
            default:
                TransferParameters params = (TransferParameters) this.target;
                double scale = params.scale;
                double result;
                // The power part starts at the threshold itself. For example, with threshold 0.5,
                // scale 1, offset 0, gamma 2 and curveOffset 0, an input of 0.6 gives 0.36. Below
                // the threshold the line is used: with linearSlope 2 and linearOffset 0, an input
                // of 0.25 gives 0.5.
                if (operand >= params.threshold) {
                    result = Math.pow(scale * operand + params.offset, params.gamma) + params.curveOffset;
                } else {
                    double linear = params.linearSlope * operand;
                    result = params.linearOffset + linear;
                }
                return result;
        }
    }

    /**
     * The success value must be a Boolean, or the cast fails before the target is reached.
     */
    @Override // tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        RemoteConfigManager.a((RemoteConfigManager) this.target, (Boolean) obj);
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        switch (this.kind) {
            // Pushes a SyncResult holding only DeltaContent.Full, with null as its second
            // argument, to the tracker repository.
            case 16:
                RemoveFavouriteRequestHandler removeFavouriteRequestHandler = (RemoveFavouriteRequestHandler) this.target;
                Preconditions.checkParameter("this$0", removeFavouriteRequestHandler);
                List listListOfSingle = MiscUtils.listOfSingle(DeltaContent.Full);
                removeFavouriteRequestHandler.getTrackerRepository().accept(new SyncResult(listListOfSingle, null));
                break;
            // Stops the streaming stopwatch and, if a ZenvoTor stream was playing, reports a
            // PlayedRadio event with the listened time in whole seconds.
            case 17:
                StreamingAnalyticsInitializer streamingAnalyticsInitializer = (StreamingAnalyticsInitializer) this.target;
                Preconditions.checkParameter("this$0", streamingAnalyticsInitializer);
                Lazy stopwatchLazy = streamingAnalyticsInitializer.stopwatch;
                Stopwatch stopwatch = (Stopwatch) stopwatchLazy.getValue();
                stopwatch.ticker.getClass();
                int tickerState = SystemTicker.state;
                long nanoTime = System.nanoTime();
                // This throws IllegalStateException if the stopwatch is already stopped, so
                // running this action twice without restarting the stopwatch fails before anything
                // is reported.
                com.google.common.base.Preconditions.checkState(stopwatch.isRunning, "This stopwatch is already stopped.");
                stopwatch.isRunning = false;
                long elapsedNanos = stopwatch.elapsedNanos;
                // The new span is added to the time already collected, so several start and stop
                // cycles add up.
                stopwatch.elapsedNanos = nanoTime - stopwatch.startTick + elapsedNanos;
                Session.ZenvoTorSession zenvoTorSession = streamingAnalyticsInitializer.latestStreamState;
                if (zenvoTorSession != null) {
                    Consumer consumer = (TrackingEventSink) streamingAnalyticsInitializer.trackerBuilder.getValue();
                    ContentPreview.ZenvoTor preview = zenvoTorSession.zenvoTor.preview;
                    AnalyticsNavigationBreadCrumb breadCrumb = zenvoTorSession.analyticsNavigationBreadCrumb;
                    PlayDestination featureState = ((OutputRouteFlow) streamingAnalyticsInitializer.featureRepository.getValue()).get();
                    EndReason reportStatus = ((ReportStatusSupplier) streamingAnalyticsInitializer.settingsProvider.getValue()).getReportStatus();
                    Stopwatch elapsedStopwatch = (Stopwatch) stopwatchLazy.getValue();
                    TimeUnit unit = TimeUnit.SECONDS;
                    long elapsed;
                    // Both stopwatch variables come from the same Lazy, so the stop just above
                    // leaves isRunning false and the stored elapsedNanos is used.
                    if (elapsedStopwatch.isRunning) {
                        elapsedStopwatch.ticker.getClass();
                        elapsed = System.nanoTime() - elapsedStopwatch.startTick + elapsedStopwatch.elapsedNanos;
                    } else {
                        elapsed = elapsedStopwatch.elapsedNanos;
                    }
                    // TimeUnit.convert drops the fraction, so 90.7 seconds of nanoseconds reports
                    // 90; the long result is then narrowed to int.
                    int seconds = (int) unit.convert(elapsed, TimeUnit.NANOSECONDS);
                    consumer.accept(new AppEvent.PlayedRadio(preview, breadCrumb, reportStatus, featureState, seconds));
                }
                break;
            // Signals the playback coordinator by emitting TRUE on its state subject.
            case 18:
                PlaybackCoordinator playbackCoordinator = (PlaybackCoordinator) this.target;
                Preconditions.checkParameter("this$0", playbackCoordinator);
                playbackCoordinator.stateSubject().onNext(Boolean.TRUE);
                break;
            // Sends a DeeplinkItem made from the search page deep-link string resource, with null
            // as its second argument, to the repository.
            case 20:
                SearchCompletableBuilder searchCompletableBuilder = (SearchCompletableBuilder) this.target;
                Preconditions.checkParameter("this$0", searchCompletableBuilder);
                String string = searchCompletableBuilder.getContext().getString(com.e247.telmore.R.string.search_page_deep_link);
                Preconditions.checkExpressionValue("getString(...)", string);
                DeeplinkItem deeplinkItem = new DeeplinkItem(string, null);
                searchCompletableBuilder.getRepository().accept(deeplinkItem);
                break;
            // Works like kind 16, but the full-sync result goes to the offline use case's
            // slowPlaylistLookup.
            case 22:
                OfflineToggleUseCase offlineToggleUseCase = (OfflineToggleUseCase) this.target;
                Preconditions.checkParameter("this$0", offlineToggleUseCase);
                List listListOfSingle2 = MiscUtils.listOfSingle(DeltaContent.Full);
                offlineToggleUseCase.slowPlaylistLookup.accept(new SyncResult(listListOfSingle2, null));
                break;
            // Only clears the tracker's completed flag.
            case 23:
                PlaybackTracker playbackTracker = (PlaybackTracker) this.target;
                Preconditions.checkParameter("this$0", playbackTracker);
                playbackTracker.completed = false;
                break;
            // Every kind not listed above lands here and emits SleepTimerEvent.Started on the
            // connection controller's state.
            default:
                ConnectionController connectionController = (ConnectionController) this.target;
                Preconditions.checkParameter("this$0", connectionController);
                connectionController.getState().onNext(SleepTimerEvent.Started.INSTANCE);
                break;
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to an erased type parameter is not checked at run time, so the throwable is
        // thrown as it is, checked or not. The declared return type lets callers write throw
        // sneakyThrow(...), and a value is never returned.
        throw (T) thrown;
    }
}
