package settings2

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.settings2.SettingsRepositoryImpl
import eg.h_2
import music.settings_api.data.SettingsConstant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SharedPrefsSettingsStoreTest {

    private val preferences = ApplicationProvider.getApplicationContext<Context>()
        .getSharedPreferences("settings", Context.MODE_PRIVATE)

    @Test
    fun aChosenSettingIsKeptAndSeenByItsObservers() {
        val repository = SettingsRepositoryImpl(SharedPrefsSettingsStore(preferences, h_2()))
        val seen = repository.observeSetting(SettingsConstant.Key.APPEARANCE).test()

        repository.setSetting(SettingsConstant.Appearance, SettingsConstant.Appearance.Mode.MANUAL_DARK)

        // A new store on the same preferences reads what was chosen.
        val reopened = SharedPrefsSettingsStore(preferences, h_2())
        assertEquals(SettingsConstant.Appearance.Mode.MANUAL_DARK, reopened.getValue(SettingsConstant.Appearance))
        assertTrue(reopened.hasValue(SettingsConstant.Key.APPEARANCE))
        seen.awaitCount(1).assertValue(SettingsConstant.Appearance.Mode.MANUAL_DARK)
    }

    @Test
    fun anUnsetSettingReadsItsDefault() {
        val store = SharedPrefsSettingsStore(preferences, h_2())

        assertFalse(store.hasValue(SettingsConstant.Key.APPEARANCE))
        assertFalse(store.findValue(SettingsConstant.Appearance).isPresent)
        assertEquals(SettingsConstant.Appearance.defaultValue, store.getValue(SettingsConstant.Appearance))
    }

    @Test
    fun anUnreadableStoredValueFallsBackToTheDefault() {
        preferences.edit().putString(SettingsConstant.Key.APPEARANCE.name, "{not json").commit()
        val store = SharedPrefsSettingsStore(preferences, h_2())

        assertEquals(SettingsConstant.Appearance.defaultValue, store.getValue(SettingsConstant.Appearance))
        assertFalse(store.findValue(SettingsConstant.Appearance).isPresent)
    }
}
