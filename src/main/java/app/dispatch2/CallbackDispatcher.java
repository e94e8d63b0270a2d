/*
 * Packs many unrelated one-method callbacks into one class: each instance holds a kind number and
 * a target object. The interface method that is called, together with the kind, decides how the
 * target is cast and what is done with it. The methods with a single behaviour ignore the kind.
 * onActivityResult, notifyState, execute(Realm), evaluateCurve and run branch on it, and any kind
 * they don't list goes to their default branch. Kind numbers are not unique across methods, so one
 * number can mean different targets depending on which interface the instance is handed to.
 * Instances share no state; all mutable state lives in the targets.
 */
package app.dispatch2;

import app.observe.SettingsObserver;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioAttributes;
import android.os.Environment;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.u0_2;

import app.main.shell.AppUpdateDelegate;
import audioformat.FormatReader;
import audioformat.StreamInfo;
import auth.state.AuthState;
import app.volumecontrol.TalveRelAutoCloseHandler;
import app.backend.Observer;
import battery.BatteryEventData;
import battery.BatteryEventType;
import battery.BatteryReceiver;
import battery.BatteryStatusHandler;
import brokentrack.BrokenTrackHandler;
import app.tracking.TrackingEventSink;
import app.functional.ThrowingFunction;
import collections.CollectionSizes;
import app.collections.CollectionUtils;
import app.toggle.PlaybackCoordinator;
import crashlytics.CrashlyticsController;
import crashlytics.NativeComponent;
import deferred.DeferredValue;
import deferred.ValueProvider;
import dialog.event.DialogEventType;
import playback.report2.EndReason;
import app.events.AppEvent;
import app.events.InAppUpdateActionType;
import executors.ExecutorHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.zenvotor.heartbeat.ZenvoTorController;
import app.zenvotor.heartbeat.ZenvoTorHeartBeatData;
import hosts.DialogHost;
import checks.Preconditions;
import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.CompletableOnSubscribe;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.functions.Action;
import io.realm.Realm;
import io.realm.RealmQuery;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import app.queue.realm.RealmLane;
import logging.ErrorLogger;
import app.login.LoginActivityPresenter;
import app.login.LoginStartupPresenter;
import mediaservice.MediaBrowserServiceBase;
import mediavolume.VolumeBindings;
import mediavolume.VolumeCallbacks;
import j9.MiscUtils;
import music.analytics.db.EmbeddedRealmAnalyticsNavigationBreadCrumb;
import music.content_api.db.EmbeddedRealmTrackPreview;
import music.queue_api.playqueue.domain.model.LaneType;
import music.queue_api.playqueue.domain.model.QueueTrack;
import app.notification.NotificationServiceStarterImpl;
import app.offlinedownload.OfflineDownloadManager;
import app.download.hls.DownloadCompletionListener;
import app.download.hls.RemoveDownloadAction;
import playback.PlaybackInfo;
import app.mediabrowser.PlaybackService;
import player.PlayerApi;
import playerutil.ListenerNotifier;
import playerutil.MathUtils;
import app.playlist.PlayableContentPageItemClickHandler;
import app.playqueue.realm.RealmQueueTrack;
import predicate.PredicateStore;
import session.PlaybackController;
import settings.remote.LabelledItem;
import app.startup.MainStartup;
import state.StateInfo;
import state.TrackState;
import guard.SyncGuard;
import tasks.Task;
import tasks.TaskCompletionSource;
import timing.TimeSource;
import transport.TransportContext;
import app.wiring.Dispatcher;

/**
 * Shared callback implementation; {@code kind} selects the behaviour applied to the captured {@code target}.
 */
