package app.mapping

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import backend.BackEndAddress
import backend.CatalogueServer
import com.e247.telmore.R
import music.my_music_ui.launcher
import music.navigation_ui.activity.MainNavigationActivity
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The launcher's network banner shows when the device's connection drops and hides when it returns. */
@RunWith(RobolectricTestRunner::class)
class ConnectionBannerTest {
    private var server = CatalogueServer(port = BackEndAddress.port()).start()

    @After
    fun stop() = server.stop()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    /** The banner's height once it is [height], up to 30 s: the resolution debounces on a real-time scheduler. */
    private fun settle(banner: View, height: Int): Int {
        val deadline = System.nanoTime() + Duration.ofSeconds(30).toNanos()
        while (banner.layoutParams.height != height && System.nanoTime() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
            Thread.sleep(20)
        }
        return banner.layoutParams.height
    }

    @Test
    fun theBannerShowsWhenTheConnectionDropsAndHidesWhenItReturns() {
        val activity = launcher()
        val banner = activity.supportFragmentManager.findFragmentById(R.id.networkStateFragment)!!.requireView()
        val shown = activity.resources.getDimensionPixelSize(R.dimen.sticky_banner_height)
        val manager = activity.getSystemService(ConnectivityManager::class.java)
        val connectivity = shadowOf(manager)
        val wifi = manager.activeNetworkInfo
        val network = manager.activeNetwork
        // The start's check reaches the back end's stand-in (the check's address here): the connection is up.
        assertEquals(0, settle(banner, 0))

        // The device's network goes, and with it what the check reaches.
        server.stop()
        connectivity.setActiveNetworkInfo(null)
        connectivity.networkCallbacks.forEach { it.onLost(network!!) }
        assertEquals(shown, settle(banner, shown))

        server = CatalogueServer(port = BackEndAddress.port()).start()
        connectivity.setActiveNetworkInfo(wifi)
        connectivity.networkCallbacks.forEach { it.onAvailable(network!!) }
        assertEquals(0, settle(banner, 0))
    }

    @Test
    fun theBannerStaysHiddenWhileTheConnectionIsCheckedAgainOnTheAppsReturn() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val controller = Robolectric.buildActivity(MainNavigationActivity::class.java, launch).setup().visible()
        val banner = controller.get().supportFragmentManager.findFragmentById(R.id.networkStateFragment)!!.requireView()
        assertEquals(0, settle(banner, 0))

        // Away and back: the app checks its connection again, which stays unresolved until the check's answer, 2 s on
        // at the earliest (its debounce).
        controller.pause().stop().restart().start().resume()
        val heights = (1..50).map {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
            banner.layoutParams.height
        }
        assertEquals(listOf(0), heights.distinct())
    }
}
