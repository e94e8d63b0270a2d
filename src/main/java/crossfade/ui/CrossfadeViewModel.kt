/*
 * Holds the crossfade option list for the dialog and handles its rows. Options stream from
 * CrossfadeRepository into crossfadeOptions on the main thread. Clicking an option stores the
 * chosen overlap, tracks it and refreshes playback, while the edit row asks SleepTimerController
 * to edit and then refreshes playback. The single subscription stays in disposables until
 * onCleared.
 */
package crossfade.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.crossfade.settings.CrossfadeItem
import app.crossfade.settings.CrossfadeOptionsRequest
import app.events.AppEvent
import app.rx.subscribeObservableOnMainThread
import crossfadecontrol.CrossfadeRelay
import crossfadecontrol.CrossfadeRepository
import crossfadecontrol.PlaybackController
import io.reactivex.rxjava3.disposables.CompositeDisposable
import music.settings_api.data.SettingsConstant
import app.settings.usecase.SettingUpdateSink
import settings.request.SetSettingsRequest
import sleeptimer.SleepTimerController
import app.disposable.addTo

class CrossfadeViewModel(
    settingsRepository: CrossfadeRepository,
    crossfadeOverlapSubject: SettingUpdateSink<SettingsConstant.CrossfadeSecondsOverlap>,
    playbackController: PlaybackController,
    sleepTimerController: SleepTimerController,
    crossfadeRelay: CrossfadeRelay
) : ViewModel() {
    val settingsRepository: CrossfadeRepository
    val crossfadeOverlapSubject: SettingUpdateSink<SettingsConstant.CrossfadeSecondsOverlap>
    val playbackController: PlaybackController
    val sleepTimerController: SleepTimerController
    val crossfadeRelay: CrossfadeRelay
    /**
     * Written only by the main-thread subscriber, and holds no value until the first emission.
     */
    @JvmField val crossfadeOptions: MutableLiveData<List<CrossfadeItem>> = MutableLiveData()

    /**
     * Declared above init so it already exists when init adds the subscription, because Kotlin
     * runs property initializers and init blocks in textual order.
     */
    val disposables: CompositeDisposable = CompositeDisposable()

    override fun onCleared() {
        // Disposing the subscription stops the repository stream from calling back into this view
        // model.
        disposables.clear()
    }

    init {
        this.settingsRepository = settingsRepository
        this.crossfadeOverlapSubject = crossfadeOverlapSubject
        this.playbackController = playbackController
        this.sleepTimerController = sleepTimerController
        this.crossfadeRelay = crossfadeRelay
        // CrossfadeOptionsRequest carries both private handlers into observeOptions, so the items
        // it builds can call back into this view model.
        val request = CrossfadeOptionsRequest(
            ::clickCrossfadeItem, ::editSleepTimerCustomMinutes
        )

        addTo(
            subscribeObservableOnMainThread(settingsRepository.observeOptions(request)) { options: List<CrossfadeItem> ->
                crossfadeOptions.setValue(
                    options
                )
            }, disposables
        )
    }

    /**
     * For example, an option whose seconds is 6 pushes SetSettingsRequest(CrossfadeSeconds, that
     * option) and ChooseCrossfadeSetting(6, false), then refreshes playback.
     */
    private fun clickCrossfadeItem(crossfadeSecondsOverlap: SettingsConstant.CrossfadeSecondsOverlap) {
        val setSettingsRequest = SetSettingsRequest(
            SettingsConstant.CrossfadeSeconds, crossfadeSecondsOverlap
        )
        crossfadeOverlapSubject.push(setSettingsRequest)
        val event = AppEvent.ChooseCrossfadeSetting(crossfadeSecondsOverlap.seconds, false)
        crossfadeRelay.push(event)
        playbackController.refresh()
    }

    private fun editSleepTimerCustomMinutes() {
        // edit() goes to the single SleepTimerController, whose edit requests open the custom
        // seconds sheet.
        sleepTimerController.edit()
        playbackController.refresh()
    }
}
