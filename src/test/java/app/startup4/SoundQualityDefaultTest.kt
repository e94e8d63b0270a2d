package app.startup4

import android.os.Looper
import app.dispatch3.DispatchScope
import app.settings5.SettingsRepository
import io.realm.Realm
import io.realm.RealmConfiguration
import music.app_telmore.TestTelmoreApplication
import music.settings_api.data.SettingsConstant
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import settings.remote.LabelledItem
import settings.remote.RemoteConfigSettingsRealmModule

/**
 * From the start, the remotely configured default sound quality is written where the sound
 * quality setting falls back to it; nothing is configured remotely here, so it is empty. It is
 * kept on the device (the remote settings' realm, through its mediator's proxy): the next start of
 * the program reads it back, and writes its own default into the same row (its key).
 */
@RunWith(RobolectricTestRunner::class)
class SoundQualityDefaultTest {
    private fun remoteDefault() = GlobalContext.get().get<SettingsRepository>().getSetting(SettingsConstant.Key.SOUND_QUALITY_MODE)

    private fun idle() {
        shadowOf(DispatchScope.SteadyBackgroundScope.handler.looper).idle()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The rows of the remote settings' table (RealmRemoteConfigSetting) that its mediator's proxy wrote. */
    private fun storedRows(): Long {
        val realm = Realm.getInstance(RealmConfiguration.Builder().name("remote_config_settings").modules(RemoteConfigSettingsRealmModule()).build())
        return realm.getTable(LabelledItem::class.java).size().also { realm.close() }
    }

    @Test
    fun theStartWritesTheRemoteDefaultSoundQuality() {
        val end = System.currentTimeMillis() + 30_000
        while (remoteDefault() == null && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            idle()
        }

        assertEquals("", remoteDefault()?.value)
        assertEquals(1L, storedRows())

        TestTelmoreApplication.restart(javaClass.getMethod("theStartWritesTheRemoteDefaultSoundQuality"))

        assertEquals("", remoteDefault()?.value)
        idle()
        assertEquals(1L, storedRows())
    }
}
