/*
 * Keeps the latest network connection state in LiveData. The constructor subscribes once to the
 * network observer, the callback stores each value, and onCleared disposes the subscription when
 * the ViewModel is discarded.
 */
package app.offline.banner

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.mapping.ConnectionState
import app.mapping.NetworkStateBuilder
import app.rx.subscribeObservableOnMainThread
import io.reactivex.rxjava3.disposables.CompositeDisposable

class NetworkStateViewModel(observeNetworkUsecase: NetworkStateBuilder) : ViewModel() {

    private val disposables = CompositeDisposable()
    private val networkState = MutableLiveData<ConnectionState>()

    init {
        disposables.add(subscribeObservableOnMainThread(observeNetworkUsecase.build()) {
            // Setting value directly, rather than calling postValue, requires this callback to run
            // on the main thread.
            networkState.value = it
        })
    }

    override fun onCleared() {
        disposables.clear()
    }
}
