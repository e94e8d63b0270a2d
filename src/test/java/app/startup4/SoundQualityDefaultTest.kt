package app.startup4

import android.os.Looper
import app.dispatch3.DispatchScope
import app.settings5.SettingsRepository
import music.settings_api.data.SettingsConstant
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * From the start, the remotely configured default sound quality is written where the sound
 * quality setting falls back to it; nothing is configured remotely here, so it is empty.
 */
@RunWith(RobolectricTestRunner::class)
class SoundQualityDefaultTest {
    @Test
    fun theStartWritesTheRemoteDefaultSoundQuality() {
        val remoteSettings = GlobalContext.get().get<SettingsRepository>()
        val end = System.currentTimeMillis() + 30_000
        while (remoteSettings.getSetting(SettingsConstant.Key.SOUND_QUALITY_MODE) == null && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(DispatchScope.SteadyBackgroundScope.handler.looper).idle()
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertEquals("", remoteSettings.getSetting(SettingsConstant.Key.SOUND_QUALITY_MODE)?.value)
    }
}
