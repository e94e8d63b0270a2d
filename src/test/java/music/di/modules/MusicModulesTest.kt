/*
 * Resolves setting components from the global Koin container, checks that the appearance key is
 * absent, writes a dark mode through the update sink, and reads it back both through the optional
 * source and from the shared preferences file.
 */
package music.di.modules

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.settings.usecase.OptionalSettingSource
import app.settings.usecase.SettingFlagSource
import app.settings.usecase.SettingUpdateSink
import music.settings_api.data.SettingsConstant
import music.settings_api.data.SettingsConstant.Appearance.Mode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import settings.request.SetSettingsRequest
import java.util.Optional

/** The settings module: a setting written through the program's container is stored and read back. */
@RunWith(RobolectricTestRunner::class)
class MusicModulesTest {
    /**
     * A getter, so each use fetches the container current at that moment.
     */
    private val koin get() = GlobalContext.get()

    @Test
    fun aWrittenSettingIsStoredAndReadBack() {
        val exists = koin.get<SettingFlagSource>()
        // Precondition: nothing is stored under the appearance key before the write.
        assertFalse(exists.apply(SettingsConstant.Key.APPEARANCE))

        koin.get<SettingUpdateSink<Mode>>().accept(SetSettingsRequest(SettingsConstant.Appearance, Mode.MANUAL_DARK))

        assertTrue(exists.apply(SettingsConstant.Key.APPEARANCE))
        assertEquals(Optional.of(Mode.MANUAL_DARK), koin.get<OptionalSettingSource<Mode>>().apply(SettingsConstant.Appearance))
        // Kept in the settings file, under the key's name.
        val file = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("MUSIC_SETTINGS", Context.MODE_PRIVATE)
        // Stored wrapped in double quotes, not as the bare enum name.
        assertEquals("\"MANUAL_DARK\"", file.getString("APPEARANCE", null))
    }
}
