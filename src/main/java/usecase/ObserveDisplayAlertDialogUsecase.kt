package usecase

import app.core.function.ObservableSupplier
import dialog.event.DialogEvent
import dialog.event.DialogEventSubject

/** The dialogs that the app raises through DialogNavigator, in the order they are raised. */
class ObserveDisplayAlertDialogUsecase(private val events: DialogEventSubject) : ObservableSupplier<DialogEvent> {
    override fun build() = events.observe()
}
