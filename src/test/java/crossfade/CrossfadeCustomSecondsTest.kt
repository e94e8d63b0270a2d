package crossfade

import android.os.Looper
import androidx.databinding.DataBindingUtil
import app.settings.playback.PlaybackSettingsViewModel
import app.settings.usecase.SettingUpdateSink
import app.settings.usecase.SettingValueSource
import ixnolin.SleepTimerFragmentBindingBase
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.my_music_ui.launcher
import music.settings_api.data.SettingsConstant
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import rxtest.awaitIoIdle
import rxtest.idle
import settings.request.SetSettingsRequest

/**
 * The player settings page's crossfade row opens the crossfade seconds sheet over the app (CrossfadeOptionsActivityDelegate),
 * which starts at the stored custom seconds; its done button sets them as the crossfade and closes the sheet.
 */
@RunWith(RobolectricTestRunner::class)
class CrossfadeCustomSecondsTest {
    @Test
    fun theCrossfadeRowsSheetSetsItsSecondsAsTheCrossfade() {
        val koin = GlobalContext.get()
        koin.get<SettingUpdateSink<SettingsConstant.CrossfadeCustomOverlapSeconds>>()
            .update(SetSettingsRequest(SettingsConstant.CrossfadeCustomOverlap, SettingsConstant.CrossfadeCustomOverlapSeconds(9)))
        val activity = launcher()
        // The launcher subscribes to the sheets' open requests on an io thread, and a request made before is lost.
        awaitIoIdle { shadowOf(Looper.getMainLooper()).idle() }

        koin.get<PlaybackSettingsViewModel> { parametersOf(AnalyticsNavigationBreadCrumb.empty()) }.crossfadeItem.value!!.onNodeSelected(true)
        val sheet = { activity.supportFragmentManager.fragments.filterIsInstance<CrossfadeCustomMinutesFragment>().firstOrNull() }
        idle { sheet()?.view != null }
        val binding = DataBindingUtil.getBinding<SleepTimerFragmentBindingBase>(sheet()!!.requireView())!!
        binding.doneButton.performClick()

        val crossfade = { koin.get<SettingValueSource<SettingsConstant.CrossfadeSecondsOverlap>>().read(SettingsConstant.CrossfadeSeconds) }
        idle { crossfade().seconds == 9 && sheet() == null }
        assertEquals(SettingsConstant.CrossfadeSecondsOverlap(9), crossfade())
        assertEquals(null, sheet())
    }
}
