/*
 * Checks that DialogNavigator's two ways of raising a dialog, a direct show and the Completable
 * from toCompletableWithArg, both reach ObserveDisplayAlertDialogUsecase's stream in call order.
 */
package navigation

import dialog.event.DialogEvent
import extensions.toCompletableWithArg
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import usecase.ObserveDisplayAlertDialogUsecase
import rxtest.awaitItems

/** A dialog that the app raises reaches the stream that the activity's DialogPresenter shows. */
@RunWith(RobolectricTestRunner::class)
class DialogNavigatorTest {
    @Test
    fun raisedDialogsReachThePresentersStreamInOrder() {
        val koin = GlobalContext.get()
        // Subscribed before either dialog is raised, so neither emission is missed.
        val shown = koin.get<ObserveDisplayAlertDialogUsecase>().build().test()
        val navigator = koin.get<DialogNavigator>()
        val first = DialogEvent("Offline", "No connection", "OK") {}
        val second = DialogEvent("Delete?", "", "Delete", "Keep", {}, {})

        navigator.show(first)
        navigator.toCompletableWithArg(second).subscribe()

        // assertValues checks the order as well as equality.
        shown.awaitItems(2).assertValues(first, second)
    }
}
