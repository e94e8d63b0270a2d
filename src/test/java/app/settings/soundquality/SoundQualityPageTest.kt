package app.settings.soundquality

import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.compose.SettingsComponent.SelectableOption
import app.settings.usecase.SettingValueSource
import com.e247.telmore.R
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.settings_api.data.SettingsConstant.SoundQuality
import music.settings_ui.sound_quality.SoundQualityFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import util.encodeNavArgument
import rxtest.awaitIoIdle

/** The sound quality page opened at its route of the program's graph: a choice is kept and marked. */
@RunWith(RobolectricTestRunner::class)
class SoundQualityPageTest {
    @Test
    fun choosingNormalQualityKeepsItAndMarksIt() {
        val crumb = encodeNavArgument(Json.encodeToString(AnalyticsNavigationBreadCrumb.empty()))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val graph = host.navController.navInflater.inflate(R.navigation.settings_graph)
        graph.setStartDestination(R.id.soundQualityFragment)
        host.navController.setGraph(graph, bundleOf("breadcrumb" to crumb))
        shadowOf(Looper.getMainLooper()).idle()
        val page = host.childFragmentManager.fragments.single() as SoundQualityFragment
        assertTrue(page.view is ComposeView)
        val options = { page.viewModel.uiState.value!!.listItems.options.map { it as SelectableOption } }
        assertEquals(R.string.SettingsSoundQualityNormalTitle, options()[0].titleResId)

        // The page follows the stored mode through a subscription made on an io thread, which sees no earlier change.
        awaitIoIdle { shadowOf(Looper.getMainLooper()).idle() }
        options()[0].onClick()

        assertEquals(SoundQuality.Mode.KBPS_192, GlobalContext.get().get<SettingValueSource<SoundQuality.Mode>>().read(SoundQuality))
        // The page's list follows the stored mode on the main thread.
        val end = System.currentTimeMillis() + 30_000
        while (!options()[0].selected && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(listOf(true, false), options().take(2).map { it.selected })
    }
}
