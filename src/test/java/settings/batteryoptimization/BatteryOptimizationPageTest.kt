package settings.batteryoptimization

import android.os.Looper
import androidx.compose.ui.platform.ComposeView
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
import rxtest.awaitIoIdle

/** The battery optimisation page opened from the settings screen's row. */
@RunWith(RobolectricTestRunner::class)
class BatteryOptimizationPageTest {
    @get:Rule
    val backEnd = BackEndServer()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    @Test
    fun thePageOpensAndShowsTheStatusThatItsPresenterChecksOnStop() {
        backEnd.signIn()
        val tab = SettingsTab(SettingsType.BatteryOptimization)
        val page = tab.shown<BatteryOptimizationFragment>()
        assertTrue(page.view is ComposeView)

        // Back from the system's settings: the page's presenter checks the status on stop. The page's model takes the checks
        // through a subscription made on an io thread, which sees no earlier check.
        awaitIoIdle { shadowOf(Looper.getMainLooper()).idle() }
        tab.controller.pause().stop()
        waitFor { page.viewModel.items.value != null }
        val item = page.viewModel.items.value!!.viewModel as ItemViewModel.GoToActions
        assertEquals(R.string.SettingsBatteryOptimizationOptimizedInstruction, item.instructionId)
    }
}
