package soltanex.music.feature_updates

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.auth.tokens.AuthenticationToken
import app.events.AppEvent
import app.session2.SessionTokenStore
import app.tracking.TrackingEventSource
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * When the app is updated, the system's package-replaced broadcast reaches the manifest's receiver,
 * which records the new version in the program's preferences and, once the app has been started often
 * enough, notifies a signed-in user of the features that came since the recorded version (the newest
 * three that the device has; about one in ten is held back at random, and each is tracked as shown or
 * held back); a recorded version newer than the running one announces nothing.
 */
@RunWith(RobolectricTestRunner::class)
class PackageUpdatedReceiverTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val koin = GlobalContext.get()
    private val prefs = koin.get<SharedPreferences>()
    private val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))
    private val tracked = koin.get<TrackingEventSource>().build().test()

    init {
        koin.get<SessionTokenStore>().saveToken(AuthenticationToken("access", "refresh", "2099-01-01T00:00:00Z", null))
    }

    private fun updateTo(version: String) {
        shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName).versionName = version
        context.sendBroadcast(Intent(Intent.ACTION_MY_PACKAGE_REPLACED).setPackage(context.packageName))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun shown() = tracked.values().filterIsInstance<AppEvent.LocalFeatureNotificationShow>()

    @Test
    fun anUpdateRecordsTheVersionAndNotifiesWhatIsNew() {
        prefs.edit().putString("KEY_LAST_APP_VERSION", "5.4.0").putString("KEY_STATE_APP_PROCESS_COUNT", "3").commit()

        updateTo("5.10.0")

        assertEquals("5.10.0", prefs.getString("KEY_LAST_APP_VERSION", null))
        // Crossfade (5.5.0) and Wear OS (5.10.0); Android TV only for another carrier.
        assertEquals(listOf("CROSSFADE", "WEAR_OS"), shown().map { it.type })
        val titles = mapOf("CROSSFADE" to "Ny funktion: crossfade", "WEAR_OS" to "Ny funktion: Wear OS")
        assertEquals(
            shown().filterNot { it.skippedForControlGroup }.map { titles[it.type] }.sortedBy { it },
            notifications.allNotifications.map { it.extras.getString(Notification.EXTRA_TITLE) }.sortedBy { it },
        )
    }

    @Test
    fun aRecordedNewerVersionOrTooFewStartsAnnounceNothing() {
        prefs.edit().putString("KEY_LAST_APP_VERSION", "6.0.0").putString("KEY_STATE_APP_PROCESS_COUNT", "5").commit()
        updateTo("5.10.0")
        prefs.edit().putString("KEY_LAST_APP_VERSION", "5.4.0").putString("KEY_STATE_APP_PROCESS_COUNT", "2").commit()
        updateTo("5.10.0")

        assertEquals("5.10.0", prefs.getString("KEY_LAST_APP_VERSION", null))
        assertEquals(emptyList<AppEvent>(), shown())
        assertEquals(0, notifications.allNotifications.size)
    }
}
