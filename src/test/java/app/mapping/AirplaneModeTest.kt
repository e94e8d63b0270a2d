package app.mapping

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import app.errorstate.ErrorCode
import app.errorstate.ErrorStateFactory
import app.errorstate.QueryErrorThrowable
import backend.BackEndAddress
import music.app_telmore.TelmoreApplication
import music.navigation_ui.activity.MainNavigationActivity
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Airplane mode from the program's start: with the launcher in front, the connectivity check failing and the
 * device's airplane mode on, the started resolver reports AIRPLANE_MODE, the launcher's network banner shows, and a
 * page that fails for want of a connection offers the device's airplane mode settings.
 */
@RunWith(RobolectricTestRunner::class)
class AirplaneModeTest {
    companion object {
        // The check's address is this machine's, where no server listens in this test.
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    @Test
    fun airplaneModeIsNoticedAndTheScreensOfferItsSettings() {
        val app = ApplicationProvider.getApplicationContext<TelmoreApplication>()
        Settings.Global.putInt(app.contentResolver, Settings.Global.AIRPLANE_MODE_ON, 1)
        // The resolver reads the key through Settings.System, which a device answers from Settings.Global; the host
        // keeps the two tables apart, so the device's answer is set in both.
        Settings.System.putInt(app.contentResolver, Settings.Global.AIRPLANE_MODE_ON, 1)
        val activity = Robolectric.buildActivity(MainNavigationActivity::class.java).setup().get()
        val banner = activity.supportFragmentManager.findFragmentById(com.e247.telmore.R.id.networkStateFragment)!!.requireView()
        val shown = app.resources.getDimensionPixelSize(com.e247.telmore.R.dimen.sticky_banner_height)
        val koin = GlobalContext.get()

        // The resolution debounces on a real-time scheduler.
        val deadline = System.nanoTime() + Duration.ofSeconds(30).toNanos()
        while (System.nanoTime() < deadline && (koin.get<NetworkStateFactory>().get() != ConnectionState.AIRPLANE_MODE || banner.layoutParams.height != shown)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
            Thread.sleep(20)
        }
        assertEquals(ConnectionState.AIRPLANE_MODE, koin.get<NetworkStateFactory>().get())
        assertEquals(shown, banner.layoutParams.height)

        val page = koin.get<ErrorStateFactory>().create(QueryErrorThrowable(ErrorCode.NETWORK_NO_CONNECTIVITY, null), {}, true, null)
        assertEquals(app.getString(com.e247.telmore.R.string.ErrorStateFlightModeTitle), page.errorMessageTitle)
        page.performAction()
        assertEquals(Settings.ACTION_AIRPLANE_MODE_SETTINGS, shadowOf(app).nextStartedActivity.action)
    }
}