public final class CallbackDispatcher implements TransitionListener, DialogHost.DialogCallback, ListenerNotifier.Listener, TimeSource.Listener, FormatReader.Listener, SyncGuard.Task, DeferredValue.Listener, tasks.Listener, Action, SingleOnSubscribe, CompletableOnSubscribe, ActivityResultCallback, Realm.Transaction, ThrowingFunction {
    /**
     * Chooses the branch inside whichever interface method is called. Its meaning depends on that
     * method: 15 means RealmResults in execute(Realm) but a Function0 in run().
     */
    public final int kind;
    /**
     * Cast to the type the chosen branch expects. Nothing ties kind to target when the object is
     * built, so a mismatched pair fails with ClassCastException only when the callback fires.
     */
    public final Object target;

    public CallbackDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onActivityResult(Object obj) {
        if (this.kind == 14) {
            // The login page's result (LoginActivityPresenter's launcher) goes to its redirect handler; a sign-in that
            // fails shows the login error dialog.
            LoginActivityPresenter loginActivityPresenter = (LoginActivityPresenter) this.target;
            app.rx.RxCallFormsKt.subscribeSingleOnMainThreadWithError(loginActivityPresenter.getLoginRouter().handle((ActivityResult) obj),
                new app.login.LoadingStateResetObserver(loginActivityPresenter), new app.login.LoginErrorDialogHandler(loginActivityPresenter));
            return;
        }
        // Any kind other than 14 is treated as the in-app update flow's result and reported to
        // analytics according to its result code.
        AppUpdateDelegate appUpdateDelegate = (AppUpdateDelegate) this.target;
        ActivityResult activityResult = (ActivityResult) obj;
        Preconditions.checkNotNullParameter("this$0", appUpdateDelegate);
        int i = activityResult.getResultCode();
        TrackingEventSink analytics = appUpdateDelegate.analytics;
        // Code 0 is the platform's RESULT_CANCELED and is sent as CLOSE, and code 1 is sent as
        // FAILED. Any other code, such as RESULT_OK (-1), sends no event.
        if (i != 0) {
            if (i == 1) {
                analytics.accept(new AppEvent.InAppUpdateEvent(InAppUpdateActionType.FAILED));
            }
        } else {
            analytics.accept(new AppEvent.InAppUpdateEvent(InAppUpdateActionType.CLOSE));
        }
    }

    @Override
    public final Object apply(Object obj) {
        // Delegates to the wrapped function. Its result is cast to Set, so a function that returns
        // any other type fails here with ClassCastException.
        Function1 function1 = (Function1) this.target;
        Preconditions.checkNotNullParameter("$tmp0", function1);
        Preconditions.checkNotNullParameter("p0", obj);
        return (Set) function1.invoke(obj);
    }

    @Override
    public final void notifyState(Object obj) {
        switch (this.kind) {
            case 3:
                // Kind 3 tells the PlayerApi callback the captured PlaybackInfo's current track as
                // it is at notify time.
                PlaybackInfo playbackInfo = (PlaybackInfo) this.target;
                ((PlayerApi.Callback) obj).onTrackChanged(playbackInfo.currentTrack);
                return;
            case 4:
                // Kind 4 passes the session held by the listener's enclosing object (this$0), read
                // when the notification happens rather than when the callback was built.
                PlaybackInfo.Listener listener = (PlaybackInfo.Listener) this.target;
                ((PlayerApi.Callback) obj).onSessionChanged(listener.this$0.currentSession);
                return;
            default:
                ((Observer) obj).getClass();
                return;
        }
    }

    @Override
    public final void handle(ValueProvider valueProvider) {
        // Logs only when the Crashlytics tag is loggable at debug level (3 is Log.DEBUG). It then
        // stores the component taken from the provider into the controller's nativeComponent
        // holder through set().
        CrashlyticsController crashlyticsController = (CrashlyticsController) this.target;
        crashlyticsController.getClass();
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        NativeComponent nativeComponent = (NativeComponent) valueProvider.get();
        crashlyticsController.nativeComponent.set(nativeComponent);
    }

