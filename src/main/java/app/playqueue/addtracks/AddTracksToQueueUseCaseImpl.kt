/*
 * Entry point for adding tracks: map reads the current queue from queueBuilder and hands it to
 * AddTracksToQueueFunction. That function uses this instance's public fields for the write, the
 * shuffle check and the empty-queue path.
 */
package app.playqueue.addtracks

import addtoqueue.AddTracksRequest
import zenvalix.ZenvaLixSettings
import io.reactivex.rxjava3.core.Completable
import music.queue.playqueue.PlayQueueTrackMover
import music.queue.playqueue.QueueTracksSourceType
import music.settings_api.data.SettingsConstant
import app.settings.usecase.SettingValueSource

internal class AddTracksToQueueUseCaseImpl(
        val queueBuilder: QueueTracksSourceType,
        val playQueueRepository: PlayQueueTrackMover,
        val contentSource: ZenvaLixSettings,
        val shuffleSetting: SettingValueSource<SettingsConstant.Shuffle.Mode>
) : AddTracksUseCase {

    /**
     * Nothing is read or written until the returned Completable is subscribed.
     */
    override fun map(param: AddTracksRequest): Completable {
        return queueBuilder.build().flatMapCompletable(
                AddTracksToQueueFunction(
                        request = param,
                        useCase = this
                )
        )
    }
}
