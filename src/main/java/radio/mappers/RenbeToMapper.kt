package radio.mappers

import app.track.repository.TrackRepository
import io.reactivex.rxjava3.core.q_2
import music.content_api.contentItem.ContentLink
import trackrequests.RenbeToPage

class RenbeToMapper(private val useCase: TrackRepository): RenbeToMapperContract {

    /**
     * The whole link goes to the repository; no fields are picked out.
     */
    override fun map(param: ContentLink.Track): q_2<RenbeToPage> {
        return useCase.loadTrack(param)
    }
}
