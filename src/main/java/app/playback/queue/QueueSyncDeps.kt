/*
 * Holds the sources that both sync mappers read, and starts the sync chain. map takes the current
 * session from queueBuilder and hands it to SyncEventSwitchMapper together with the event and this
 * object.
 */
package app.playback.queue

import app.cast.queue.RemoteQueueLoadRequest
import app.playback.event.PlaybackSessionEvent
import app.settings.usecase.SettingValueSource
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap
import music.playback_api.casting.playqueue.model.QueueLocalToRemoteMapper
import music.queue.playqueue.QueueTracksSourceType
import music.settings_api.data.SettingsConstant
import app.playback2.PageSourceTyped
import radio.tracks.usecase.SingleUseCase

class QueueSyncDeps(
    val queueSession: QueueTracksSourceType,
    val playbackState: PageSourceTyped,
    val remoteMapper: QueueLocalToRemoteMapper,
    val repeatMode: SettingValueSource<SettingsConstant.Repeat.Mode>,
    val queueBuilder: SingleUseCase) : PlaybackSyncContract {

    override fun map(syncEvent: PlaybackSessionEvent.Sync): Single<RemoteQueueLoadRequest> {
        // build() is called as soon as map runs, but its result is consumed only when the returned
        // Single is subscribed. Each map call yields a separate chain.
        return SingleFlatMap(queueBuilder.build(), SyncEventSwitchMapper(syncEvent, this))
    }
}
