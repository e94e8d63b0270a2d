package app.startup4

import android.os.Looper
import app.settings.flag.FlagStore
import app.settings.usecase.SettingUpdateSink
import crash.CrashReporter
import music.settings_api.data.SettingsConstant.OfflineMode
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import settings.request.SetSettingsRequest
import rxtest.awaitIoIdle

/** The crash reporter counts the app offline from the stored offline mode at the start, then as the offline flag says. */
@RunWith(RobolectricTestRunner::class)
class OfflineModeCrashReportTest {
    @Test
    fun storedOfflineModeStartsTheReporterOfflineAndTheFlagTurnsItOnline() {
        val koin = GlobalContext.get()
        koin.get<SettingUpdateSink<OfflineMode.Mode>>().update(SetSettingsRequest(OfflineMode, OfflineMode.Mode.ON))
        OfflineModeInitializer().start()
        assertFalse(CrashReporter.getInstance().isOnline)
        // The initializer subscribes to the flag on an io thread, and the flag's changes are not kept for later subscribers.
        awaitIoIdle()

        koin.get<FlagStore>().emit(false)
        val end = System.currentTimeMillis() + 30_000
        while (!CrashReporter.getInstance().isOnline && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(CrashReporter.getInstance().isOnline)
    }
}
