package music.navigation_ui

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.miniplayer.PlayerState
import app.mymusic.ui.UnitValueHolder
import app.viewstate.ViewState
import com.e247.telmore.R
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.n_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stickybanner.StickyBannerFragmentProvider
import stickybanner.StickyBannerParameters
import stickybanner.StickyBannerStateLookup
import usecase.ObserveDisplayAlertDialogUsecase
import app.settings.usecase.SettingUpdateSink
import music.navigation_ui.activity.MainNavigationActivity
import music.navigation_ui.offline_mode.OfflineModeStickyBannerFragment
import music.settings_api.data.SettingsConstant.OfflineMode
import rxtest.find
import rxtest.idle
import settings.request.SetSettingsRequest

/** The launcher's offline-mode and tombstoning banners act on a tap, through the program's container. */
@RunWith(RobolectricTestRunner::class)
class StickyBannersTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun theLauncherShowsTheOfflineModeBannerInOfflineMode() {
        GlobalContext.get().get<SettingUpdateSink<OfflineMode.Mode>>().update(SetSettingsRequest(OfflineMode, OfflineMode.Mode.ON))
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(MainNavigationActivity::class.java, launch).setup().visible().get()
        val banner = find<OfflineModeStickyBannerFragment>(activity.supportFragmentManager)!!.requireView()
        val height = app.resources.getDimensionPixelSize(R.dimen.sticky_banner_height)
        idle { banner.layoutParams.height == height }
        assertEquals(height, banner.layoutParams.height)
    }

    @Test
    fun tappingTheOfflineModeBannerShowsTheGoOnlineDialog() {
        val koin = GlobalContext.get()
        val shown = koin.get<ObserveDisplayAlertDialogUsecase>().build().test()
        val banner = koin.get<PlayerState>()
        // The go-online dialog's initializer subscribes on the io thread after the start.
        val requests = koin.get<UnitValueHolder>().subject.value
        for (i in 0 until 6000) if (!requests.hasObservers()) Thread.sleep(5)

        banner.events.onSelected(banner.current)
        // The request crosses the io thread, then comes back to the main looper.
        for (i in 0 until 3000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (shown.values().isNotEmpty()) break
            Thread.sleep(10)
        }

        assertEquals(app.getString(R.string.GoOnlineTitle), shown.values().single().title)
    }

    @Test
    fun theOfflineModeBannersStateIsMadeOnceInItsFragmentsStore() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = n_2()
        activity.supportFragmentManager.beginTransaction().add(fragment, "banner").commitNow()
        val lookup = StickyBannerStateLookup(fragment, StickyBannerFragmentProvider(fragment), StickyBannerParameters)

        assertSame(lookup(), lookup())
    }

    @Test
    fun tappingTheTombstoningBannerOpensTheAppsStorePage() {
        val controller = GlobalContext.get().get<ViewState>().controller

        controller.cancelListener.onCancel(controller.idProvider.getId())

        val opened = shadowOf(app).nextStartedActivity
        assertEquals("market://details?id=${app.packageName}", opened.dataString)
    }
}
