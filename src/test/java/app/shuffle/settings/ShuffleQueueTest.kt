package app.shuffle.settings

import app.settings.usecase.SettingValueSource
import music.queue_api.playqueue.domain.model.LaneType
import music.queue_api.playqueue.domain.model.QueueTrack
import music.settings_api.data.SettingsConstant
import music.settings_api.data.SettingsConstant.Shuffle.Mode
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import playback.queue.QueueTestDevice
import playback.queue.QueueTestDevice.Companion.queued
import playlistsync.PlaylistSyncSource

@RunWith(RobolectricTestRunner::class)
class ShuffleQueueTest {

    private val device = QueueTestDevice()
    private val store = device.koin.get<PlaylistSyncSource>()
    private val shuffleButton = device.koin.get<ShuffleModeSingleFactory>()
    private val setting = device.koin.get<SettingValueSource<Mode>>()

    private fun queue() = store.loadSnapshot().blockingGet()
    private fun List<QueueTrack>.titles(lane: LaneType) = filter { it.laneType == lane }.map { it.trackPreview.contentLink.title }

    @Test
    fun shuffleMixesTheTracksToComeAndTurningItOffPutsThemBack() {
        val flow = (1..20).map { "f$it" }
        store.pushChanges(
            listOf(queued("m", LaneType.Memory, 0), queued("c", LaneType.Current, 1), queued("p", LaneType.Priority, 2)) +
                flow.mapIndexed { i, title -> queued(title, LaneType.Flow, i + 3) }
        ).blockingAwait()

        assertEquals(Mode.HEAVY, shuffleButton.build().blockingGet())
        assertEquals(Mode.HEAVY, setting.read(SettingsConstant.Shuffle))
        val shuffled = queue()
        assertEquals(listOf("m"), shuffled.titles(LaneType.Memory))
        assertEquals(listOf("c"), shuffled.titles(LaneType.Current))
        assertEquals((flow + "p").sorted(), shuffled.titles(LaneType.Flow).sorted())
        assertEquals((0..22).toList(), shuffled.map { it.displayIndex })

        assertEquals(Mode.OFF, shuffleButton.build().blockingGet())
        assertEquals(Mode.OFF, setting.read(SettingsConstant.Shuffle))
        assertEquals(listOf("m", "c", "p") + flow, queue().map { it.trackPreview.contentLink.title })
    }
}
