/*
 * Runs the playback service's lifecycle. A settings flag stream, subscribed at construction, feeds
 * playerState and runs the connector. The first accepted onStartCommand subscribes the repeat,
 * shuffle, notification-enabled and sleep timer streams and schedules a stop chain. A start
 * arriving within 500 ms of the last timer stop while not started calls stopSelf; starts after the
 * first only run the connector. onDestroy disposes everything, resets started and sends false to
 * statusNotifier, so the next start subscribes afresh.
 */
package app.mediabrowser


import android.content.Intent
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import app.airplanemode.state.AirplaneModeToggle
import app.notification.BooleanListener
import app.notification.NotificationEnabledProvider
import app.notification.NotificationStopListener
import app.playback.notification.MediaSessionUpdateSink
import app.rx.subscribeObservable
import app.rx.subscribeObservableOnMainThread
import app.rx.subscribeObservableWithError
import app.rx.subscribeSingle
import app.settings.flag.BooleanSource
import app.downloads.stop.BooleanSupplier
import app.backend.PlayerActionDispatcher
import app.dispatch2.CallbackDispatcher
import app.settings.usecase.KeySettingStreamSource
import logging.ErrorLogger
import j9.MiscUtils
import mediaservice.MediaBrowserServiceBase
import mediaservice.MediaServiceCallback
import player.control.SwitchOnFlagUseCase
import mediavolume.VolumeBindings
import sleeptimer.SleepTimer
import music.settings_api.data.SettingsConstant
import androidx.core.app.NotificationManagerCompat
import androidx.media.MediaBrowserServiceCompat
import io.reactivex.rxjava3.subjects.BehaviorSubject
import app.rx.subscribeCompletable
import java.util.Objects
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.operators.observable.p0_2
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlin.jvm.internal.Ref
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable

