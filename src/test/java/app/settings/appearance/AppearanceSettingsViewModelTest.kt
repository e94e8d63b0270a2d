package app.settings.appearance

import android.os.Looper
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.compose.RowItem
import app.settings.usecase.SettingValueSource
import com.e247.telmore.R
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.settings_api.data.SettingsConstant
import music.settings_api.data.SettingsConstant.Appearance.Mode
import music.settings_ui.appearance.AppearanceFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import util.encodeNavArgument

/** The appearance page opened at its route of the program's graph: a choice is kept and applied to the app. */
@RunWith(RobolectricTestRunner::class)
class AppearanceSettingsViewModelTest {
    private val koin get() = GlobalContext.get()

    @Test
    fun choosingDarkKeepsItMarksItAndTurnsTheAppDark() {
        val crumb = encodeNavArgument(Json.encodeToString(AnalyticsNavigationBreadCrumb.empty()))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val graph = host.navController.navInflater.inflate(R.navigation.settings_graph)
        graph.setStartDestination(R.id.appearanceFragment)
        host.navController.setGraph(graph, bundleOf("analyticsBreadCrumb" to crumb))
        shadowOf(Looper.getMainLooper()).idle()
        val page = host.childFragmentManager.fragments.single() as AppearanceFragment
        assertTrue(page.view is ComposeView)
        val model = page.viewModel

        model.darkOption.value!!.item.onRowSelected()

        assertEquals(Mode.MANUAL_DARK, koin.get<SettingValueSource<Mode>>().read(SettingsConstant.Appearance))
        assertEquals(true, (model.darkOption.value!!.item as RowItem.Icon).selected)
        assertEquals(false, model.lightOption.value!!.item.selected)
        // The stored mode reaches the app's night mode a moment later.
        val end = System.currentTimeMillis() + 30_000
        while (AppCompatDelegate.getDefaultNightMode() != AppCompatDelegate.MODE_NIGHT_YES && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }
}
