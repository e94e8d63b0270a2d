/*
 * Pairs the queue tracks and playback progress that Single.zip emits in SyncEventSwitchMapper.
 * QueueSyncMapper then reads the tracks from first and the progress from second.
 */
package app.playback.queue

import app.ui.common.TitleIconPair
import io.reactivex.rxjava3.functions.BiFunction
import music.queue_api.playqueue.domain.model.QueueTrack
import playback3.PlaybackProgress

object QueueProgressZipper : BiFunction<List<QueueTrack>, PlaybackProgress, TitleIconPair<List<QueueTrack>,
        PlaybackProgress
        >> {
    override fun apply(
        tracks: List<QueueTrack>,
        progress: PlaybackProgress
    ): TitleIconPair<List<QueueTrack>, PlaybackProgress> {
        return TitleIconPair(tracks, progress)
    }
}
