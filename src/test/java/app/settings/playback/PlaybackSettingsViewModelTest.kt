/*
 * Each test opens the player settings page through page(), which signs in and keeps the shown
 * fragment in shown. Because of that, page() must run before shown is read. The tests act on the
 * model's row items directly. They check the stored setting together with the rows' enabled state,
 * or the dialog event stream. The gapless test stores a crossfade overlap before the page opens,
 * so the page starts from it.
 */
package app.settings.playback

import app.deeplink2.SettingsType
import app.settings.usecase.SettingUpdateSink
import com.e247.telmore.R
import compose.textColors
import compose.waitFor
import rxtest.readable
import dialogevent.DialogEvent
import dialogsource.DialogEventSource
import music.settings_api.data.SettingsConstant
import music.settings_api.data.SettingsConstant.CrossfadeSecondsOverlap
import music.settings_ui.SettingsTab
import music.settings_ui.player.PlayerSettingFragment
import music.settings_ui.stored
import org.junit.Assert.assertEquals
import backend.BackEndAddress
import backend.BackEndServer
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import settings.request.SetSettingsRequest

/** The player settings page, opened from the settings screen's row. */
@RunWith(RobolectricTestRunner::class)
class PlaybackSettingsViewModelTest {
    @get:Rule
    val backEnd = BackEndServer()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    /**
     * Read from GlobalContext on each access rather than once when the test is built.
     */
    private val koin get() = GlobalContext.get()

    private lateinit var shown: PlayerSettingFragment

    /** The page's model, once the page shows from the settings screen's player row (signed in). */
    private fun page(): PlaybackSettingsViewModel {
        backEnd.signIn()
        shown = SettingsTab(SettingsType.Player).shown()
        return shown.viewModel
    }

    @Test
    fun endlessPlayIsSwitchedOffAndKept() {
        val model = page()
        val item = model.weldaVikItem.value!!
        assertEquals(true, item.isEnabled)

        // Switching the row off stores Mode.OFF, and the row then reads disabled.
        item.onNodeSelected(false)

        assertEquals(SettingsConstant.WeldaVik.Mode.OFF, stored(SettingsConstant.WeldaVik))
        assertEquals(false, model.weldaVikItem.value!!.isEnabled)
    }

    @Test
    fun anOffSwitchReadsOffOnItsPill() {
        page()
        // The crossfade is off: its switch shows OFF, a word that stands out from the off pill (R.color.highlight).
        waitFor { textColors(shown.requireView(), "OFF").isNotEmpty() }
        val pill = shown.requireContext().getColor(R.color.highlight)
        // Exactly one OFF text is expected, and its color must be readable against the pill color.
        assertEquals(listOf(true), textColors(shown.requireView(), "OFF").map { readable(it, pill) })
    }

    @Test
    fun gaplessShowsOffWhileCrossfadeOverlapsAndTurningItOnEndsTheCrossfade() {
        // Six seconds of overlap stored before page() means the page opens with crossfade on and
        // gapless off.
        koin.get<SettingUpdateSink<CrossfadeSecondsOverlap>>()
            .update(SetSettingsRequest(SettingsConstant.CrossfadeSeconds, CrossfadeSecondsOverlap(6)))
        val model = page()
        assertEquals(false, model.gaplessItem.value!!.isEnabled)
        assertEquals(true, model.crossfadeItem.value!!.isEnabled)

        // Turning gapless on resets the stored overlap to noCrossFade and swaps the enabled state
        // of both rows.
        model.gaplessItem.value!!.onNodeSelected(true)

        assertEquals(CrossfadeSecondsOverlap.noCrossFade, stored(SettingsConstant.CrossfadeSeconds))
        assertEquals(true, model.gaplessItem.value!!.isEnabled)
        assertEquals(false, model.crossfadeItem.value!!.isEnabled)
    }

    @Test
    fun theCrossfadeRowOpensTheCrossfadeDialog() {
        val model = page()
        // Subscribed before the selection, so the Show event is caught.
        val shown = koin.get<DialogEventSource>().build().test()

        model.crossfadeItem.value!!.onNodeSelected(true)

        assertEquals(listOf(DialogEvent.Show), shown.awaitCount(1).values())
    }
}
