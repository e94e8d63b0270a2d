package crossfade

import android.os.Looper
import androidx.databinding.DataBindingUtil
import app.settings.playback.PlaybackSettingsViewModel
import app.settings.usecase.SettingUpdateSink
import app.settings.usecase.SettingValueSource
import crossfade.ui.CrossfadeDialogFragment
import ixnolin.CustomMinutesFragmentBindingBase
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
 * The player settings page's crossfade row opens the crossfade dialog (LifecyclePresenter), whose rows are off, the custom
 * seconds and the edit row; a row picked closes it. The edit row opens the crossfade seconds sheet (CrossfadeOptionsActivityDelegate),
 * which starts at the stored custom seconds, and its done button sets them as the crossfade; the off row sets no crossfade.
 */
@RunWith(RobolectricTestRunner::class)
class CrossfadeCustomSecondsTest {
    @Test
    fun theCrossfadeDialogsRowsSetTheCrossfade() {
        val koin = GlobalContext.get()
        koin.get<SettingUpdateSink<SettingsConstant.CrossfadeCustomOverlapSeconds>>()
            .update(SetSettingsRequest(SettingsConstant.CrossfadeCustomOverlap, SettingsConstant.CrossfadeCustomOverlapSeconds(9)))
        val activity = launcher()
        // The launcher subscribes to the dialogs' open requests on an io thread, and a request made before is lost.
        awaitIoIdle { shadowOf(Looper.getMainLooper()).idle() }
        val fragments = { activity.supportFragmentManager.fragments }
        val dialog = { fragments().filterIsInstance<CrossfadeDialogFragment>().firstOrNull() }
        fun pickRow(position: Int) {
            koin.get<PlaybackSettingsViewModel> { parametersOf(AnalyticsNavigationBreadCrumb.empty()) }.crossfadeItem.value!!.onNodeSelected(true)
            val rows = { dialog()?.view?.let { DataBindingUtil.getBinding<CustomMinutesFragmentBindingBase>(it)!!.recyclerView } }
            idle { rows()?.adapter?.itemCount == 4 }
            // The host's small screen shows the first rows only: the list is laid out on a tall one.
            rows()!!.let { it.measure(0, 0); it.layout(0, 0, 1080, 1920) }
            rows()!!.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        }
        val crossfade = { koin.get<SettingValueSource<SettingsConstant.CrossfadeSecondsOverlap>>().read(SettingsConstant.CrossfadeSeconds) }

        pickRow(3)
        val sheet = { fragments().filterIsInstance<CrossfadeCustomMinutesFragment>().firstOrNull() }
        idle { sheet()?.view != null && dialog() == null }
        assertEquals(null, dialog())
        DataBindingUtil.getBinding<SleepTimerFragmentBindingBase>(sheet()!!.requireView())!!.doneButton.performClick()
        idle { crossfade().seconds == 9 && sheet() == null }
        assertEquals(SettingsConstant.CrossfadeSecondsOverlap(9), crossfade())
        assertEquals(null, sheet())

        pickRow(0)
        idle { crossfade().seconds == 0 && dialog() == null }
        assertEquals(SettingsConstant.CrossfadeSecondsOverlap.noCrossFade, crossfade())
        assertEquals(null, dialog())
    }
}
