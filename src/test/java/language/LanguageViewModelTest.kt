/*
 * Opens the language page from the settings tab for a user signed in against the test back end,
 * picks the second radio choice, and checks the stored language, the restart count and the
 * highlights on a newly built view model. The view model and settings source come from Koin's
 * global container. A module loaded first swaps the app restarter for a counter, so it is in place
 * before the page is opened.
 */
package language

import app.deeplink2.SettingsType
import app.device.AppRestarter
import app.settings.usecase.SettingValueSource
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.settings_api.data.SettingsConstant.SelectedLanguage
import music.settings_api.data.SettingsConstant.SelectedLanguage.Language
import music.settings_ui.SettingsTab
import music.settings_ui.common.ItemViewModel
import music.settings_ui.language.LanguageFragment
import org.junit.Assert.assertEquals
import backend.BackEndAddress
import backend.BackEndServer
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/** The language page opened from the settings screen's row. */
@RunWith(RobolectricTestRunner::class)
class LanguageViewModelTest {
    @get:Rule
    val backEnd = BackEndServer()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    private val koin get() = GlobalContext.get()

    /**
     * Both `!!` on items.value and the cast to RadioSwitchGroup throw if the page's items are
     * unset or of another kind.
     */
    private fun LanguageViewModel.choices() = (items.value!!.viewModel as ItemViewModel.RadioSwitchGroup).items

    @Test
    fun aChosenLanguageIsKeptAndRestartsTheAppInIt() {
        // A restart ends the process; here it is only counted.
        var restarts = 0
        koin.loadModules(listOf(module { factory<AppRestarter> { object : AppRestarter { override fun run() { restarts++ } } } }))
        backEnd.signIn()
        val model = SettingsTab(SettingsType.Language).shown<LanguageFragment>().viewModel
        // Before any choice, only the third entry is highlighted.
        assertEquals(listOf(false, false, true), model.choices().map { it.highlighted })

        model.choices()[1].onClick()

        assertEquals(Language.ENGLISH, koin.get<SettingValueSource<Language>>().read(SelectedLanguage))
        assertEquals(1, restarts)
        // The page opened again (as after the restart) shows the choice; choosing it again keeps
        // it without another restart.
        val reopened = koin.get<LanguageViewModel> { parametersOf(AnalyticsNavigationBreadCrumb.empty()) }
        assertEquals(listOf(false, true, false), reopened.choices().map { it.highlighted })
        reopened.choices()[1].onClick()
        // Choosing the already stored language leaves the count at 1.
        assertEquals(1, restarts)
    }
}
