/*
 * Holds the latest maintenance banner values as LiveData. The init block subscribes to the banner
 * source on the main thread and writes each value into state, and onCleared drops that
 * subscription. playbackTracker is public so that PlaybackRemovalAction can forward track ids to
 * it.
 */
package ui.offlinebanner


import androidx.lifecycle.ViewModel
import configuration.MaintenanceBannerSource
import app.device.UrlLauncher
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.model2.MaintenanceBannerValues
import navigation.DialogNavigator
import app.disposable.addTo as addDisposable
import app.rx.subscribeObservableOnMainThread
import strings.StringResolver
import androidx.lifecycle.MutableLiveData

class PlaybackViewModel(
    maintenanceBannerSource: MaintenanceBannerSource,
    private val observePlaybackUseCase: DialogNavigator,
    private val analyticsTracker: StringResolver,
    val playbackTracker: UrlLauncher,
) : ViewModel() {
    private val disposables = CompositeDisposable()

    val state = MutableLiveData<MaintenanceBannerValues>()

    init {
        maintenanceBannerSource.build()
            .subscribeObservableOnMainThread(state::setValue)
            .also { it.addDisposable(disposables) }
    }

    override fun onCleared() {
        disposables.clear()
    }
}
