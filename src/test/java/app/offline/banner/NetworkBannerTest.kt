package app.offline.banner

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import app.mapping.ConnectionState
import app.mapping.NetworkStateBuilder
import app.settings.usecase.SettingValueSource
import configuration.MaintenanceBannerEnabledFlag
import io.reactivex.rxjava3.subjects.BehaviorSubject
import music.settings_api.data.SettingsConstant
import music.settings_api.data.SettingsConstant.OfflineMode
import backend.BackEndAddress
import backend.BackEndServer
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ui.offlinebanner.OfflineBannerView
import java.time.Duration

/** The maintenance banner as its fragment registers it: shown while the back end reports maintenance (the network banner: ConnectionBannerTest). */
@RunWith(RobolectricTestRunner::class)
class NetworkBannerTest {
    @get:Rule
    val server = BackEndServer()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    private fun settle(banner: View, height: Int): Int {
        val deadline = System.nanoTime() + Duration.ofSeconds(30).toNanos() // the debounce runs on a real-time scheduler: slow under load
        while (System.nanoTime() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
            if (banner.layoutParams.height == height) return height
            Thread.sleep(20)
        }
        return banner.layoutParams.height
    }

    @Test
    fun theMaintenanceBannerShowsOnlyWhileMaintenanceIsReported() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val banner = View(context).apply { layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 0) }
        FrameLayout(context).addView(banner)
        val maintenance = BehaviorSubject.createDefault(false)
        val view = OfflineBannerView(
            object : NetworkStateBuilder { override fun build() = BehaviorSubject.createDefault(ConnectionState.CONNECTED) },
            object : MaintenanceBannerEnabledFlag { override fun build() = maintenance },
            object : SettingValueSource<OfflineMode.Mode> { override fun apply(setting: SettingsConstant<OfflineMode.Mode>) = OfflineMode.Mode.OFF },
        )
        val shown = context.resources.getDimensionPixelSize(com.e247.telmore.R.dimen.sticky_banner_height)

        view.onViewCreated(banner, null)
        view.onStop()
        maintenance.onNext(true)
        assertEquals(shown, settle(banner, shown))

        maintenance.onNext(false)
        assertEquals(0, settle(banner, 0))
    }
}
