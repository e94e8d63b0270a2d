package app.settings4

import app.compose.SettingsItem.ClickItem
import app.deeplink2.SettingsType
import androidx.compose.ui.platform.ComposeView
import backend.BackEndAddress
import backend.BackEndServer
import android.os.Looper
import compose.waitFor
import music.settings_ui.SettingsTab
import music.settings_ui.about.AboutFragment
import music.settings_ui.appearance.AppearanceFragment
import music.settings_ui.language.LanguageFragment
import music.settings_ui.player.PlayerSettingFragment
import music.settings_ui.settings.SettingsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import rxtest.awaitIoIdle

/**
 * The settings link opens the settings screen in the launcher's front page tab (its graph holds the settings graph, as the
 * pending-setting and new-feature handlers open it there too), and the screen's rows open their pages.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsViewModelTest {
    @get:Rule
    val server = BackEndServer()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    @Test
    fun theSettingsLinkOpensTheSettingsScreenInTheLauncherWithItsPages() {
        val tab = SettingsTab(SettingsType.Player, byLink = true)
        waitFor { tab.page() is PlayerSettingFragment }
        assertEquals(PlayerSettingFragment::class, tab.page()!!::class)
        tab.activity.onBackPressedDispatcher.onBackPressed()
        waitFor { tab.page() is SettingsFragment }
        val settings = tab.page() as SettingsFragment
        assertTrue(settings.view is ComposeView)

        // Each of these rows opens its page in the same tab.
        val pages = listOf(SettingsType.Appearance to AppearanceFragment::class, SettingsType.Language to LanguageFragment::class,
            SettingsType.About to AboutFragment::class)
        val items = settings.viewModel.settingsItems.value!!
        for ((type, pageClass) in pages) {
            // The settings screen, shown again, takes the rows' links through a subscription made on an io thread, which sees no
            // earlier link.
            awaitIoIdle { shadowOf(Looper.getMainLooper()).idle() }
            (items.first { it.type == type }.item as ClickItem).onClick()
            waitFor { tab.page()?.let { it::class } == pageClass }
            assertEquals(pageClass, tab.page()!!::class)
        }
    }
}
