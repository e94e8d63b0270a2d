/*
 * Holds the sleep timer option list for the sheet and reacts to choices made in it. At creation it
 * subscribes to the options source with callbacks for option clicks and custom-minutes edits, and
 * each emitted list is posted to items on the main thread. A chosen mode is tracked, stored in
 * QueueStateHolder and followed by the action handler; the custom-minutes action runs its own
 * handler first and then the same action handler.
 */
package app.sleeptimer.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.casting.DismissActionSource
import app.rx.subscribeCompletable
import app.rx.subscribeObservableOnMainThread
import app.sleeptimer.state.QueueStateHolder
import app.disposable.addTo as disposedBy
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.timer.SleepTimerMode
import nl.galtedex.SleepTimerItem
import nl.galtedex.SleepTimerOptionsRequest
import nl.galtedex.SleepTimerTrackingAction
import sleeptimer.SleepTimerActionHandler
import sleeptimer.SleepTimerOptionsSource
import sleeptimer.SleepTimerSelectionHandler

internal class SleepTimerViewModel(
    private val repository: QueueStateHolder,
    private val clickHandler: SleepTimerSelectionHandler,
    private val settings: SleepTimerOptionsSource,
    private val navigator: SleepTimerActionHandler,
    private val customMinutesHandler: DismissActionSource
) : ViewModel() {

    val items = MutableLiveData<List<SleepTimerItem>>()
    /**
     * Holds the init subscription until onCleared disposes it.
     */
    private val disposables = CompositeDisposable()

    init {
        settings
            .map(
                input = SleepTimerOptionsRequest(
                    onClickOption = ::clickSleepTimerItem,
                    startEditAction = ::editSleepTimerCustomMinutes,
                )
            )
            .subscribeObservableOnMainThread { items -> this.items.value = items }
            .disposedBy(disposables)
    }

    private fun clickSleepTimerItem(modes: SleepTimerMode) {
        // The tracking Completable is subscribed without being joined or added to disposables, so
        // storing the mode and running the navigator do not wait for it.
        clickHandler
            .map(SleepTimerTrackingAction(modes, false))
            .subscribeCompletable()

        repository.accept(modes)
        navigator.run()
    }

    /**
     * Runs the custom-minutes handler before the navigator, ending with the same step as an option
     * click.
     */
    private fun editSleepTimerCustomMinutes() {
        customMinutesHandler.run()
        navigator.run()
    }

    /**
     * Disposing ends the options subscription from init, so no list is posted to items after the
     * view model is cleared.
     */
    override fun onCleared() {
        disposables.dispose()
    }
}
