/*
 * Both tests start DeepLinkActivity with the same view intent and differ only in whether it is its
 * task's root. As root, it starts MainNavigationActivity with the link. Otherwise it hands the
 * intent to IntentProvider's stream. It finishes in both cases.
 */
package music.navigation_ui.activity

import android.content.Intent
import android.net.Uri
import app.intent.IntentProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import rxtest.awaitItems

/** A deep link opened from outside reaches the launcher, through the program's own wiring. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkActivityTest {
    private val link = Uri.parse("telmore://album/42")

    @Test
    fun aDeepLinkThatStartsTheAppOpensTheLauncherWithIt() {
        val activity = Robolectric.buildActivity(DeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup().get()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(MainNavigationActivity::class.java.name, started.component?.className)
        assertEquals(link, started.data)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aDeepLinkWhileTheAppRunsIsHandedToTheRunningLauncher() {
        // The stream is subscribed before the activity starts, so the intent handed on is caught.
        val received = GlobalContext.get().get<IntentProvider>().build().test()
        val controller = Robolectric.buildActivity(DeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, link))
        // This is set before setup(), which runs the activity's creation, so the activity is not
        // the task root throughout.
        shadowOf(controller.get()).setIsTaskRoot(false)
        val activity = controller.setup().get()

        // The running launcher's stream hands the intent on on an io thread.
        assertEquals(link, received.awaitItems(1).values().single().data)
        // Handing the link on starts no new activity, and the activity still finishes.
        assertTrue(shadowOf(activity).nextStartedActivity == null && activity.isFinishing)
    }
}
