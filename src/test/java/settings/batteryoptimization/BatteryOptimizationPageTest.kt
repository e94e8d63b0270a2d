package settings.batteryoptimization

import android.app.Application
import android.os.PowerManager
import android.provider.Settings
import androidx.compose.ui.platform.ComposeView
import androidx.test.core.app.ApplicationProvider
import app.deeplink2.SettingsType
import com.e247.telmore.R
import compose.waitFor
import music.settings_ui.SettingsTab
import music.settings_ui.battery_optimization.BatteryOptimizationFragment
import music.settings_ui.common.ItemViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import backend.BackEndAddress
import backend.BackEndServer
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import rxtest.SlowIo

/**
 * The battery optimisation page opened from the settings screen's row: an optimised app is offered the app's info and the
 * system's settings, and once it is exempted there, back on the page, no action.
 */
@RunWith(RobolectricTestRunner::class)
class BatteryOptimizationPageTest {
    @get:Rule
    val backEnd = BackEndServer()

    @get:Rule
    val slowIo = SlowIo()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    @Test
    fun thePageShowsTheStatusThatItsPresenterChecksAsItStartsAndWhenTheUserComesBack() {
        backEnd.signIn()
        val context = ApplicationProvider.getApplicationContext<Application>()
        val tab = SettingsTab(SettingsType.BatteryOptimization)
        val page = tab.shown<BatteryOptimizationFragment>()
        assertTrue(page.view is ComposeView)
        // The page's presenter checks the status each time the page starts, and the page shows it (its model subscribed
        // on an io thread and missed the first check now and then; io tasks start late here).
        waitFor { page.viewModel.items.value != null }
        val optimized = page.viewModel.items.value!!.viewModel as ItemViewModel.GoToActions
        // The user comes back to the page (from the system's settings).
        val comeBack = { before: BatteryOptimizationItem? ->
            tab.controller.pause().stop().restart().resume()
            waitFor { page.viewModel.items.value.let { it != null && it !== before } }
            page.viewModel.items.value!!.viewModel as ItemViewModel.GoToActions
        }

        assertEquals(R.string.SettingsBatteryOptimizationOptimizedInstruction, optimized.instructionId)
        assertEquals(listOf(ItemViewModel.Style.Primary, ItemViewModel.Style.Secondary), optimized.actions.map { it.style })
        while (shadowOf(context).nextStartedActivity != null) Unit
        optimized.actions[0].goTo()
        val started = shadowOf(context).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.action)
        assertEquals(context.packageName, started.data!!.schemeSpecificPart)

        // Exempted in the app's info, back on the page: nothing more to do.
        shadowOf(context.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(context.packageName, true)
        val exempt = comeBack(page.viewModel.items.value)
        assertEquals(R.string.SettingsBatteryOptimizationNotOptimizedInstruction, exempt.instructionId)
        assertEquals(0, exempt.actions.size)
    }
}
