/*
 * Stores a sound quality, runs AppLifecycle's start and reads the setting back. It does this once
 * for a 48 kbps mode and once for FLAC, to check that only the first is changed.
 */
package app.startup7

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.settings.usecase.SettingUpdateSink
import app.settings.usecase.SettingValueSource
import music.settings_api.data.SettingsConstant.SoundQuality
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import settings.request.SetSettingsRequest

/** A 48 kbps sound quality that an earlier version stored is raised to 192 kbps at the start; others stay. */
@RunWith(RobolectricTestRunner::class)
class LegacySoundQualityTest {
    private val koin get() = GlobalContext.get()

    /**
     * Each call writes through the update sink before start, so start sees the value just stored.
     */
    private fun startWith(stored: SoundQuality.Mode): SoundQuality.Mode {
        koin.get<SettingUpdateSink<SoundQuality.Mode>>().update(SetSettingsRequest(SoundQuality, stored))
        AppLifecycle(ApplicationProvider.getApplicationContext<Application>()).start()
        return koin.get<SettingValueSource<SoundQuality.Mode>>()[SoundQuality]
    }

    @Test
    fun aStored48KbpsQualityIsRaisedTo192AndOthersStay() {
        // KBPS_48 comes back as KBPS_192; FLAC comes back unchanged.
        assertEquals(SoundQuality.Mode.KBPS_192, startWith(SoundQuality.Mode.KBPS_48))
        assertEquals(SoundQuality.Mode.FLAC, startWith(SoundQuality.Mode.FLAC))
    }
}
