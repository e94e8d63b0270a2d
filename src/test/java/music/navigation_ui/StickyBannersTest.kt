package music.navigation_ui

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.viewstate.ViewState
import com.e247.telmore.R
import music.my_music_ui.launcher
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import app.settings.usecase.SettingUpdateSink
import music.navigation_ui.offline_mode.OfflineModeStickyBannerFragment
import music.settings_api.data.SettingsConstant.OfflineMode
import android.widget.TextView
import org.junit.Assert.assertTrue
import rxtest.awaitIoIdle
import rxtest.find
import rxtest.views
import rxtest.idle
import settings.request.SetSettingsRequest

/** The launcher's offline-mode and tombstoning banners act on a tap, through the program's container. */
@RunWith(RobolectricTestRunner::class)
class StickyBannersTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun theLauncherShowsTheOfflineModeBannerInOfflineModeAndItsTapOffersToGoOnline() {
        GlobalContext.get().get<SettingUpdateSink<OfflineMode.Mode>>().update(SetSettingsRequest(OfflineMode, OfflineMode.Mode.ON))
        val activity = launcher()
        val banner = find<OfflineModeStickyBannerFragment>(activity.supportFragmentManager)!!.requireView()
        val height = app.resources.getDimensionPixelSize(R.dimen.sticky_banner_height)
        idle { banner.layoutParams.height == height }
        assertEquals(height, banner.layoutParams.height)

        // The launcher's dialogs and the go-online dialog's requests are subscribed on io threads after the start.
        awaitIoIdle { shadowOf(Looper.getMainLooper()).idle() }
        banner.performClick()
        val dialog = { activity.supportFragmentManager.findFragmentByTag("DialogActionFragment")?.view?.let(::views).orEmpty()
            .filterIsInstance<TextView>().map { it.text.toString() } }
        idle { app.getString(R.string.GoOnlineTitle) in dialog() }
        assertTrue(dialog().toString(), app.getString(R.string.GoOnlineTitle) in dialog())
    }

    @Test
    fun tappingTheTombstoningBannerOpensTheAppsStorePage() {
        val controller = GlobalContext.get().get<ViewState>().controller

        controller.cancelListener.onCancel(controller.idProvider.getId())

        val opened = shadowOf(app).nextStartedActivity
        assertEquals("market://details?id=${app.packageName}", opened.dataString)
    }
}
