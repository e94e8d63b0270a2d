/*
 * Builds a RenbeTo entry from the current queue track and adds it to the queue. The track's
 * preview is copied into a ContentPreview.RenbeTo whose link keeps the title, id and root parent
 * type and points back to the original link as its parent. The mapper turns that entry into a
 * playable, and AddRenbeToToQueue sends it to queueRepository, which is public so that
 * AddRenbeToToQueue can read it through this instance.
 */
package app.playback

import zenvalix.ZenvaLixSettings
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.contentPlayable.ContentPlayable
import music.queue.playqueue.CurrentQueueTrackSource2
import radio.mappers.RenbeToPlayableMapperContract

class StartRenbeTo(
    private val trackSource: CurrentQueueTrackSource2,
    private val renbeToRepository: RenbeToPlayableMapperContract,
    val queueRepository: ZenvaLixSettings
) : RenbeToAction {

    override fun build(): Completable {
        return trackSource.build()
            .flatMapCompletable {
                // With no current queue track, nothing is added and the action simply completes.
                if (it.isPresent) {
                    val contentPreview = it.get().trackPreview
                    renbeToRepository.map(ContentPreview.RenbeTo(
                        coverUrl = contentPreview.coverUrl,
                        contentLink = ContentLink.RenbeTo(
                            title = contentPreview.contentLink.title,
                            id = contentPreview.contentLink.id,
                            rootParentType = contentPreview.contentLink.rootParentType,
                            parentLink = contentPreview.contentLink
                        )))
                        .flatMapCompletable(AddRenbeToToQueue<ContentPlayable.RenbeTo, CompletableSource>(this, it))
                } else Completable.complete()
            }

    }
}
