package app.settings.appearance

import android.os.Looper
import androidx.appcompat.app.AppCompatDelegate
import app.compose.RowItem
import app.settings.usecase.SettingValueSource
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.settings_api.data.SettingsConstant
import music.settings_api.data.SettingsConstant.Appearance.Mode
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The appearance page from the program's container: a choice is kept and applied to the app. */
@RunWith(RobolectricTestRunner::class)
class AppearanceSettingsViewModelTest {
    private val koin get() = GlobalContext.get()

    @Test
    fun choosingDarkKeepsItMarksItAndTurnsTheAppDark() {
        val model = koin.get<AppearanceSettingsViewModel> { parametersOf(AnalyticsNavigationBreadCrumb.empty()) }

        model.darkOption.value!!.item.onRowSelected()

        assertEquals(Mode.MANUAL_DARK, koin.get<SettingValueSource<Mode>>().read(SettingsConstant.Appearance))
        assertEquals(true, (model.darkOption.value!!.item as RowItem.Icon).selected)
        assertEquals(false, model.lightOption.value!!.item.selected)
        // The stored mode reaches the app's night mode a moment later.
        val end = System.currentTimeMillis() + 5000
        while (AppCompatDelegate.getDefaultNightMode() != AppCompatDelegate.MODE_NIGHT_YES && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }
}
