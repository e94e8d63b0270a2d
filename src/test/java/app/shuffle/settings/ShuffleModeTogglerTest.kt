/*
 * Tests ShuffleModeToggler against one fake that serves as both the setting source and the sink,
 * backed by the stored field. Each get() flips the stored mode.
 */
package app.shuffle.settings

import app.settings.usecase.SettingUpdateSink
import app.settings.usecase.SettingValueSource
import music.settings_api.data.SettingsConstant
import music.settings_api.data.SettingsConstant.Shuffle.Mode
import org.junit.Assert.assertEquals
import org.junit.Test
import settings.request.SetSettingsRequest

class ShuffleModeTogglerTest {

    private var stored = Mode.OFF
    /**
     * Returns stored for any constant and checks that every write targets the Shuffle setting.
     */
    private val settings = object : SettingValueSource<Mode>, SettingUpdateSink<Mode> {
        override fun apply(item: SettingsConstant<Mode>) = stored
        override fun accept(item: SetSettingsRequest<Mode>) {
            assertEquals(SettingsConstant.Shuffle, item.settingsConstant)
            stored = item.value
        }
    }
    private val toggle = ShuffleModeToggler(settings, settings)

    @Test
    fun theShuffleButtonTurnsShuffleOnAndOffAndStoresTheMode() {
        assertEquals(Mode.HEAVY, toggle.get())
        assertEquals(Mode.HEAVY, stored)
        assertEquals(Mode.OFF, toggle.get())
        assertEquals(Mode.OFF, stored)

        // LIGHT is also a non-OFF mode, so the toggle turns it off rather than moving it to HEAVY.
        stored = Mode.LIGHT
        assertEquals(Mode.OFF, toggle.get())
    }
}
