/*
 * Watches the playback state stream and, while the feature flag is on, reacts to each move into a
 * loading or success state by passing the play queue provider's built stream through f. The
 * subscription ignores errors and is held in a composite disposable.
 */
package app.startup


import android.app.Application
import download.playback.PlayQueueProvider
import app.initializer.AppInitializer
import io.reactivex.rxjava3.internal.operators.mixed.f
import app.downloads.stop.BooleanSupplier
import player.control.PlaybackStateSwitcher
import app.result.Result
import app.rx.subscribeIgnoringErrors
import app.disposable.addTo
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import io.reactivex.rxjava3.disposables.CompositeDisposable

class PlaybackEventsStartup(application: Application) : AppInitializer {

    private val playerFactory: PlayQueueProvider by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        fe.a_2.m(application).a(null, PlayQueueProvider::class, null)
    }

    private val playlistFactory: PlaybackStateSwitcher by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        fe.a_2.m(application).a(null, PlaybackStateSwitcher::class, null)
    }

    private val featureFlags: BooleanSupplier by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        fe.a_2.m(application).a(null, BooleanSupplier::class, null)
    }

    private val disposables = CompositeDisposable()

    override fun initialize() {
    }

    override fun start() {
        // Maps each distinct state to true for Loading or Success and false otherwise, then drops
        // repeats, so Loading followed by Success yields one true, not two.
        val activeStates = ObservableMap(playlistFactory.build().distinctUntilChanged()) {
            it is Result.Loading || it is Result.Success
        }.distinctUntilChanged()
        // The inner filter keeps only true values, that is, moves into an active state. The outer
        // filter reads the flag at each emission, so turning the flag off later blocks further
        // events without resubscribing.
        val enabledStates = ObservableFilter(ObservableFilter(activeStates) { it }) {
            featureFlags.get()
        }
        subscribeIgnoringErrors(f(enabledStates) {
            playerFactory.build()
        }) { }
            .addTo(disposables)
    }

    override fun onLowMemory() {
    }

    override fun onTrimMemory(level: Int) {
    }
}
