package crossfade

import android.os.Looper
import android.view.View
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
import rxtest.texts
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
        fun row(position: Int): View {
            koin.get<PlaybackSettingsViewModel> { parametersOf(AnalyticsNavigationBreadCrumb.empty()) }.crossfadeItem.value!!.onNodeSelected(true)
            val rows = { dialog()?.view?.let { DataBindingUtil.getBinding<CustomMinutesFragmentBindingBase>(it)!!.recyclerView } }
            idle { rows()?.adapter?.itemCount == 4 }
            // The host's small screen shows the first rows only: the list is laid out on a tall one.
            rows()!!.let { it.measure(0, 0); it.layout(0, 0, 1080, 1920) }
            return rows()!!.findViewHolderForAdapterPosition(position)!!.itemView
        }
        val crossfade = { koin.get<SettingValueSource<SettingsConstant.CrossfadeSecondsOverlap>>().read(SettingsConstant.CrossfadeSeconds) }

        // The edit row reads its word.
        val edit = row(3)
        assertEquals(listOf("Vælg selv sekunder"), texts(edit))
        edit.performClick()
        val sheet = { fragments().filterIsInstance<CrossfadeCustomMinutesFragment>().firstOrNull() }
        idle { sheet()?.view != null && dialog() == null }
        assertEquals(null, dialog())
        // The sheet's close and done buttons read their words, under the seconds, on the screen.
        val buttons = DataBindingUtil.getBinding<SleepTimerFragmentBindingBase>(sheet()!!.requireView())!!
        shadowOf(Looper.getMainLooper()).idle()
        val screen = sheet()!!.requireView().rootView.height
        assertEquals(listOf("Cancel" to true, "OK" to true), listOf(buttons.headerText, buttons.doneButton).map {
            it.text.toString() to IntArray(2).also { at -> it.getLocationInWindow(at) }.let { at -> it.isShown && it.height > 0 && at[1] + it.height <= screen }
        })
        buttons.doneButton.performClick()
        idle { crossfade().seconds == 9 && sheet() == null }
        assertEquals(SettingsConstant.CrossfadeSecondsOverlap(9), crossfade())
        assertEquals(null, sheet())

        row(0).performClick()
        idle { crossfade().seconds == 0 && dialog() == null }
        assertEquals(SettingsConstant.CrossfadeSecondsOverlap.noCrossFade, crossfade())
        assertEquals(null, dialog())
    }
}
