/*
 * Checks the maintenance banner providers against a map-backed settings store and a signal that
 * fires twice. Each build emits one value per signal, which shows the settings are read again each
 * time.
 */
package configuration

import app.model2.MaintenanceBannerValues
import app.model2.SettingKey
import io.reactivex.rxjava3.core.Observable
import org.junit.Assert.assertEquals
import org.junit.Test
import settings.SettingsStore

/** The maintenance banner follows what the back end's settings say, re-read on every signal. */
class MaintenanceBannerProviderTest {
    private val values = mutableMapOf<SettingKey, String?>()
    private val store = object : SettingsStore {
        override fun read(key: SettingKey) = values[key]
        override fun readAll(keys: List<SettingKey>) = keys.associateWith { values[it] }
    }
    private val signal = object : FlagStream {
        // Two emissions, so each list asserted below has exactly two entries.
        override fun build(): Observable<out Boolean> = Observable.just(true, true)
    }

    @Test
    fun theBannerIsShownOnlyWhileMaintenanceIsReported() {
        val enabled = MaintenanceBannerEnabledProvider(store, signal)
        // With the key unset, the store returns null, which reads as false.
        assertEquals(listOf(false, false), enabled.build().toList().blockingGet())
        values[SettingKey.MAINTENANCE_BANNER_ENABLED] = "true"
        assertEquals(listOf(true, true), enabled.build().toList().blockingGet())
    }

    @Test
    fun theBannerShowsTheReportedTextsAndMissingOnesAsEmpty() {
        values[SettingKey.MAINTENANCE_BANNER_TITLE] = "Down for maintenance"
        values[SettingKey.MAINTENANCE_LINK_URL] = "http://localhost/status"
        val banner = MaintenanceBannerProvider(store, signal).build().blockingFirst()
        // The three fields with no setting come back as empty strings, not null.
        assertEquals(MaintenanceBannerValues("Down for maintenance", "", "http://localhost/status", "", ""), banner)
    }
}
