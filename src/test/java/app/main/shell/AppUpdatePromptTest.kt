/*
 * Sets AppUpdateManager's answer to an available immediate update that is 14 days old, launches
 * the main screen and waits for it to start an intent sender request. It checks that the store's
 * details page for the app's package was started, returns RESULT_CANCELED for that request, and
 * waits for an in-app update CLOSE event on the tracking stream. The After method restores a
 * default answer so later tests see no update.
 */
package app.main.shell

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import app.events.AppEvent
import app.events.InAppUpdateActionType
import app.tracking.TrackingEventSource
import appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import compose.waitFor
import music.app_telmore.TelmoreApplication
import music.my_music_ui.launcher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * With an update that the store has had for 14 days, the launcher (its AppUpdateDelegate) opens the store's immediate
 * update screen as it resumes; closing that screen is tracked.
 */
@RunWith(RobolectricTestRunner::class)
class AppUpdatePromptTest {
    @After
    fun noUpdate() {
        AppUpdateManager.answer = AppUpdateInfo()
    }

    @Test
    fun aStaleVersionIsPromptedToUpdateAndTheClosedPromptIsTracked() {
        val app = ApplicationProvider.getApplicationContext<TelmoreApplication>()
        // The subscription starts before the launch, so the CLOSE event sent later is captured in
        // the observer's values.
        val tracked = GlobalContext.get().get<TrackingEventSource>().build().test()
        AppUpdateManager.answer = AppUpdateInfo(UpdateAvailability.UPDATE_AVAILABLE, setOf(AppUpdateType.IMMEDIATE), 14)

        val activity = launcher()
        waitFor { shadowOf(activity).lastIntentSenderRequest != null }
        val prompt = shadowOf(activity).lastIntentSenderRequest
        assertEquals(Uri.parse("market://details?id=${app.packageName}"), shadowOf(app).nextStartedActivity?.data)

        // Reusing the captured request's code makes the cancel result match the update prompt that
        // the screen started.
        shadowOf(activity).callOnActivityResult(prompt.requestCode, Activity.RESULT_CANCELED, Intent())
        val closed = AppEvent.InAppUpdateEvent(InAppUpdateActionType.CLOSE)
        waitFor { closed in tracked.values() }
        assertTrue(closed in tracked.values())
    }
}
