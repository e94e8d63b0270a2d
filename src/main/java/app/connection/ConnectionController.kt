/*
 * Runs a reconnect cycle driven by the session and playback state streams, and reports its
 * progress as SleepTimerEvent values. observeActive resets three flags and then merges two
 * streams: a state watcher chosen per session, and a retry stream keyed on a shared enabled
 * subject. Non-idle states call onRetryTimeout, which switches retry on, and after a random delay
 * that runs connectAction. Idle states call handleAction, which connects at once, pauses or
 * finishes depending on the flags. Both subjects are created lazily and kept for the object's
 * life, so events from one subscription carry over into observeEvents and into later calls.
 */
package app.connection

import app.result.Result
import app.session.model.Session
import app.streaming.StreamingState
import app.timer.SleepTimerEvent
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.Random
import java.util.concurrent.TimeUnit
import playback.queue.DownloadTransformer
import playback.state.StateBuilder
import player.control.PlaybackStateSwitcher
import radio.tracks.usecase.ObservableUseCase

internal class ConnectionController(
    private val connectAction: DownloadTransformer,
    private val stateSource: PlaybackStateSwitcher,
    private val pingSource: StateBuilder,
    private val dataSource: ObservableUseCase,
) : SleepTimerStreams {
    /**
     * Replays its latest event to each new subscriber of observeEvents, starting from Started
     * until something else is emitted.
     */
    private val stateSubject = lazy {
        BehaviorSubject.createDefault<SleepTimerEvent>(SleepTimerEvent.Started)
    }
    private val enabledSubject = lazy {
        PublishSubject.create<Boolean>()
    }

    /**
     * canRetry, firstRun and isInitial are written by onRetryTimeout and handleAction, and each
     * observeActive call sets all three back to true.
     */
    private var canRetry = true
    private var firstRun = true
    private var isInitial = true
    private val random = lazy { Random() }

    override fun observeActive(): Observable<Boolean> {
        canRetry = true
        firstRun = true
        isInitial = true
        // distinctUntilChanged keeps an equal session from restarting its watcher, and switchMap
        // drops the previous session's watcher when the session changes.
        val observables = listOf<Observable<out Any>>(
            dataSource.build()
                .distinctUntilChanged()
                .switchMap<Any> { session ->
                    when (session) {
                        is Session.CollectionSession, is Session.RalriNorSession ->
                            stateSource.build()
                                .flatMapMaybe { state ->
                                    when (state) {
                                        is Result.Failure, Result.Loading, Result.Empty, Result.Success ->
                                            onRetryTimeout()
                                        Result.Idle -> handleAction()
                                        else -> {
                                            // Do nothing.
                                        }
                                    }
                                    // Used only for its side effects; nothing is emitted.
                                    Maybe.empty<Any>()
                                }
                        is Session.ZenvoTorSession -> pingSource.build().distinctUntilChanged()
                            .flatMapMaybe { state ->
                                when (state) {
                                    is StreamingState.Error, StreamingState.Loading, StreamingState.Ready ->
                                        onRetryTimeout()
                                    StreamingState.Idle -> handleAction()
                                    else -> {
                                        // Do nothing.
                                    }
                                }
                                // Used only for its side effects; nothing is emitted.
                                Maybe.empty<Any>()
                            }
                        is Session.EmptySession -> Observable.just(false)
                    }
                },
            getEnabled().hide().distinctUntilChanged().switchMap { enabled ->
                if (enabled) {
                    // Only a change from false to true gets past distinctUntilChanged, and
                    // switchMap then restarts the delayed retry.
                    scheduleRetry()
                } else {
                    // Switching to an empty stream cancels any retry that is still waiting on its
                    // delay.
                    Observable.empty<Boolean>()
                }
            }
        )

        // The merged values are objects, so the cast needs the boxed java.lang.Boolean class, not
        // the primitive that Boolean::class.java gives. Disposing puts the event stream back to
        // Started.
        return Observable.merge(observables).cast(Boolean::class.javaObjectType)
            .doOnDispose { getState().onNext(SleepTimerEvent.Started) }
    }

    override fun observeEvents(): Observable<SleepTimerEvent> {
        // Subscribers receive events on the io scheduler, not on the thread that emitted them.
        return getState()
            .hide()
            .observeOn(Schedulers.io())
    }


    /**
     * build() is awaited with blockingAwait in handleAction, so it is a Completable; the stream
     * returned here completes without items once the connect action finishes.
     */
    private fun scheduleRetry(): Observable<Boolean> {
        // Retries after a delay of 5 to 24 seconds.
        return Single.just(true)
            .delay(5L + random.value.nextInt(20), TimeUnit.SECONDS)
            .toObservable()
            .flatMap { connectAction.build().toObservable<Boolean>() }
    }

    /**
     * The first non-idle state after observeActive only emits Cancelled and turns retry on. Each
     * later one first pushes false and then true, so the true passes distinctUntilChanged and the
     * retry timer restarts; it also clears canRetry, so the next idle state finishes. The final
     * true is dropped when enabled is already true.
     */
    private fun onRetryTimeout() {
        isInitial = false
        if (!firstRun) {
            getEnabled().onNext(false)
            getEnabled().onNext(true)
            canRetry = false
        }
        firstRun = false
        getState().onNext(SleepTimerEvent.Cancelled)
        getEnabled().onNext(true)
    }

    /**
     * Before any non-idle state has been seen, this blocks the calling thread until connectAction
     * completes. Once a retry has been restarted, it emits Finished and switches retry off;
     * otherwise it emits Paused.
     */
    private fun handleAction() {
        if (isInitial) {
            isInitial = false
            connectAction.build().blockingAwait()
        } else if (!canRetry) {
            getState().onNext(SleepTimerEvent.Finished)
            getEnabled().onNext(false)
        } else {
            canRetry = true
            getState().onNext(SleepTimerEvent.Paused)
        }
    }

    private fun getEnabled(): PublishSubject<Boolean> {
        return enabledSubject.value
    }

    /**
     * The emitters and the dispose hook in observeActive all share this one subject.
     */
    fun getState(): BehaviorSubject<SleepTimerEvent> {
        return stateSubject.value
    }
}
