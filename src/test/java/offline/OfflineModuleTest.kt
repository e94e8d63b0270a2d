package offline

import android.os.Looper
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
        val dialogs = mutableListOf<DialogEvent>()
        koin.get<ObserveDisplayAlertDialogUsecase>().build().subscribe { dialogs += it }

        koin.get<RunnableTask>().run()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("Du er offline"), dialogs.map { it.title })
        assertEquals(listOf("OK"), dialogs.single().items.map { it.title })
    }
}
