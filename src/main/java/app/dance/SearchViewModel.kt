package app.dance


import androidx.lifecycle.ViewModel
import androidx.lifecycle.u_2
import app.rx.subscribeObservableOnMainThread
import app.sleeptimer.state.NowPlayingController
import app.sleeptimer.state.NowPlayingState
import app.timer.SleepTimerMode as TimerState
import io.reactivex.rxjava3.disposables.CompositeDisposable
import sleeptimer.SleepTimerCancelHandler

/**
 * Mirrors the timer state and the now-playing stream into fields for the ViewModel's lifetime.
 */
class SearchViewModel(sourceBuilder: NowPlayingState,
                      nowPlayingController: NowPlayingController,
                      val repository: SleepTimerCancelHandler):
    ViewModel() {

    private val disposables: CompositeDisposable = CompositeDisposable()

    val titleData: u_2<String> = u_2()

    private val stateData: u_2<TimerState> = u_2()

    /**
     * Subscriptions start at construction and are disposed in onCleared.
     */
    init {
        disposables.add(subscribeObservableOnMainThread((sourceBuilder.build())) {
            stateData.k(it)
        })
        disposables.add(subscribeObservableOnMainThread(nowPlayingController.build()) {
            titleData.k(it)
        })
    }

    override fun onCleared() {
        disposables.clear()
    }

}
