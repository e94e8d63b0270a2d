package app.offline.banner

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import app.mapping.ConnectionState
import app.mapping.NetworkStateBuilder
import app.mapping.NetworkStateFactory
import app.settings.usecase.SettingValueSource
import configuration.MaintenanceBannerEnabledFlag
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import music.settings_api.data.SettingsConstant
import music.settings_api.data.SettingsConstant.OfflineMode
import backend.BackEndAddress
import backend.BackEndServer
import music.navigation_ui.activity.MainNavigationActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ui.offlinebanner.OfflineBannerView
import java.time.Duration

/** The sticky banners as their fragments register them: network while the connection is down, maintenance while the back end reports it. */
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

    @After
    fun resetSchedulers() = RxJavaPlugins.reset()

    @Test
    fun theLaunchersNetworkBannerCollapsesWhileTheConnectionIsUp() {
        // The start's connectivity check reaches the back end's stand-in, so the connection reads CONNECTED.
        val activity = Robolectric.buildActivity(MainNavigationActivity::class.java).setup().get()
        val banner = activity.supportFragmentManager.findFragmentById(com.e247.telmore.R.id.networkStateFragment)!!.requireView()

        assertEquals(0, settle(banner, 0))
    }

    @Test
    fun theBannerShowsWhenTheConnectionDropsAndHidesWhenItReturns() {
        // The current state (a Single) and the changes are subscribed on io threads apiece; run them in order, or
        // the current WIFI may reach the main thread after the drop and collapse the banner again.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        val context = ApplicationProvider.getApplicationContext<Context>()
        val banner = View(context).apply { layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 0) }
        FrameLayout(context).addView(banner)
        val connection = BehaviorSubject.createDefault(ConnectionState.WIFI)
        val presenter = OfflineBannerPresenter(
            object : NetworkStateBuilder { override fun build() = connection },
            object : NetworkStateFactory { override fun get() = connection.value!! },
            object : SettingValueSource<OfflineMode.Mode> { override fun apply(setting: SettingsConstant<OfflineMode.Mode>) = OfflineMode.Mode.OFF },
        )
        val shown = context.resources.getDimensionPixelSize(com.e247.telmore.R.dimen.sticky_banner_height)

        presenter.onViewCreated(banner, null)
        presenter.onStop() // the fragment's start dispatches its plugins' onStop (androidx.fragment.app.n_2's M)
        connection.onNext(ConnectionState.FLIGHT_MODE)
        assertEquals(shown, settle(banner, shown))

        connection.onNext(ConnectionState.MOBILE)
        assertEquals(0, settle(banner, 0))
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
