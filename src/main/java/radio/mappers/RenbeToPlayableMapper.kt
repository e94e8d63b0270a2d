/*
 * Turns a RenbeTo preview into its playable form by passing it to the repository's fetchRenbeTo
 * and casting the returned Single to ContentPlayable.RenbeTo.
 */
package radio.mappers

import app.track.repository.TrackRepository
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.contentPlayable.ContentPlayable
import io.reactivex.rxjava3.core.Single

class RenbeToPlayableMapper(private val useCase: TrackRepository): RenbeToPlayableMapperContract {

    override fun map(p: ContentPreview.RenbeTo): Single<ContentPlayable.RenbeTo> {
        return useCase.fetchRenbeTo(p) as Single<ContentPlayable.RenbeTo>
    }
}
