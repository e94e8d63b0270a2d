package settings.batteryoptimization

import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.e247.telmore.R
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.settings_ui.battery_optimization.BatteryOptimizationFragment
import music.settings_ui.common.ItemViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import util.encodeNavArgument
import rxtest.awaitIoIdle

/** The battery optimisation page opened at its route of the program's graph, with its breadcrumb. */
@RunWith(RobolectricTestRunner::class)
class BatteryOptimizationPageTest {
    @Test
    fun thePageOpensAndShowsTheStatusThatItsPresenterChecksOnStop() {
        val crumb = encodeNavArgument(Json.encodeToString(AnalyticsNavigationBreadCrumb.empty()))
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val host = NavHostFragment()
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val graph = host.navController.navInflater.inflate(R.navigation.settings_graph)
        graph.setStartDestination(R.id.batteryOptimizationFragment)
        host.navController.setGraph(graph, bundleOf("analyticsBreadCrumb" to crumb))
        shadowOf(Looper.getMainLooper()).idle()
        val page = host.childFragmentManager.fragments.single() as BatteryOptimizationFragment
        assertTrue(page.view is ComposeView)

        // Back from the system's settings: the page's presenter checks the status on stop. The page's model takes the checks
        // through a subscription made on an io thread, which sees no earlier check.
        awaitIoIdle { shadowOf(Looper.getMainLooper()).idle() }
        controller.pause().stop()
        val end = System.currentTimeMillis() + 30_000
        while (page.viewModel.items.value == null && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val item = page.viewModel.items.value!!.viewModel as ItemViewModel.GoToActions
        assertEquals(R.string.SettingsBatteryOptimizationOptimizedInstruction, item.instructionId)
    }
}
