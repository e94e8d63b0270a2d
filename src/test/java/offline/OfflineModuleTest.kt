package offline

import android.os.Looper
import app.mymusic.ui.UnitValueHolder
import dialog.event.DialogEvent
import offline.downloads.RunnableTask
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import usecase.ObserveDisplayAlertDialogUsecase

/** Leaving offline mode raises the go-online dialog that the program's start listens for. */
@RunWith(RobolectricTestRunner::class)
class OfflineModuleTest {

    @Test
    fun theOfflineResetRaisesTheGoOnlineDialog() {
        val koin = GlobalContext.get()
        val dialogs = java.util.Collections.synchronizedList(mutableListOf<DialogEvent>())
        koin.get<ObserveDisplayAlertDialogUsecase>().build().subscribe { dialogs += it }

        // The start's go-online listener subscribes to the shared holder on an io thread.
        val holder = koin.get<UnitValueHolder>()
        val subscribed = System.currentTimeMillis() + 30_000
        while (!holder.subject.value.hasObservers() && System.currentTimeMillis() < subscribed) Thread.sleep(10)

        koin.get<RunnableTask>().run()
        // The holder and the dialog stream hand over on RxJava's io threads, the dialog is raised
        // on the main thread.
        val until = System.currentTimeMillis() + 30_000
        while (dialogs.isEmpty() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        assertEquals(listOf("Du er offline"), dialogs.map { it.title })
        assertEquals(listOf("OK"), dialogs.single().items.map { it.title })
    }
}