    @Override
    public final long clampPosition(long j) {
        // Scales a position to the stream's time scale, dividing by 1,000,000, and clamps it to a
        // valid sample index in [0, sampleCount - 1]. E.g. j = 2,500,000 with timeScale 44,100
        // gives 110,250. With sampleCount 100,000 that is clamped to 99,999.
        StreamInfo streamInfo = (StreamInfo) this.target;
        return MathUtils.clamp(j * streamInfo.timeScale / 1000000L, 0L, streamInfo.sampleCount - 1L);
    }

    @Override
    public final Object execute() {
        // Reports every TransportContext that storage.getAll() returns to the listener as a
        // failure with the value 1, in the order returned. It returns null because the task's
        // result type is Object and nothing is produced.
        Dispatcher dispatcher = (Dispatcher) this.target;
        for (TransportContext transportContext : dispatcher.storage.getAll()) {
            dispatcher.listener.onFailure(transportContext, 1);
        }
        return null;
    }

    @Override
    public final Object onTaskComplete(Task task) {
        // Mirrors the task's outcome into the completion source: its result on success, otherwise
        // its exception. Objects.requireNonNull makes a failed task that has no exception throw
        // NullPointerException instead of passing null on.
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.target;
        ExecutorService executorService = ExecutorHolder.executor;
        if (task.isSuccessful()) {
            taskCompletionSource.setResult(task.getResult());
            return null;
        }
        Exception exception = task.getException();
        Objects.requireNonNull(exception);
        taskCompletionSource.setException(exception);
        return null;
    }

    @Override
    public final void execute(Realm realm) {
        // Kind 27 converts queue tracks into Realm rows, kind 15 deletes results. Every other kind works on a LabelledItem
        // and needs its settings type to be set.
        switch (this.kind) {
            case 15:
                // The favourite albums' clear: the rows of the results that it was given go.
                ((io.realm.RealmResults) this.target).deleteAllFromRealm();
                return;
            case 27:
                // Kind 27 expects a List of QueueTrack. Each track becomes one RealmQueueTrack,
                // and the fields are copied one by one.
                Iterable iterable = (List) this.target;
                Preconditions.checkNotNullParameter("$queueTracks", iterable);
                realm.m();
                // Sized up front to the track count. Rows are appended in input order, so the
                // stored order follows the list.
                ArrayList list = new ArrayList<>(CollectionSizes.sizeOf(iterable));
                for (QueueTrack track : (Iterable<QueueTrack>) iterable) {
                    RealmQueueTrack.Companion.getClass();
                    Preconditions.checkNotNullParameter("queueTrack", track);
                    RealmQueueTrack realmQueueTrack = new RealmQueueTrack();
                    // The uid is stored in its string form, so the column holds text rather than
                    // the uid object.
                    String uuid = track.getUid().toString();
                    Preconditions.checkNotNullExpressionValue("toString(...)", uuid);
                    realmQueueTrack.setUid(uuid);
                    realmQueueTrack.setOriginIndex(track.getOriginIndex());
                    realmQueueTrack.setDisplayIndex(track.getDisplayIndex());
                    RealmLane.Companion.getClass();
                    LaneType laneType = track.getLaneType();
                    Preconditions.checkNotNullParameter("laneType", laneType);
                    // The lane is stored by the simple class name of the LaneType instance: a lane
                    // whose class is Foo stores "Foo". Renaming a LaneType class therefore changes
                    // what is written.
                    RealmLane lane = new RealmLane();
                    lane.setLaneType(laneType.getClass().getSimpleName());
                    realmQueueTrack.setLaneType(lane);
                    EmbeddedRealmTrackPreview preview = EmbeddedRealmTrackPreview.Companion.toRealm(track.getTrackPreview());
                    Preconditions.checkNotNullParameter("<set-?>", preview);
                    realmQueueTrack.setTrackPreview(preview);
                    EmbeddedRealmAnalyticsNavigationBreadCrumb breadCrumb = EmbeddedRealmAnalyticsNavigationBreadCrumb.Companion.toRealm(track.getNavigationBreadCrumb());
                    Preconditions.checkNotNullParameter("<set-?>", breadCrumb);
                    realmQueueTrack.setAnalyticsNavigationBreadCrumb(breadCrumb);
                    LaneType originalLaneType = track.getPreviousLaneType();
                    RealmLane originalLane;
                    // The previous lane is optional. A track without one gets a null optional lane
                    // rather than a lane with an empty name.
                    if (originalLaneType != null) {
                        originalLane = new RealmLane();
                        originalLane.setLaneType(originalLaneType.getClass().getSimpleName());
                    } else {
                        originalLane = null;
                    }
                    realmQueueTrack.setOptionalLaneType(originalLane);
                    list.add(realmQueueTrack);
                }
                realm.f();
                // An empty input list skips this final call, so nothing is passed on for an empty
                // queue.
                if (!list.isEmpty()) {
                    realm.B.j.o(realm, list);
                }
                return;
            default:
                // Any other kind expects a LabelledItem. The query is built against LabelledItem
                // rows using the item's settings type.
                LabelledItem labelledItem = (LabelledItem) this.target;
                Preconditions.checkNotNullParameter("$item", labelledItem);
                Preconditions.checkNotNull(realm);
                RealmQuery where = realm.where(LabelledItem.class);
                String settingsType = labelledItem.getSettingsType();
                // The query is built and the item handed to the realm only when a settings type is
                // present. Without one, the method throws and writes nothing.
                if (settingsType != null) {
                    where.d("settingsType", settingsType);
                    where.e().f();
                    realm.x0(labelledItem);
                    return;
                }
                Preconditions.throwUninitializedPropertyAccessException("settingsType");
                throw null;
        }
    }

