package mediaload

import io.reactivex.rxjava3.core.Single
import mediasource.MediaSourceResult
import music.content_api.contentItem.ContentPreview

/**
 * Loads a track's media source for the preloading player; a failure comes as a result, not as an
 * error.
 */
interface MediaSourceLoader {
    fun load(track: ContentPreview.Track): Single<MediaSourceResult>
}
