/*
 * Exposes the now-playing title and the timer state as LiveData, filled from two streams that are
 * subscribed when the model is built and disposed in onCleared.
 */
package app.dance


import androidx.lifecycle.ViewModel
import app.rx.subscribeObservableOnMainThread
import app.sleeptimer.state.NowPlayingController
import app.sleeptimer.state.NowPlayingState
import app.timer.SleepTimerMode as TimerState
import io.reactivex.rxjava3.disposables.CompositeDisposable
import sleeptimer.SleepTimerCancelHandler
import androidx.lifecycle.MutableLiveData

class SearchViewModel(sourceBuilder: NowPlayingState,
                      nowPlayingController: NowPlayingController,
                      val repository: SleepTimerCancelHandler):
    ViewModel() {

    private val disposables: CompositeDisposable = CompositeDisposable()

    val titleData: MutableLiveData<String> = MutableLiveData()

    private val stateData: MutableLiveData<TimerState> = MutableLiveData()

    init {
        // Both subscriptions start in init, before any observer attaches, and LiveData keeps the
        // latest value for observers that come later. setValue is used here, which LiveData
        // accepts only on the main thread.
        disposables.add(subscribeObservableOnMainThread((sourceBuilder.build())) {
            stateData.setValue(it)
        })
        disposables.add(subscribeObservableOnMainThread(nowPlayingController.build()) {
            titleData.setValue(it)
        })
    }

    override fun onCleared() {
        disposables.clear()
    }

}
