package app.settings4

import app.compose.SettingsItem.ClickItem
import app.deeplink2.SettingsType
import app.deeplink3.DeepLinkRelay
import androidx.compose.ui.platform.ComposeView
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import android.net.Uri
import com.e247.telmore.R
import app.deeplink3.OpenSettingsHandler
import music.navigation_api.domain.model.OpenSettingsRequest
import androidx.navigation.fragment.NavHostFragment
import org.robolectric.Shadows.shadowOf
import music.settings_ui.settings.SettingsFragment
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.settings_ui.about.AboutFragment
import music.settings_ui.appearance.AppearanceFragment
import music.settings_ui.language.LanguageFragment
import music.settings_ui.player.PlayerSettingFragment
import org.robolectric.Robolectric
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import backend.BackEndAddress
import backend.BackEndServer
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import rxtest.awaitItems

/** The settings screen from the program's container, opened with the request that its deep link carries, whose rows open their pages. */
@RunWith(RobolectricTestRunner::class)
class SettingsViewModelTest {
    @get:Rule
    val server = BackEndServer()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    private val koin get() = GlobalContext.get()

    @Test
    fun theSettingsScreenOpensAtItsRouteWithItsPages() {
        // What the settings link's route (DeeplinkRouter), the pending-setting and new-feature handlers call: it
        // sends the settings screen's link, which the my music tab's graph opens, as the tab's host does.
        val links = koin.get<DeepLinkRelay>().observe().test()
        koin.get<OpenSettingsHandler>().accept(OpenSettingsRequest(AnalyticsNavigationBreadCrumb.empty()))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = NavHostFragment.create(R.navigation.my_music_graph)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        host.navController.navigate(Uri.parse(links.awaitItems(1).values().single().uri))
        val page = { host.childFragmentManager.fragments.last() as? SettingsFragment }
        val end = System.currentTimeMillis() + 20_000
        while (page()?.viewModel?.settingsItems?.value?.any { it.type == SettingsType.About } != true && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertTrue(page()!!.view is ComposeView)
        val types = page()!!.viewModel.settingsItems.value!!.map { it.type }
        assertTrue(types.toString(), types.containsAll(listOf(SettingsType.Player, SettingsType.Appearance, SettingsType.Language, SettingsType.About)))

        // Each of these rows opens its page in the same graph.
        val pages = listOf(SettingsType.Player to PlayerSettingFragment::class, SettingsType.Appearance to AppearanceFragment::class,
            SettingsType.Language to LanguageFragment::class, SettingsType.About to AboutFragment::class)
        val items = page()!!.viewModel.settingsItems.value!!
        pages.forEachIndexed { index, (type, pageClass) ->
            (items.first { it.type == type }.item as ClickItem).onClick()
            host.navController.navigate(Uri.parse(links.awaitItems(index + 2).values()[index + 1].uri))
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(pageClass, host.childFragmentManager.fragments.last()::class)
        }
    }
}
