/*
 * Each test sets its state before launcher() starts the activity: offline mode goes through the
 * Koin setting sink, tombstoning through the package's version name and the repository's remote
 * configuration. The test then finds the banner fragment in the activity's fragment manager and
 * waits for its layout or visibility to settle. It clicks the banner and checks the result: the
 * go-online dialog's text, or the store link that the application's shadow records as started.
 */
package music.navigation_ui

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.model2.VersionKey
import android.view.View
import android.view.ViewGroup
import music.navigation_ui.tombstoning.TombstoningFragment
import settingsstore.SettingsRepository
import settingsstore.SettingsRepositoryImpl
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

/** The launcher's offline-mode and tombstoning banners show when the stored setting or the remote configuration says, and act on a tap. */
@RunWith(RobolectricTestRunner::class)
class StickyBannersTest {
    /**
     * The application context supplies the banner dimension and the strings, and its shadow gives
     * both the package info and the next started activity.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun theLauncherShowsTheOfflineModeBannerInOfflineModeAndItsTapOffersToGoOnline() {
        // The mode is stored before the launcher is built, so the activity starts with offline
        // mode already on.
        GlobalContext.get().get<SettingUpdateSink<OfflineMode.Mode>>().update(SetSettingsRequest(OfflineMode, OfflineMode.Mode.ON))
        val activity = launcher()
        val banner = find<OfflineModeStickyBannerFragment>(activity.supportFragmentManager)!!.requireView()
        val height = app.resources.getDimensionPixelSize(R.dimen.sticky_banner_height)
        // The height is waited for rather than read at once, because the banner reaches its set
        // height only after the main looper has run.
        idle { banner.layoutParams.height == height }
        assertEquals(height, banner.layoutParams.height)

        // The launcher's dialogs and the go-online dialog's requests are subscribed on io threads after the start.
        awaitIoIdle { shadowOf(Looper.getMainLooper()).idle() }
        banner.performClick()
        // The dialog's texts are read fresh on each poll and come back empty while the fragment or
        // its view is absent, so waiting can start before the dialog exists.
        val dialog = { activity.supportFragmentManager.findFragmentByTag("DialogActionFragment")?.view?.let(::views).orEmpty()
            .filterIsInstance<TextView>().map { it.text.toString() } }
        idle { app.getString(R.string.GoOnlineTitle) in dialog() }
        assertTrue(dialog().toString(), app.getString(R.string.GoOnlineTitle) in dialog())
    }

    @Test
    fun aTombstonedVersionShowsTheTombstoningBannerWhoseTapOpensTheAppsStorePage() {
        // The remote configuration tombstones the versions up to 1.3.0; this one is 1.2.3.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "1.2.3"
        (GlobalContext.get().get<SettingsRepository>() as SettingsRepositoryImpl).configure(emptyMap(), mapOf(VersionKey.TOMBSTONING_VERSION_NUMBER to "1.3.0"))
        val activity = launcher()
        // The view is cast to ViewGroup because the tap goes to its first child, not to the banner
        // root.
        val banner = find<TombstoningFragment>(activity.supportFragmentManager)!!.requireView() as ViewGroup
        idle { banner.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, banner.visibility)

        banner.getChildAt(0).performClick()

        val opened = shadowOf(app).nextStartedActivity
        // The expected link carries this package's name, the same package whose version name was
        // set to 1.2.3 above.
        assertEquals("market://details?id=${app.packageName}", opened.dataString)
    }
}
