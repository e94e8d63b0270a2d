/*
 * Builds a device whose queue holds one current track and an album session, launches the main
 * activity from the launch intent and waits until the mini player shows that track. Two local
 * helpers carry out the activity switch by hand. openMaxiPlayer clicks the mini player, stops the
 * launcher and builds the maxi activity from the recorded intent. backToLauncher waits for the
 * maxi player to finish and resumes the launcher. The second round checks that the breadcrumb is
 * acted on only once.
 */
package app.behaviour

import analytics.breadcrumb.BreadcrumbRecorder
import android.content.Context
import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.session.model.Session
import app.talverel.binding.PagerScreenBinding
import com.e247.telmore.R
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType
import music.navigation_ui.activity.MainNavigationActivity
import music.player_ui.maxi.TalveRelActivity
import music.queue_api.playqueue.domain.model.LaneType
import music.settings_ui.download.SettingsDownloadFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import playback.queue.QueueTestDevice
import playback.queue.QueueTestDevice.Companion.awaitValue
import playback.queue.QueueTestDevice.Companion.queued
import playlistsync.PlaylistSyncSource
import radio.tracks.usecase.CompletableWithParamUseCase
import rxtest.awaitIoIdle
import java.time.Duration

/**
 * A breadcrumb recorded (analytics.breadcrumb's BreadcrumbRecorder) while the maxi player is open closes the maxi
 * player (TalveRelCloseHandler hands it on to the player's own stream), and the launcher, resumed, opens the download
 * settings with it (DeepLinkBreadcrumbBehaviour); the maxi player opened and closed again later leaves the page shown.
 */
@RunWith(RobolectricTestRunner::class)
class DeepLinkBreadcrumbBehaviourTest {
    @Test
    fun aBreadcrumbRecordedInTheMaxiPlayerClosesItAndOpensTheDownloadSettingsOnce() {
        val koin = QueueTestDevice().koin
        koin.get<PlaylistSyncSource>().pushChanges(listOf(queued("a", LaneType.Current, 0))).blockingAwait()
        koin.get<CompletableWithParamUseCase>()
            .build(Session.CollectionSession(ContentLink.Album("Album", "al-1", RootParentType.SEARCH, null))).blockingAwait()
        val context = ApplicationProvider.getApplicationContext<Context>()
        val launcher = Robolectric.buildActivity(MainNavigationActivity::class.java,
            context.packageManager.getLaunchIntentForPackage(context.packageName)!!).setup().visible()
        // Read on each call: the last fragment of the navigation host is the page now shown, or
        // null while the host is absent.
        val page = { (launcher.get().supportFragmentManager.primaryNavigationFragment as? NavHostFragment)?.childFragmentManager?.fragments?.lastOrNull() }
        val mini = DataBindingUtil.getBinding<PagerScreenBinding>(launcher.get().supportFragmentManager.findFragmentById(R.id.miniPlayerFragment)!!.requireView())!!
        // The subtitle must reach the queued track "a" before the mini player is tapped.
        assertEquals("a", awaitValue({ mini.subtitleText.text?.toString() }, "a"))
        // The mini player's tap starts the maxi player, which covers the launcher (stopped); closed, the launcher shows again.
        fun openMaxiPlayer(): TalveRelActivity {
            awaitIoIdle { shadowOf(Looper.getMainLooper()).idle() }
            mini.rootLayout.performClick()
            // The click only records the started intent on the shadow; the maxi activity exists
            // only once it is built from that intent below.
            awaitValue({ shadowOf(launcher.get()).peekNextStartedActivity() != null }, true)
            // The launcher is paused and stopped before the maxi player is created, as when one
            // activity covers another.
            launcher.pause().stop()
            val maxi = Robolectric.buildActivity(TalveRelActivity::class.java, shadowOf(launcher.get()).nextStartedActivity).setup()
            awaitIoIdle { shadowOf(Looper.getMainLooper()).idle() }
            return maxi.get()
        }
        fun backToLauncher(maxi: TalveRelActivity) {
            // Each check advances the main looper by 100 ms, giving the maxi player's delayed work
            // time to finish it.
            assertEquals(true, awaitValue({ shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); maxi.isFinishing }, true))
            launcher.start().resume()
            // Shown again, the launcher's window lays out (Robolectric's resume alone does not).
            launcher.get().window.decorView.requestLayout()
            awaitIoIdle { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        }

        val maxi = openMaxiPlayer()
        // Recorded while the maxi player is in front and the launcher stopped.
        koin.get<BreadcrumbRecorder>().accept(AnalyticsNavigationBreadCrumb("Afspiller", null, null, null, null))
        backToLauncher(maxi)
        assertEquals(true, awaitValue({ page() is SettingsDownloadFragment }, true))

        // Back leaves the download settings, so the later check shows whether the same breadcrumb
        // opens them again.
        launcher.get().onBackPressedDispatcher.onBackPressed()
        assertEquals(false, awaitValue({ page() is SettingsDownloadFragment }, false))
        val again = openMaxiPlayer()
        // This maxi player is closed by back, and no new breadcrumb is recorded.
        again.onBackPressedDispatcher.onBackPressed()
        backToLauncher(again)
        // Checked once without waiting: after the second resume the launcher must not have opened
        // the download settings again.
        assertEquals(false, page() is SettingsDownloadFragment)
    }
}
