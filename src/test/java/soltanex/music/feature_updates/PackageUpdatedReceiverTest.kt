package soltanex.music.feature_updates

import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.renrerio.LaunchCountCondition
import app.renrerio.LaunchCountCondition2
import app.renrerio.NewFeatureNotifier
import app.version.AppVersion
import app.version.AppVersionConverter
import app.version.AppVersionParser
import app.version2.VersionNameSource
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import preferences.LastAppVersionWriter
import preferences.PreferenceLookup
import preferences.PreferenceReader
import preferences.StringPreferenceWriter
import soltanex.music.feature_updates.model.AppVersionState

/**
 * When the app is updated, the receiver records the new version and announces the new features
 * since the recorded one, once the app has been started often enough; a recorded version newer
 * than the running one announces nothing.
 */
@RunWith(RobolectricTestRunner::class)
class PackageUpdatedReceiverTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val prefs = context.getSharedPreferences("feature_updates", Context.MODE_PRIVATE)
    private val announced = mutableListOf<AppVersionState>()

    private fun updateTo(version: String) {
        loadKoinModules(module {
            single<VersionNameSource> { object : VersionNameSource { override fun get() = version } }
            single<PreferenceLookup> { PreferenceReader(prefs) }
            single<StringPreferenceWriter> { LastAppVersionWriter(prefs) }
            single<AppVersionConverter> { AppVersionParser() }
            single<LaunchCountCondition2> { LaunchCountCondition(get()) }
            single<NewFeatureNotifier> { NewFeatureNotifier { announced += it } }
        })
        PackageUpdatedReceiver().onReceive(context, Intent(Intent.ACTION_MY_PACKAGE_REPLACED))
    }

    @Test
    fun anUpdateRecordsTheVersionAndAnnouncesWhatIsNew() {
        prefs.edit().putString("KEY_LAST_APP_VERSION", "2.4.1").putString("KEY_STATE_APP_PROCESS_COUNT", "3").commit()

        updateTo("2.5.0")

        assertEquals("2.5.0", prefs.getString("KEY_LAST_APP_VERSION", null))
        assertEquals(listOf(AppVersionState(AppVersion(2, 5, 0), AppVersion(2, 4, 1))), announced)
    }

    @Test
    fun aRecordedNewerVersionOrTooFewStartsAnnounceNothing() {
        prefs.edit().putString("KEY_LAST_APP_VERSION", "3.0.0").putString("KEY_STATE_APP_PROCESS_COUNT", "5").commit()
        updateTo("2.5.0")
        prefs.edit().putString("KEY_STATE_APP_PROCESS_COUNT", "2").commit()
        updateTo("2.6.0")

        assertEquals("2.6.0", prefs.getString("KEY_LAST_APP_VERSION", null))
        assertEquals(emptyList<AppVersionState>(), announced)
    }
}
