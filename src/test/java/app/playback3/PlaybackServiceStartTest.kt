package app.playback3

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.dispatch3.DispatchScope
import backend.BackEndAddress
import backend.BackEndServer
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType
import music.navigation_ui.activity.MainNavigationActivity
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import playback.queue.QueueTestDevice
import queue.QueueAddAction
import queue.QueueAddPosition
import queue.RenbeToQueueItem
import zenvalix.ZenvaLixSettings

/**
 * The start's PlaybackSettingsCoordinator starts the playback notification's service when a played album's track
 * starts while the app is in front.
 */
@RunWith(RobolectricTestRunner::class)
class PlaybackServiceStartTest {
    @get:Rule
    val server = BackEndServer()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    @Test
    fun aTrackThatStartsWithTheAppInFrontStartsThePlaybackService() {
        val device = QueueTestDevice()
        Robolectric.buildActivity(MainNavigationActivity::class.java).setup()
        // The coordinator subscribes on the steady-startup thread.
        shadowOf(DispatchScope.SteadyStartupScope.handler.looper).idle()
        val app = ApplicationProvider.getApplicationContext<Application>()
        while (shadowOf(app).nextStartedService != null) Unit

        val album = ContentLink.Album("Vinterlys", "al-1", RootParentType.SEARCH, null)
        device.koin.get<ZenvaLixSettings>().accept(
            QueueAddAction.Add(RenbeToQueueItem.ContentItem(album), QueueAddPosition.Index(0), AnalyticsNavigationBreadCrumb.empty(), false))

        var started: String? = null
        val service = { started = started ?: shadowOf(app).nextStartedService?.component?.className; started }
        val name = "music.player_ui.remote.PlaybackControlsNotificationNativeAndroidService"
        assertEquals(name, QueueTestDevice.awaitValue(service, name))
    }
}
