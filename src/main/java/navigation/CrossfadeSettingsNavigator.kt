package navigation

import crossfade.event.CrossfadeDialogEvent
import crossfade.provider.CrossfadeDialogEventProvider
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Opens the crossfade dialog: the request goes on the stream that the activity's
 * CrossfadeOptionsActivityDelegate shows the dialog from.
 */
class CrossfadeSettingsNavigator : SettingsNavigator, CrossfadeDialogEventProvider {
    private val events = PublishSubject.create<CrossfadeDialogEvent>()

    override fun openCrossfadeSettings() = events.onNext(CrossfadeDialogEvent.Show)

    override fun build(): Observable<CrossfadeDialogEvent> = events
}
