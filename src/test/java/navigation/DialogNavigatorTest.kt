package navigation

import dialog.event.DialogEvent
import dialog.event.DialogEventSubject
import extensions.toCompletableWithArg
import org.junit.Test
import usecase.ObserveDisplayAlertDialogUsecase

/** A dialog that the app raises reaches the stream that the activity's DialogPresenter shows. */
class DialogNavigatorTest {
    @Test
    fun raisedDialogsReachThePresentersStreamInOrder() {
        val events = DialogEventSubject()
        val shown = ObserveDisplayAlertDialogUsecase(events).build().test()
        val navigator = DialogNavigator(events)
        val first = DialogEvent("Offline", "No connection", "OK") {}
        val second = DialogEvent("Delete?", "", "Delete", "Keep", {}, {})

        navigator.show(first)
        navigator.toCompletableWithArg(second).subscribe()

        shown.awaitCount(2).assertValues(first, second)
    }
}
