package settings.about

import app.settings.usecase.SettingValueSource
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.settings_api.data.SettingsConstant
import music.settings_api.data.SettingsConstant.DeveloperMode.Mode
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import usecase.ObserveDisplayAlertDialogUsecase
import rxtest.awaitItems

/** The about page over the program's settings store and container. */
@RunWith(RobolectricTestRunner::class)
class AboutViewModelTest {
    private val koin get() = GlobalContext.get()

    @Test
    fun theTenthTapOnTheVersionOffersDeveloperModeAndOkTurnsItOn() {
        val model = koin.get<AboutViewModel> { parametersOf(AnalyticsNavigationBreadCrumb.empty()) }
        val dialogs = koin.get<ObserveDisplayAlertDialogUsecase>().build().test()
        assertEquals(2, model.itemsState.value!!.size)

        repeat(9) { model.itemsState.value!![0].clickAction() }
        dialogs.assertNoValues()
        model.itemsState.value!![0].clickAction()
        dialogs.awaitItems(1).values()[0].items[0].action()

        assertEquals(Mode.ON, koin.get<SettingValueSource<Mode>>().read(SettingsConstant.DeveloperMode))
        // The list now ends with the row that switches developer mode off again.
        model.itemsState.value!!.last().clickAction()
        assertEquals(Mode.OFF, koin.get<SettingValueSource<Mode>>().read(SettingsConstant.DeveloperMode))
        assertEquals(2, model.itemsState.value!!.size)
    }
}
