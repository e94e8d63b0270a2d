/*
 * Watches the maintenance banner's layout height on the launcher while the remote settings are
 * reconfigured. The banner is hidden at start and grows to the sticky-banner height, with its
 * title, once maintenance is enabled. It is hidden again after the settings are emptied. Each step
 * polls the height with a time limit through settle.
 */
package app.offline.banner

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.model2.SettingKey
import backend.BackEndAddress
import backend.BackEndServer
import com.e247.telmore.R
import music.my_music_ui.launcher
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import rxtest.texts
import settingsstore.SettingsRepository
import settingsstore.SettingsRepositoryImpl
import java.time.Duration

/** The launcher's maintenance banner shows, with its title, while the remote settings report maintenance (the network banner: ConnectionBannerTest). */
@RunWith(RobolectricTestRunner::class)
class NetworkBannerTest {
    @get:Rule
    val server = BackEndServer()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    /**
     * Returns the height as soon as it matches; otherwise it returns whatever height the banner
     * has at the deadline, so the caller's assertEquals reports the mismatch.
     */
    private fun settle(banner: View, height: Int): Int {
        val deadline = System.nanoTime() + Duration.ofSeconds(30).toNanos() // the debounce runs on a real-time scheduler: slow under load
        while (System.nanoTime() < deadline) {
            // Each pass moves the main looper's clock 4 s ahead and runs what falls due, then
            // sleeps 20 ms in real time for work off the main thread.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
            if (banner.layoutParams.height == height) return height
            Thread.sleep(20)
        }
        return banner.layoutParams.height
    }

    @Test
    fun theMaintenanceBannerShowsOnlyWhileMaintenanceIsReported() {
        val activity = launcher()
        val banner = activity.supportFragmentManager.findFragmentById(R.id.maintenanceFragment)!!.requireView()
        val shown = activity.resources.getDimensionPixelSize(R.dimen.sticky_banner_height)
        // The cast gives access to configure on the container's repository.
        val remote = GlobalContext.get().get<SettingsRepository>() as SettingsRepositoryImpl
        assertEquals(0, settle(banner, 0))

        remote.configure(mapOf(SettingKey.MAINTENANCE_BANNER_ENABLED to "true", SettingKey.MAINTENANCE_BANNER_TITLE to "Vedligeholdelse i nat"))
        assertEquals(shown, settle(banner, shown))
        assertEquals(true, "Vedligeholdelse i nat" in texts(banner))

        // An empty map drops both keys, which the banner reads as maintenance off.
        remote.configure(emptyMap())
        assertEquals(0, settle(banner, 0))
    }
}
