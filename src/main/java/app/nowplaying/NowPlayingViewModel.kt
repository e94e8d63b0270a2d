/*
 * Exposes now-playing state to the UI as LiveData built from two Rx subscriptions on the playback
 * session stream. The first subscription reports whether a ZenvoTor radio session is active and
 * its cover. The second follows the radio loading flag only while such a session is active. Both
 * subscriptions are collected in one CompositeDisposable that is cleared when the ViewModel is
 * cleared.
 */
package app.nowplaying

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.rx.subscribeObservableOnMainThread
import app.session.model.Session
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import j9.MiscUtils
import player.control.FlagStream
import radio.tracks.usecase.ObservableUseCase

class NowPlayingViewModel(
    val playbackSource: ObservableUseCase,
    val radioSource: FlagStream
) : ViewModel() {

    val disposables = CompositeDisposable()

    /**
     * Starts as false, so observers see "no radio" before the first session arrives.
     */
    val isRadioActive: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)

    val coverUrl: MutableLiveData<String?> = MutableLiveData<String?>()

    val shouldDisplayRadioLoading: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>()

    init {
        MiscUtils.addDisposable(
            playbackSource.build()
                .subscribeObservableOnMainThread { playbackSessionValue ->
                    val isZenvoTor = playbackSessionValue is Session.ZenvoTorSession
                    // LiveData.setValue must run on the main thread, so these callbacks depend on
                    // main-thread delivery.
                    isRadioActive.setValue(isZenvoTor)
                    if (isZenvoTor) {
                        // Set only for radio sessions, so after switching away the last cover
                        // stays in place.
                        coverUrl.setValue((playbackSessionValue as Session.ZenvoTorSession).zenvoTor.preview.coverUrl)
                    }
                },
            disposables
        )

        // switchMap disposes the previous radio subscription each time a new session value
        // arrives, so stale loading flags from an earlier radio stop flowing.
        MiscUtils.addDisposable(
            playbackSource.build()
                .switchMap { playbackSessionValue ->
                    val isZenvoTor = playbackSessionValue is Session.ZenvoTorSession
                    val observable = if (isZenvoTor) {
                        radioSource.build()
                    } else {
                        // A non-radio session completes without items, so
                        // shouldDisplayRadioLoading keeps whatever value it last had.
                        Observable.empty()
                    }
                    return@switchMap observable
                }
                .subscribeObservableOnMainThread { shouldAlsoDisplayRadioLoading ->
                    shouldDisplayRadioLoading.setValue(shouldAlsoDisplayRadioLoading)
                },
            disposables
        )
    }

    /**
     * Disposes both subscriptions so they no longer write to this ViewModel's LiveData.
     */
    override fun onCleared() {
        disposables.clear()
    }
}