class PlaybackService(
    @JvmField internal val service: MediaBrowserServiceBase,
    private val settings: MediaSessionUpdateSink,
    internal val queueManager: BooleanSupplier,
    @JvmField internal val queueRepository: VolumeBindings,
    private val shuffleSource: KeySettingStreamSource<*>,
    private val statusNotifier: BooleanListener,
    internal val connector: NotificationStopListener,
    private val notificationBuilder: NotificationEnabledProvider,
    private val timeProvider: SleepTimer,
    internal val switchOnFlagUseCase: SwitchOnFlagUseCase,
    private val airplaneModeToggle: AirplaneModeToggle,
    settingsRepository: BooleanSource
) : MediaServiceCallback {

    /**
     * Set by the first accepted start and reset only in onDestroy; it keeps the streams below from
     * being subscribed twice.
     */
    private var started = false
    private val disposables = CompositeDisposable()
    /**
     * Stop chains from scheduleStop, kept apart from disposables so onDestroy disposes each one on
     * its own; scheduleStop keeps at most two.
     */
    @JvmField internal val stopDisposables = ArrayList<Disposable>()
    /** The latest value of settingsRepository: while true, the session takes the remote volume bindings. */
    @JvmField internal val playerState = BehaviorSubject.createDefault(false)

    init {
        // This subscription is added to disposables, so onDestroy disposes it.
        MiscUtils.addDisposable(
            subscribeObservableOnMainThread(settingsRepository.build()) { playerState.onNext(it); connector.run() },
            disposables
        )
    }

    override fun onCreate() {
    }

    override fun onRebind() {
    }

    override fun onStartCommand(startId: Int, intent: Intent?): Int? {
        val currentTime = System.currentTimeMillis()
        // Example: if StopServiceAction set lastStopTime to t, a start at t+200 while not started
        // goes to the stopSelf branch, and one at t+800 starts normally. With lastStopTime still
        // 0, the first start passes.
        if (Math.abs(lastStopTime - currentTime) > 500 && !started) {
            started = true

            MiscUtils.addDisposable(
                subscribeObservable(
                    shuffleSource.observe(SettingsConstant.Key.REPEAT_MODE),
                    ServiceStateAction(this)
                ),
                disposables
            )

            MiscUtils.addDisposable(
                subscribeObservable(
                    shuffleSource.observe(SettingsConstant.Key.SHUFFLE_MODE),
                    ServiceStateRetryAction(this)
                ),
                disposables
            )

            // Enabled changes are debounced by 3 ms, then passed to p0_2 with 30 ms and the
            // computation scheduler; each resulting emission calls scheduleStop.
            val enabledChanges = notificationBuilder.build().debounce(3L, TimeUnit.MILLISECONDS)
            val scheduler = Schedulers.computation()
            Objects.requireNonNull(scheduler, "scheduler is null")
            MiscUtils.addDisposable(
                subscribeObservableWithError(
                    p0_2(enabledChanges, 30L, TimeUnit.MILLISECONDS, scheduler, true),
                    StopRequestAction(this),
                    ErrorLogAction2
                ),
                disposables
            )

            MiscUtils.addDisposable(
                subscribeObservableWithError(
                    timeProvider.build(),
                    StopServiceAction(this),
                    ErrorLogAction3
                ),
                disposables
            )

            // This is paired with statusNotifier.accept(false) in onDestroy.
            statusNotifier.accept(true)

            // One stop chain is scheduled on every accepted start, before any notification change
            // arrives.
            scheduleStop()

            // After 250 ms, DisposableSupplier swaps the emitted no-op for the connector's
            // Completable; this subscription is not added to disposables.
            subscribeCompletable(
                SingleFlatMapCompletable(
                    Single.just<Function0<Unit>>(NoOpAction2).delay(250L, TimeUnit.MILLISECONDS),
                    DisposableSupplier(this)
                )
            )

        } else {
            // Only a start that is not yet started and comes within 500 ms of a timer stop stops
            // this start id; every other case runs the connector.
            if (Math.abs(lastStopTime - System.currentTimeMillis()) < 500 && !started) {
                service.stopSelf(startId)
            } else {
                connector.run()
            }
        }
        return null
    }

    override fun onDestroy() {
        disposables.clear()
        // Each chain is disposed separately, so one failing dispose is logged without skipping the
        // rest.
        for (disposable in stopDisposables) {
            try {
                if (!disposable.isDisposed) {
                    disposable.dispose()
                }
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }
        stopDisposables.clear()
        started = false
        statusNotifier.accept(false)
        NotificationManagerCompat.from(service).cancel(null, 247)
    }

    override fun onBind() {
    }

    override fun onTaskRemoved() {
        airplaneModeToggle.run()
    }

    override fun onLoadChildren(parentId: String, result: MediaBrowserServiceCompat.Result<MutableList<MediaBrowserCompat.MediaItem>>) {
        super.onLoadChildren(parentId, result)
    }

    override fun onGetRoot(clientPackageName: String, clientUid: Int, rootHints: Bundle?): MediaBrowserServiceCompat.BrowserRoot? {
        // Every browser connection runs the connector before the default root is returned.
        connector.run()
        return super.onGetRoot(clientPackageName, clientUid, rootHints)
    }

    internal fun scheduleStop() {
        // The ObjectRef lets PlayerActionDispatcher, built before the subscription exists, reach
        // its Disposable once subscribeCompletable returns.
        val disposableRef = Ref.ObjectRef<Disposable>()
        // Runs the CallbackDispatcher action first, then the Completable that settings.map builds
        // from the service.
        val source = CompletableFromAction(CallbackDispatcher(26, this))
            .andThen(settings.map(service))
        disposableRef.element = subscribeCompletable(
            io.reactivex.rxjava3.internal.operators.completable.m_2(
                source,
                Functions.emptyConsumer(),
                Functions.EMPTY_ACTION,
                PlayerActionDispatcher(this, 19, disposableRef)
            )
        )
        val disposable = disposableRef.element

        stopDisposables.add(disposable)

        // Keeps the first and the newest subscription, disposing the ones in between
        while (stopDisposables.size > 2) {
            // Example: with [first, second] plus a new third, index 1 (second) is removed and
            // disposed, leaving [first, third].
            val removed = stopDisposables.removeAt(1)
            if (!removed.isDisposed) {
                removed.dispose()
            }
        }
    }

    companion object {
        /**
         * Written by StopServiceAction when the sleep timer fires; as a companion field it
         * outlives instances, so a service started right after a stop still sees it.
         */
        var lastStopTime: Long = 0
    }
}
