package navigation

import crossfade.event.CrossfadeDialogEvent
import crossfade.provider.CrossfadeDialogEventProvider
import crossfadecontrol.PlaybackController
import dialogevent.DialogEvent
import dialogsource.CrossfadeDialogEventSubject
import io.reactivex.rxjava3.core.Observable
import sleeptimer.SleepTimerController

/**
 * Opens the crossfade dialog (its rows: the crossfade's seconds and the edit row), which the activity's
 * LifecyclePresenter shows, and closes it once a row is picked; the edit row's requests open the custom
 * seconds sheet, which the activity's CrossfadeOptionsActivityDelegate shows.
 */
class CrossfadeSettingsNavigator(
    private val dialog: CrossfadeDialogEventSubject,
    private val edits: SleepTimerController,
) : SettingsNavigator, CrossfadeDialogEventProvider, PlaybackController {

    override fun openCrossfadeSettings() = dialog.emit(DialogEvent.Show)

    override fun refresh() = dialog.emit(DialogEvent.Hide)

    override fun build(): Observable<CrossfadeDialogEvent> = edits.observeEdits().map { CrossfadeDialogEvent.Show }
}
