package app.maxi.ui

import app.activity.lifecycle.ActivityPlugin
import app.activity.lifecycle.BaseActivity
import app.events.ActionType
import app.events.AppEvent
import app.talverel.state.PlayerState
import app.talverel.state.PlayerStateSource
import app.tracking.TrackingEventSink
import music.player_ui.maxi.TalveRelActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import rxtest.awaitIoIdle
import rxtest.idle

/**
 * The mini player's tap opens the maxi player: its open command puts an OpenPlayer request into
 * the maxi player's state (the program's own holder, from Koin), and the launcher's plugin starts
 * TalveRelActivity on that request.
 */
@RunWith(RobolectricTestRunner::class)
class TalveRelLauncherTest {
    class HostActivity : BaseActivity() {
        override fun createPlugins() = arrayListOf<ActivityPlugin>(
            TalveRelLauncher(this, object : TrackingEventSink { override fun accept(item: AppEvent) { tracked += item } })
        )
    }

    companion object {
        val tracked = mutableListOf<AppEvent>()
    }

    @Test
    fun theOpenRequestStartsTheMaxiPlayer() {
        tracked.clear()
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val koin = GlobalContext.get()

        // The launcher's plugin subscribes on an io thread, and the request's subject keeps nothing for later subscribers.
        awaitIoIdle()
        koin.get<PlayerStateSource>().update(PlayerState.OpenPlayer)
        idle { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(TalveRelActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertEquals(listOf<AppEvent>(AppEvent.QueueAction(ActionType.OpenTalveRel, null)), tracked)
    }
}
