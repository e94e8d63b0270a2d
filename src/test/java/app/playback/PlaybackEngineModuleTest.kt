/*
 * Uses the program's Koin graph as started and checks two wirings. Media actions pushed into
 * ChannelApi's actions, by send and by accept, must come out of ResultStore's stream in the order
 * sent. Shuffle mode changes given to ShuffleModeChangeSink must come out of the tracking event
 * stream as queue actions: HEAVY becomes Shuffle, OFF becomes Unshuffle, and the player source is
 * kept as it was.
 */
package app.playback

import app.channel.ChannelApi
import app.events.ActionType
import app.events.AppEvent
import app.events.PlayerSource
import app.media.MediaAction
import app.notification.ShuffleModeChangeSink
import app.result.ResultStore
import app.shuffle.event.ShuffleModeChange
import app.tracking.TrackingEventSource
import music.settings_api.data.SettingsConstant
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import rxtest.awaitItems

@RunWith(RobolectricTestRunner::class)
class PlaybackEngineModuleTest {

    @Test
    fun whatTheEngineControlsSendReachesTheOneStoreThatTheEngineObserves() {
        val koin = GlobalContext.get()
        // The observer subscribes before anything is sent, so both actions come after its
        // subscription.
        val seen = koin.get<ResultStore>().build().test()

        val controls = koin.get<ChannelApi>()
        controls.actions.send(MediaAction.SeekTo(1500L))
        controls.actions.accept(MediaAction.Stop)

        // The store is observed on the io scheduler.
        seen.awaitItems(2)
        // The order is checked as well: SeekTo(1500) was sent first, then Stop.
        assertEquals(listOf(MediaAction.SeekTo(1500L), MediaAction.Stop), seen.values())
    }

    @Test
    fun aShuffleModeThatTheMediaSessionSetsIsReportedAsShuffleOnOrOff() {
        val koin = GlobalContext.get()
        // Only queue actions are kept, so other app events on the same source don't disturb the
        // count of two.
        val reported = koin.get<TrackingEventSource>().build().filter { it is AppEvent.QueueAction }.test()

        val sink = koin.get<ShuffleModeChangeSink>()
        // HEAVY is a mode other than OFF, and it is expected to be reported as Shuffle.
        sink.accept(ShuffleModeChange(PlayerSource.ExternalControls, SettingsConstant.Shuffle.Mode.HEAVY))
        sink.accept(ShuffleModeChange(PlayerSource.ExternalControls, SettingsConstant.Shuffle.Mode.OFF))

        reported.awaitItems(2)
        assertEquals(
            listOf(
                AppEvent.QueueAction(ActionType.Shuffle, PlayerSource.ExternalControls),
                AppEvent.QueueAction(ActionType.Unshuffle, PlayerSource.ExternalControls)
            ),
            reported.values()
        )
    }
}
