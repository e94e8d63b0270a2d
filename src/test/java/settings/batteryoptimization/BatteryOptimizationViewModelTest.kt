package settings.batteryoptimization

import android.content.Context
import android.os.Looper
import android.os.PowerManager
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import com.e247.telmore.R
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.settings_ui.common.ItemViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import rxtest.awaitIoIdle

/** The battery optimisation page from the program's container, over the device's power manager. */
@RunWith(RobolectricTestRunner::class)
class BatteryOptimizationViewModelTest {
    private val koin get() = GlobalContext.get()
    private val context: Context = ApplicationProvider.getApplicationContext()

    private fun actionsAfterCheck(model: BatteryOptimizationViewModel, previous: BatteryOptimizationItem?): ItemViewModel.GoToActions {
        // What the page's presenter runs when the user comes back from the system's settings. The model takes the checks
        // through a subscription made on an io thread, which sees no earlier check.
        awaitIoIdle { shadowOf(Looper.getMainLooper()).idle() }
        koin.get<PowerStatusChecker>().run()
        val end = System.currentTimeMillis() + 30_000
        while (model.items.value === previous && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return model.items.value!!.viewModel as ItemViewModel.GoToActions
    }

    @Test
    fun anOptimizedAppOffersAppInfoAndSettingsAndAnExemptOneNoActions() {
        val model = koin.get<BatteryOptimizationViewModel> { parametersOf(AnalyticsNavigationBreadCrumb.empty()) }

        val optimized = actionsAfterCheck(model, null)
        assertEquals(R.string.SettingsBatteryOptimizationOptimizedInstruction, optimized.instructionId)
        assertEquals(listOf(ItemViewModel.Style.Primary, ItemViewModel.Style.Secondary), optimized.actions.map { it.style })
        optimized.actions[0].goTo()
        val started = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.action)
        assertEquals(context.packageName, started.data!!.schemeSpecificPart)

        shadowOf(context.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(context.packageName, true)
        val exempt = actionsAfterCheck(model, model.items.value)
        assertEquals(R.string.SettingsBatteryOptimizationNotOptimizedInstruction, exempt.instructionId)
        assertEquals(0, exempt.actions.size)
    }
}
