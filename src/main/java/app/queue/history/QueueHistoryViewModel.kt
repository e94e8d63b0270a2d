package app.queue.history

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.playback.titles.PlaybackTarget
import app.playqueue.LaneItemsSource
import app.rx.subscribeObservableOnMainThread
import io.reactivex.rxjava3.disposables.CompositeDisposable

/** The queue's lanes, headers and tracks in order, as the queue list shows them. */
class QueueHistoryViewModel(laneItemsSource: LaneItemsSource) : ViewModel() {
    @JvmField
    val lanes = MutableLiveData<List<PlaybackTarget>>()

    private val disposables = CompositeDisposable()

    init {
        disposables.add(laneItemsSource.build().subscribeObservableOnMainThread { lanes.value = it })
    }

    override fun onCleared() = disposables.clear()
}
