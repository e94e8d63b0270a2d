/*
 * Drives the about page's view model, opened from the settings screen's About row after signing
 * in, through the developer mode switch. Taps on the version row are counted: the tenth tap shows
 * a dialog whose first item turns the mode on. The row the list then ends with turns the mode off
 * again. After each step the test reads the mode back from the setting source.
 */
package settings.about

import app.settings.usecase.SettingValueSource
import app.deeplink2.SettingsType
import music.settings_api.data.SettingsConstant
import music.settings_api.data.SettingsConstant.DeveloperMode.Mode
import org.junit.Assert.assertEquals
import backend.BackEndAddress
import backend.BackEndServer
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import music.settings_ui.SettingsTab
import music.settings_ui.about.AboutFragment
import org.robolectric.RobolectricTestRunner
import usecase.ObserveDisplayAlertDialogUsecase
import rxtest.awaitItems

/** The about page opened from the settings screen's row. */
@RunWith(RobolectricTestRunner::class)
class AboutViewModelTest {
    @get:Rule
    val backEnd = BackEndServer()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    /**
     * A getter, so each use reads the global Koin context in force at that moment.
     */
    private val koin get() = GlobalContext.get()

    @Test
    fun theTenthTapOnTheVersionOffersDeveloperModeAndOkTurnsItOn() {
        backEnd.signIn()
        val model = SettingsTab(SettingsType.About).shown<AboutFragment>().viewModel
        val dialogs = koin.get<ObserveDisplayAlertDialogUsecase>().build().test()
        assertEquals(2, model.itemsState.value!!.size)
        // The version row shows the manifest's version name and code.
        assertEquals("1.0.0 (1)", model.itemsState.value!![0].value)

        // Nine taps show no dialog yet; the tenth tap does.
        repeat(9) { model.itemsState.value!![0].clickAction() }
        dialogs.assertNoValues()
        model.itemsState.value!![0].clickAction()
        dialogs.awaitItems(1).values()[0].items[0].action()

        assertEquals(Mode.ON, koin.get<SettingValueSource<Mode>>().read(SettingsConstant.DeveloperMode))
        // The list now ends with the row that switches developer mode off again.
        model.itemsState.value!!.last().clickAction()
        assertEquals(Mode.OFF, koin.get<SettingValueSource<Mode>>().read(SettingsConstant.DeveloperMode))
        // Switching developer mode off removes the added row again.
        assertEquals(2, model.itemsState.value!!.size)
        // Ten taps more offer it again.
        repeat(10) { model.itemsState.value!![0].clickAction() }
        // The count starts over: ten more taps give exactly one more dialog, two in all.
        dialogs.awaitItems(2).assertValueCount(2)
    }
}
