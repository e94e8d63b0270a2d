package music.settings_ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.compose.SettingsItem.ClickItem
import app.deeplink2.SettingsType
import compose.waitFor
import music.navigation_ui.activity.MainNavigationActivity
import music.settings_ui.settings.SettingsFragment
import org.robolectric.Robolectric
import rxtest.all

/**
 * The program started by the settings link (its DeeplinkRouter's "indstillinger"): the launcher opens the settings screen in the
 * front page's tab, and its row of [type] is clicked; [page] is the page that the tab shows.
 */
class SettingsTab(type: SettingsType) {
    val activity: FragmentActivity = ApplicationProvider.getApplicationContext<Context>().let { context ->
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("telmore://indstillinger")).setClassName(context, MainNavigationActivity::class.java.name)
        Robolectric.buildActivity(MainNavigationActivity::class.java, link).setup().visible().get()
    }

    fun page() = all(activity.supportFragmentManager).filterIsInstance<NavHostFragment>().firstOrNull()?.childFragmentManager?.fragments?.lastOrNull()

    init {
        val items = { (page() as? SettingsFragment)?.viewModel?.settingsItems?.value }
        waitFor { items()?.any { it.type == type } == true }
        (items()!!.first { it.type == type }.item as ClickItem).onClick()
    }
}
