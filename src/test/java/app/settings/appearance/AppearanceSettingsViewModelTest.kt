/*
 * Opens the appearance page through the settings tab while signed in, selects the dark row, and
 * checks three effects. The stored mode becomes MANUAL_DARK, the dark row is marked and the light
 * row is not, and the app's default night mode becomes MODE_NIGHT_YES. The stored value and the
 * row marks are read right after the selection, while the night mode is waited for.
 */
package app.settings.appearance

import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.platform.ComposeView
import app.compose.RowItem
import app.deeplink2.SettingsType
import app.settings.usecase.SettingValueSource
import compose.waitFor
import music.settings_api.data.SettingsConstant
import music.settings_api.data.SettingsConstant.Appearance.Mode
import music.settings_ui.SettingsTab
import music.settings_ui.appearance.AppearanceFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import backend.BackEndAddress
import backend.BackEndServer
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The appearance page opened from the settings screen's row: a choice is kept and applied to the app. */
@RunWith(RobolectricTestRunner::class)
class AppearanceSettingsViewModelTest {
    @get:Rule
    val backEnd = BackEndServer()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    @Test
    fun choosingDarkKeepsItMarksItAndTurnsTheAppDark() {
        backEnd.signIn()
        val tab = SettingsTab(SettingsType.Appearance)
        val page = tab.shown<AppearanceFragment>()
        assertTrue(page.view is ComposeView)
        val model = page.viewModel

        model.darkOption.value!!.item.onRowSelected()

        assertEquals(Mode.MANUAL_DARK, GlobalContext.get().get<SettingValueSource<Mode>>().read(SettingsConstant.Appearance))
        // The dark row is cast to RowItem.Icon to read its selected flag.
        assertEquals(true, (model.darkOption.value!!.item as RowItem.Icon).selected)
        assertEquals(false, model.lightOption.value!!.item.selected)
        // The stored mode reaches the app's night mode a moment later.
        waitFor { AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES }
        // Restates the awaited condition, so a failure reports the expected and actual modes.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }
}
