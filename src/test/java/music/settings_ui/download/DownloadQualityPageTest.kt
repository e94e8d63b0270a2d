package music.settings_ui.download

import android.net.Uri
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.compose.SettingsItem.ClickItem
import app.deeplink2.SettingsType
import app.deeplink3.DeepLinkRelay
import app.deeplink3.OpenSettingsHandler
import app.settings.usecase.SettingValueSource
import backend.BackEndAddress
import backend.BackEndServer
import com.e247.telmore.R
import compose.tap
import compose.waitFor
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.navigation_api.domain.model.OpenSettingsRequest
import music.settings_api.data.SettingsConstant
import music.settings_ui.settings.SettingsFragment
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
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
        val links = koin.get<DeepLinkRelay>().observe().test()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = NavHostFragment.create(R.navigation.my_music_graph)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val page = { host.childFragmentManager.fragments.lastOrNull() }
        val follow = { count: Int -> host.navController.navigate(Uri.parse(links.awaitCount(count).values()[count - 1].uri)) }

        koin.get<OpenSettingsHandler>().accept(OpenSettingsRequest(AnalyticsNavigationBreadCrumb.empty()))
        follow(1)
        waitFor { (page() as? SettingsFragment)?.viewModel?.settingsItems?.value?.any { it.type == SettingsType.Download } == true }
        ((page() as SettingsFragment).viewModel.settingsItems.value!!.first { it.type == SettingsType.Download }.item as ClickItem).onClick()
        follow(2)
        waitFor { page() is SettingsDownloadFragment }
        waitFor { runCatching { tap(page()!!.requireView(), activity.getString(R.string.SettingsDownloadQualityTitle)) }.isSuccess }
        follow(3)
        waitFor { page() is SettingsDownloadQualityFragment }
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
