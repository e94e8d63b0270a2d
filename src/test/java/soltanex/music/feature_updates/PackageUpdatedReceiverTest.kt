package soltanex.music.feature_updates

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.renrerio.NewFeatureNotifier
import app.version.AppVersion
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import soltanex.music.feature_updates.model.AppVersionState

/**
 * When the app is updated, the system's package-replaced broadcast reaches the manifest's receiver,
 * which records the new version in the program's preferences and announces the new features since
 * the recorded one, once the app has been started often enough; a recorded version newer than the
 * running one announces nothing.
 */
@RunWith(RobolectricTestRunner::class)
class PackageUpdatedReceiverTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val prefs = GlobalContext.get().get<SharedPreferences>()
    private val announced = mutableListOf<AppVersionState>()

    init {
        // The new-feature notification (renrerio/RenreRioModule's NotificationNewFeatureNotifier) is out of the build.
        loadKoinModules(module { single<NewFeatureNotifier> { NewFeatureNotifier { announced += it } } })
    }

    private fun updateTo(version: String) {
        shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName).versionName = version
        context.sendBroadcast(Intent(Intent.ACTION_MY_PACKAGE_REPLACED).setPackage(context.packageName))
        shadowOf(Looper.getMainLooper()).idle()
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
