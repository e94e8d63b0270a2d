/*
 * Starts, at app initialization, a chain of main-thread subscriptions. A boolean stream from the
 * foreground buildable turns on or off the observation of playback sessions. Each
 * Session.ZenvoTorSession seen in that stream starts a completable built from it by the start
 * handler. The two lateinit Disposable fields are the shared state: each new subscription disposes
 * the one stored before it, and a false value or a session of another kind tears them down.
 */
package app.playback.radio

import android.app.Application
import app.dispatch3.DispatchScope
import app.dispatch3.ScopedExecutor
import app.foreground.ForegroundBuildable
import app.playback.radio2.PlaybackStartHandler
import app.rx.subscribeObservableOnMainThread
import app.rx.subscribeCompletable as subscribeWithDefaults
import app.session.model.Session
import app.initializer.AppInitializer
import io.reactivex.rxjava3.disposables.Disposable
import org.koin.android.ext.android.get
import radio.tracks.usecase.ObservableUseCase

/**
 * [PlaybackRadioManager] pulls the recent live radio tracks while the playback session is a
 * [Session.ZenvoTorSession] and cancels the pull when it no longer is a live session.
 */
class PlaybackRadioManager(app: Application) : AppInitializer {
    private val scheduler = ScopedExecutor.create(DispatchScope.SteadyStartupScope)

    /**
     * Resolved from Koin on first use rather than in the constructor; the synchronized lazy makes
     * sure one instance is resolved even if two threads read it at once.
     */
    private val sessionBuilder: ForegroundBuildable by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        app.get()
    }

    private val playbackSessionBuilder: ObservableUseCase by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        app.get()
    }

    private val radioTracksRepository: PlaybackStartHandler by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        app.get()
    }

    /**
     * Both stay unset until the first true value or first matching session, which is why every
     * read below first checks isInitialized.
     */
    private lateinit var pullRecentZenvoTorTracksJob: Disposable
    private lateinit var observePlaybackSessionJob: Disposable

    override fun initialize() {
        observePlaybackSession()
    }

    private fun observePlaybackSession() {
        // The whole chain is built inside the posted action, so the lazy dependencies are first
        // resolved there.
        scheduler.postAction({
            subscribeObservableOnMainThread(sessionBuilder.build()) { settingState ->
                when (settingState) {
                    true -> {
                        // Reading an unset lateinit throws, so on the first true value this
                        // dispose is skipped; on a later true it stops the previous session
                        // observer before a new one replaces it.
                        if (::observePlaybackSessionJob.isInitialized) {
                            observePlaybackSessionJob.dispose()
                        }
                        observePlaybackSessionJob =
                            subscribeObservableOnMainThread(playbackSessionBuilder.build()) { playbackSession ->
                                if (playbackSession is Session.ZenvoTorSession) {
                                    // Example: session A starts pull A; a second ZenvoTorSession B
                                    // disposes A here and stores pull B; any other session then
                                    // disposes B via cancelPullRecentTracksJob.
                                    if (::pullRecentZenvoTorTracksJob.isInitialized) {
                                        pullRecentZenvoTorTracksJob.dispose()
                                    }
                                    pullRecentZenvoTorTracksJob =
                                        subscribeWithDefaults(radioTracksRepository.map(playbackSession))
                                } else {
                                    cancelPullRecentTracksJob()
                                }
                            }
                    }
                    false -> {
                        // The isDisposed guard makes a repeated false value do nothing.
                        if (::observePlaybackSessionJob.isInitialized && !observePlaybackSessionJob.isDisposed) {
                            cancelPullRecentTracksJob()
                            observePlaybackSessionJob.dispose()
                        }
                    }
                }
            }
        }, null)
    }

    private fun cancelPullRecentTracksJob() {
        if (::pullRecentZenvoTorTracksJob.isInitialized && !pullRecentZenvoTorTracksJob.isDisposed) {
            pullRecentZenvoTorTracksJob.dispose()
        }
    }

    override fun start() {
    }

    override fun onLowMemory() {
    }

    override fun onTrimMemory(level: Int) {
    }

}
