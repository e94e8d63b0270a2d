/*
 * Publishes the media route list through LiveData and runs discovery whenever the cast connection
 * reports INITIATED. Both subscriptions start in init and live in one CompositeDisposable, which
 * onCleared disposes.
 */
package fenlevik

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.cast.RouteListSource
import app.navigation2.MediaRoute
import app.navigation2.RouteState
import app.observe.CredentialSource
import app.observe.Trigger
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.rx.subscribeObservableOnMainThread

class FenleVikViewModel(
    val devicesRequest: RouteListSource,
    val discoveryController: Trigger,
    val castConnection: CredentialSource,
) : ViewModel() {
    val disposables = CompositeDisposable()
    @JvmField val devices = MutableLiveData<List<MediaRoute>>()


    init {
        disposables.add(devicesRequest.build().subscribeObservableOnMainThread {
            // Assigning value directly, not postValue, requires this callback to run on the main
            // thread.
            devices.value = it
        })

        disposables.add(castConnection.build().subscribeObservableOnMainThread {
            // Only INITIATED triggers discovery; every other state is ignored.
            when (it) {
                RouteState.INITIATED -> {
                    discoveryController.run()
                }
                else -> {}
            }
        })
    }

    override fun onCleared() {
        disposables.dispose()
    }

}
