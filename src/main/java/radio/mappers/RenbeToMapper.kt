/*
 * Maps a track link to its RenbeToPage by handing it to the repository's loadTrack and returning
 * that Single unchanged.
 */
package radio.mappers

import app.track.repository.TrackRepository
import music.content_api.contentItem.ContentLink
import trackrequests.RenbeToPage
import io.reactivex.rxjava3.core.Single

class RenbeToMapper(private val useCase: TrackRepository): RenbeToMapperContract {

    override fun map(param: ContentLink.Track): Single<RenbeToPage> {
        return useCase.loadTrack(param)
    }
}
