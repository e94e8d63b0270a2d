package music.settings_ui.download

import android.view.View
import app.deeplink2.SettingsType
import app.settings.usecase.SettingValueSource
import backend.BackEndAddress
import backend.BackEndServer
import com.e247.telmore.R
import compose.tap
import compose.waitFor
import music.settings_api.data.SettingsConstant
import music.settings_ui.SettingsTab
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/**
 * From the settings screen, the download row opens the download settings, its quality row the download
 * quality page, and the quality tapped there is kept and shown as the chosen one.
 */
@RunWith(RobolectricTestRunner::class)
class DownloadQualityPageTest {
    @get:Rule
    val backEnd = BackEndServer()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    @Test
    fun aQualityPickedOnItsPageIsKept() {
        // Signed in, the settings list shows the download row (the offline feature).
        backEnd.signIn()
        val koin = GlobalContext.get()
        val tab = SettingsTab(SettingsType.Download)
        val activity = tab.activity
        val page = tab::page
        val settings = tab.shown<SettingsDownloadFragment>()
        waitFor { runCatching { tap(settings.requireView(), activity.getString(R.string.SettingsDownloadQualityTitle)) }.isSuccess }
        // The page follows the stored quality through a subscription made on an io thread, which sees no earlier change.
        tab.shown<SettingsDownloadQualityFragment>()
        val hifi = activity.getString(R.string.SettingsDownloadQualityHifi)
        waitFor { runCatching { tap(page()!!.requireView(), hifi) }.isSuccess }

        val read = koin.get<SettingValueSource<SettingsConstant.DownloadQuality.Mode>>()
        waitFor { read.read(SettingsConstant.DownloadQuality) == SettingsConstant.DownloadQuality.Mode.FLAC }
        assertEquals(SettingsConstant.DownloadQuality.Mode.FLAC, read.read(SettingsConstant.DownloadQuality))
        val options = (page() as SettingsDownloadQualityFragment).viewModel.items
        waitFor { options.value!!.filter { it.checked }.map { it.title } == listOf(hifi) }
        assertEquals(listOf(hifi), options.value!!.filter { it.checked }.map { it.title })
    }
}
