package navigation

import app.core.function.Consumer
import dialog.event.DialogEvent
import dialog.event.DialogEventSubject

/**
 * Raises an action dialog: the event goes on the app's dialog stream, which the DialogPresenter
 * of the resumed activity shows as a DialogActionFragment.
 */
class DialogNavigator(private val events: DialogEventSubject) : Consumer<DialogEvent> {
    override fun accept(item: DialogEvent) = events.emit(item)

    fun show(event: DialogEvent) = accept(event)
}