    @Override
    public final double evaluateCurve(double d) {
        double clamp;
        switch (this.kind) {
            case 0:
                // Kind 0 evaluates the wrapped curve and coerces the result into [min, max].
                // Kotlin's coerceIn throws IllegalArgumentException if min exceeds max. E.g. an
                // inner value of 1.3 with range [0, 1] gives 1.
                CurveWrapper curveWrapper = (CurveWrapper) this.target;
                clamp = kotlin.ranges.RangesKt.coerceIn(curveWrapper.inner.evaluateCurve(d), curveWrapper.min, curveWrapper.max);
                break;
            default:
                // Any other kind is a two-piece curve. Below the threshold it is linear (d *
                // linearSlope); at or above it, it is (scale * d + offset) raised to the exponent.
                // E.g. threshold 0.5, slope 1, scale 2, offset 0, exponent 2: d = 0.25 gives 0.25,
                // and d = 0.75 gives 1.5^2 = 2.25.
                PowerCurve powerCurve = (PowerCurve) this.target;
                double d2 = powerCurve.threshold;
                if (d >= d2) {
                    clamp = Math.pow((powerCurve.scale * d) + powerCurve.offset, powerCurve.exponent);
                    break;
                } else {
                    clamp = d * powerCurve.linearSlope;
                    break;
                }
        }
        return clamp;
    }

    @Override
    public final void onCancel() {
        u0_2.b_2 operation = (u0_2.b_2) this.target;
        Preconditions.checkNotNullParameter("this$0", operation);
        operation.a();
    }

