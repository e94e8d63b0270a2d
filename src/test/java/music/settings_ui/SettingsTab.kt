package music.settings_ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.compose.ProfileList
import app.compose.SettingsItem.ClickItem
import app.deeplink2.SettingsType
import app.settings.usecase.SettingValueSource
import com.e247.telmore.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import compose.waitFor
import music.navigation_ui.activity.MainNavigationActivity
import music.settings_api.data.SettingsConstant
import music.settings_ui.settings.SettingsFragment
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import rxtest.awaitIoIdle

/**
 * The program started from its launcher intent, its my music tab picked and the tab's profile icon tapped, which opens the
 * settings screen in that tab (or, [byLink], started by the settings link, its DeeplinkRouter's "indstillinger", which opens
 * the settings screen in the front page's tab); the screen's row of [type], if one is given, is clicked; [page] is the page that the tab shows.
 */
class SettingsTab(type: SettingsType?, byLink: Boolean = false) {
    val controller = ApplicationProvider.getApplicationContext<Context>().let { context ->
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("telmore://indstillinger")).setClassName(context, MainNavigationActivity::class.java.name)
        Robolectric.buildActivity(MainNavigationActivity::class.java, if (byLink) link else context.packageManager.getLaunchIntentForPackage(context.packageName))
            .setup().visible()
    }
    val activity: FragmentActivity = controller.get()

    fun page() = (activity.supportFragmentManager.primaryNavigationFragment as? NavHostFragment)?.childFragmentManager?.fragments?.lastOrNull()

    /**
     * The page of type [P], once the tab shows it with its view (and so its view model) and the subscriptions that the page
     * makes on io threads stand (its deep link presenter's and its model's: they take no link or change sent before).
     */
    inline fun <reified P : Fragment> shown(): P {
        waitFor { (page() as? P)?.view != null }
        awaitIoIdle { shadowOf(Looper.getMainLooper()).idle() }
        return page() as P
    }

    /** The settings screen's row of [type], once the screen shows it. */
    fun row(type: SettingsType) = (page() as? SettingsFragment)?.viewModel?.settingsItems?.value?.firstOrNull { it.type == type }?.item

    init {
        if (!byLink) {
            activity.findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = R.id.my_music_graph
            waitFor { activity.findViewById<View>(R.id.my_music_profile)?.isShown == true }
            // The icon's request goes to the launcher's handler, which subscribes on an io thread to a relay that keeps
            // nothing; the screen's row opens its page through the screen's deep link presenter, subscribed so too.
            awaitIoIdle { shadowOf(Looper.getMainLooper()).idle() }
            activity.findViewById<View>(R.id.my_music_profile).performClick()
        }
        if (type != null) {
            waitFor { row(type) != null }
            awaitIoIdle { shadowOf(Looper.getMainLooper()).idle() }
            when (val item = row(type)) {
                is ClickItem -> item.onClick()
                is ProfileList -> item.onProfileListClick()
                else -> error("The settings row of $type takes no click")
            }
        }
    }
}

/** The value of [setting] that the program's settings store holds. */
fun <T> stored(setting: SettingsConstant<T>): T = GlobalContext.get().get<SettingValueSource<T>>().read(setting)
