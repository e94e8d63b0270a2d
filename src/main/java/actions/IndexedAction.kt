package actions

import app.mymusic.offline.DownloadTracksUseCase
import io.reactivex.rxjava3.functions.Action
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.contentPlayable.ContentPlayable
import queue.QueueAddAction
import queue.QueueAddPosition
import queue.RenbeToQueueItem
import requests.PlayAllFavoritesRequest

/**
 * The shared action class: [index] selects what it runs with its values. 4: the downloads page's
 * track click, which plays the downloaded favourite tracks from the clicked one on.
 */
class IndexedAction(
    private val values: Any?,
    private val owner: Any?,
    private val index: Int,
    private val request: Any?,
) : Action {
    override fun run() {
        when (index) {
            4 -> {
                val tracks = (values as List<*>).filterIsInstance<ContentPreview.Track>()
                val play = request as PlayAllFavoritesRequest
                val position = tracks.indexOfFirst { it.contentLink.id == play.trackId }
                if (position < 0) return
                (owner as DownloadTracksUseCase).settingsRepository.accept(
                    QueueAddAction.Add(
                        RenbeToQueueItem.Item(ContentPlayable.Track(tracks, null)),
                        QueueAddPosition.Index(position),
                        play.navigationBreadCrumb,
                        false,
                    )
                )
            }
            else -> throw IllegalArgumentException("no action $index")
        }
    }
}
