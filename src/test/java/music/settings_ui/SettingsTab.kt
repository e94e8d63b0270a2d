package music.settings_ui

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.compose.SettingsItem.ClickItem
import app.deeplink2.SettingsType
import app.deeplink3.DeepLinkRelay
import app.deeplink3.OpenSettingsHandler
import com.e247.telmore.R
import compose.waitFor
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.navigation_api.domain.model.OpenSettingsRequest
import music.settings_ui.settings.SettingsFragment
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import rxtest.awaitItems

/**
 * My music's tab in an activity of its own, with the settings screen opened through the program's handler and its row of
 * [type] clicked: [page] is the page shown, [follow] goes to the count-th link that the pages have sent.
 */
class SettingsTab(type: SettingsType) {
    private val links = GlobalContext.get().get<DeepLinkRelay>().observe().test()
    val activity: FragmentActivity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val host = NavHostFragment.create(R.navigation.my_music_graph)

    fun page() = host.childFragmentManager.fragments.lastOrNull()

    fun follow(count: Int) = host.navController.navigate(Uri.parse(links.awaitItems(count).values()[count - 1].uri))

    init {
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        GlobalContext.get().get<OpenSettingsHandler>().accept(OpenSettingsRequest(AnalyticsNavigationBreadCrumb.empty()))
        follow(1)
        val items = { (page() as? SettingsFragment)?.viewModel?.settingsItems?.value }
        waitFor { items()?.any { it.type == type } == true }
        (items()!!.first { it.type == type }.item as ClickItem).onClick()
        follow(2)
    }
}