    @Override
    public final void run() throws Throwable {
        switch (this.kind) {
            // Kind 12 turns an auth state into the action's outcome. TokenUpdated completes
            // normally, and Error rethrows its throwable so subscribers receive that error. Any
            // other state also completes normally.
            case 12:
                AuthState authState = (AuthState) this.target;
                Preconditions.checkNotNullParameter("$tokenUpdatedEvent", authState);
                if (authState instanceof AuthState.TokenUpdated) {
                    return;
                }
                if (authState instanceof AuthState.Error) {
                    throw ((AuthState.Error) authState).getThrowable();
                }
                return;
            case 13:
                // Kind 13 resolves the WatchNoRights string resource and sends its text through
                // the handler's analytics sender.
                PlayableContentPageItemClickHandler playableContentPageItemClickHandler = (PlayableContentPageItemClickHandler) this.target;
                Preconditions.checkNotNullParameter("this$0", playableContentPageItemClickHandler);
                playableContentPageItemClickHandler.getAnalyticsSender().send(playableContentPageItemClickHandler.getStringResolver().getString(com.e247.telmore.R.string.WatchNoRights));
                return;
            case 15:
                // Kind 15 here only runs a plain Function0; the same number in execute(Realm)
                // expects RealmResults.
                Function0 function0 = (Function0) this.target;
                Preconditions.checkNotNullParameter("$tmp0", function0);
                function0.invoke();
                return;
            case 16:
                // Kind 16 registers a BatteryReceiver for battery low/okay, dock and headset-plug
                // broadcasts, then reads two sticky broadcasts once at startup.
                MainStartup mainStartup = (MainStartup) this.target;
                Preconditions.checkNotNullParameter("this$0", mainStartup);
                BatteryReceiver batteryReceiver = new BatteryReceiver();
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("android.intent.action.BATTERY_LOW");
                intentFilter.addAction("android.intent.action.BATTERY_OKAY");
                intentFilter.addAction("android.intent.action.DOCK_EVENT");
                intentFilter.addAction("android.intent.action.HEADSET_PLUG");
                mainStartup.application.registerReceiver(batteryReceiver, intentFilter);
                IntentFilter intentFilter2 = new IntentFilter();
                intentFilter2.addAction("android.intent.action.DOCK_EVENT");
                // With a null receiver, registerReceiver registers nothing and returns the current
                // sticky broadcast. Here that is the last dock event, or null if there is none,
                // and it goes straight to the battery status handler.
                Intent dockIntent = mainStartup.application.registerReceiver(null, intentFilter2);
                BatteryStatusHandler batteryStatusHandler = (BatteryStatusHandler) mainStartup.authLazy.getValue();
                batteryStatusHandler.handle(dockIntent);
                IntentFilter intentFilter3 = new IntentFilter();
                intentFilter3.addAction("android.intent.action.BATTERY_CHANGED");
                // The battery level comes from the sticky BATTERY_CHANGED intent's "level" extra.
                // If either the intent or the extra is missing it is -1, so the event reads
                // "Startup at: 57%" or "Startup at: -1%".
                Intent registerReceiver = mainStartup.application.registerReceiver(null, intentFilter3);
                int intExtra = registerReceiver != null ? registerReceiver.getIntExtra("level", -1) : -1;
                mainStartup.getSession().accept(new BatteryEventData(BatteryEventType.BATTERY_STATE, "Startup at: " + intExtra + "%"));
                return;
            case 17:
                // Kind 17 deletes a database file and two folders under the app's storage.
                LoginStartupPresenter loginStartupPresenter = (LoginStartupPresenter) this.target;
                Preconditions.checkNotNullParameter("this$0", loginStartupPresenter);
                // The base folder is the external files dir when external storage is mounted and
                // that dir is available. Otherwise it is the internal files dir.
                File externalFilesDir = Preconditions.areEqual("mounted", Environment.getExternalStorageState()) ? loginStartupPresenter.activity.getExternalFilesDir(null) : null;
                String path = externalFilesDir != null ? externalFilesDir.getPath() : null;
                if (path == null) {
                    path = loginStartupPresenter.activity.getFilesDir().getPath();
                }
                String concat = androidx.activity.result.d_2.g(path, "/Downloads");
                String concat2 = androidx.activity.result.d_2.g(path, "/cache/PlaybackCache");
                List cacheDirs = MiscUtils.listOfElements(new File[]{new File(concat), new File(concat2)});
                String databasePath = android.support.v4.media.a_2.m(new StringBuilder(), loginStartupPresenter.activity.getApplicationInfo().dataDir, "/files/juke.sqlite");
                // The database file, built from the app's dataDir, comes first in the list,
                // followed by the Downloads and PlaybackCache folders under the base.
                Iterator it = ((ArrayList) CollectionUtils.plus(MiscUtils.listOfSingle(new File(databasePath)), cacheDirs)).iterator();
                while (it.hasNext()) {
                    File file = (File) it.next();
                    // Each entry that exists is deleted recursively and the outcome logged; false
                    // means some part stayed. Entries that are absent are only logged, so running
                    // this again does no harm.
                    if (file.exists()) {
                        boolean delete = kotlin.io.FilesKt.deleteRecursively(file);
                        ErrorLogger.INSTANCE.log("Files: " + file + " removed: " + delete);
                    } else {
                        ErrorLogger.INSTANCE.log("No file to delete: " + file);
                    }
                }
                return;
            case 18:
                PredicateStore predicateStore = (PredicateStore) this.target;
                Preconditions.checkNotNullParameter("this$0", predicateStore);
                predicateStore.entries.clear();
                return;
            case 20:
                PlaybackCoordinator playbackCoordinator = (PlaybackCoordinator) this.target;
                Preconditions.checkNotNullParameter("this$0", playbackCoordinator);
                playbackCoordinator.stateSubject().onNext(Boolean.TRUE);
                return;
            // Kind 21 blocks the running thread until the built completable finishes, and any
            // error it ends with is rethrown from run().
            case 21:
                ((NotificationServiceStarterImpl) this.target).build().blockingAwait();
                return;
            case 22:
                // Kind 22 re-emits the current track with an error state carrying a "Broken Track
                // Stream" NullPointerException. If the state subject holds no value yet, nothing
                // is emitted.
                PlaybackController playbackController = (PlaybackController) this.target;
                Preconditions.checkNotNullParameter("this$0", playbackController);
                TrackState trackState = (TrackState) playbackController.getStateSubject().getValue();
                if (trackState != null) {
                    playbackController.emitState(trackState.track, new StateInfo.Error(new NullPointerException("Broken Track Stream")));
                    return;
                }
                return;
            case 23:
                BrokenTrackHandler brokenTrackHandler = (BrokenTrackHandler) this.target;
                Preconditions.checkNotNullParameter("this$0", brokenTrackHandler);
                // Counts broken-stream skips. While retryCount is at most 2 it is raised, the end
                // reason is reported and a skipped dialog is shown. From 0, three calls skip
                // (count reaches 3) and the fourth shows PlaybackFailed. Nothing here resets the
                // count, so each later call also shows PlaybackFailed.
                int i = brokenTrackHandler.retryCount;
                if (i > 2) {
                    brokenTrackHandler.dialogConsumer.accept(DialogEventType.PlaybackFailed.INSTANCE);
                    return;
                } else {
                    brokenTrackHandler.retryCount = i + 1;
                    brokenTrackHandler.endReasonConsumer.accept(EndReason.BROKEN_TRACK_STREAM);
                    brokenTrackHandler.dialogConsumer.accept(DialogEventType.BrokenTrackSkipped.INSTANCE);
                    return;
                }
            case 24:
                // Kind 24 forgets both the current and the last session in the controller's
                // heartbeat data.
                ZenvoTorController zenvoTorController = (ZenvoTorController) this.target;
                Preconditions.checkNotNullParameter("this$0", zenvoTorController);
                ZenvoTorHeartBeatData zenvoTorHeartBeatData = zenvoTorController.getHeartBeatData();
                zenvoTorHeartBeatData.setCurrentZenvoTorSession(null);
                zenvoTorHeartBeatData.setLastZenvoTorSession(null);
                return;
            case 9:
                // The system volume's stream ended: its observer stops watching the system settings.
                SettingsObserver settingsObserver = (SettingsObserver) this.target;
                settingsObserver.getContext().getContentResolver().unregisterContentObserver(settingsObserver);
                return;
            case 25:
                TalveRelAutoCloseHandler talveRelAutoCloseHandler = (TalveRelAutoCloseHandler) this.target;
                Preconditions.checkNotNullParameter("this$0", talveRelAutoCloseHandler);
                talveRelAutoCloseHandler.closeTalveRelUseCase.run();
                return;
            default:
                // Any kind not listed expects a PlaybackService and picks where the media
                // session's volume is handled from its playerState.
                PlaybackService playbackService = (PlaybackService) this.target;
                Preconditions.checkNotNullParameter("this$0", playbackService);
                // When playerState is true, the session switches to remote playback, with volume
                // reads, writes and down/up steps routed to the bindings held in queueRepository.
                // A null media session leaves everything unchanged.
                if (playbackService.playerState.getValue().booleanValue()) {
                    MediaBrowserServiceBase mediaBrowserServiceBase = playbackService.service;
                    MediaSessionCompat mediaSessionCompat = mediaBrowserServiceBase.mediaSession;
                    if (mediaSessionCompat != null) {
                        VolumeBindings volumeBindings = playbackService.queueRepository;
                        mediaSessionCompat.setPlaybackToRemote(new VolumeCallbacks(volumeBindings.fractionSupplier, volumeBindings.fractionSink, volumeBindings.down, volumeBindings.up));
                        return;
                    }
                    return;
                }
                MediaBrowserServiceBase mediaBrowserServiceBase2 = playbackService.service;
                MediaSessionCompat mediaSessionCompat2 = mediaBrowserServiceBase2.mediaSession;
                if (mediaSessionCompat2 != null) {
                    // Otherwise the framework session goes back to local playback. Legacy stream
                    // type 3 is AudioManager.STREAM_MUSIC.
                    android.media.session.MediaSession sessionImpl = (android.media.session.MediaSession) mediaSessionCompat2.getMediaSession();
                    sessionImpl.getClass();
                    AudioAttributes.Builder builder = new AudioAttributes.Builder();
                    builder.setLegacyStreamType(3);
                    sessionImpl.setPlaybackToLocal(builder.build());
                    return;
                }
                return;
        }
    }

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        // Kind 26: RemoveDownloadAction removes every download that the manager holds and completes once the
        // manager has told of each removal (then the tracks are picked to download again); with none, at once.
        // Removals that run at once (each quality change schedules two) take their turns on the manager, so a
        // later one reads what an earlier one left and waits for no download that is already gone.
        RemoveDownloadAction action = (RemoveDownloadAction) this.target;
        synchronized (action.getDownloadManager()) {
            List<String> ids = action.getProvider().downloadIds();
            if (ids.isEmpty()) {
                // With nothing to remove, the selector is cleared straight away, inside the lock,
                // before completing.
                action.getSelector().clear();
                emitter.onComplete();
                return;
            }
            qi.b0_2 listenerRef = new qi.b0_2();
            DownloadCompletionListener listener = new DownloadCompletionListener(new qi.z_2(), ids.size(), listenerRef, action, emitter);
            listenerRef.t = listener;
            // The listener is added before the loop over the ids, so events raised by those calls
            // can reach it.
            action.getDownloadManager().addListener(listener);
            for (String id : ids) {
                action.getDownloadManager().d(id);
            }
        }
    }

    @Override
    public final void subscribe(SingleEmitter singleEmitter) {
        OfflineDownloadManager offlineDownloadManager = (OfflineDownloadManager) this.target;
        Preconditions.checkNotNullParameter("this$0", offlineDownloadManager);
        Preconditions.checkNotNullParameter("it", singleEmitter);
        offlineDownloadManager.getConnectivity().get();
        singleEmitter.onSuccess(Boolean.FALSE);
    }
}
