package language

import android.os.Looper
import app.settings.usecase.SettingValueSource
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.settings_api.data.SettingsConstant.SelectedLanguage
import music.settings_api.data.SettingsConstant.SelectedLanguage.Language
import music.settings_ui.common.ItemViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The language page, built by the program's container. */
@RunWith(RobolectricTestRunner::class)
class LanguageViewModelTest {
    private val koin get() = GlobalContext.get()

    private fun LanguageViewModel.choices() = (items.value!!.viewModel as ItemViewModel.RadioSwitchGroup).items

    @Test
    fun aChosenLanguageIsKeptAndMovesTheHighlight() {
        val model = koin.get<LanguageViewModel> { parametersOf(AnalyticsNavigationBreadCrumb.empty()) }
        assertEquals(listOf(false, false, true), model.choices().map { it.highlighted })

        model.choices()[1].onClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(Language.ENGLISH, koin.get<SettingValueSource<Language>>().read(SelectedLanguage))
        assertEquals(listOf(false, true, false), model.choices().map { it.highlighted })
    }
}
