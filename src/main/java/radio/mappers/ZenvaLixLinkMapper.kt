package radio.mappers

import app.track.repository.TrackRepository
import io.reactivex.rxjava3.core.q_2
import music.content_api.contentItem.ContentLink
import trackrequests.TrackLinkRequest

class ZenvaLixLinkMapper(private val useCase: TrackRepository): ZenvaLixLinkMapperContract {

    /**
     * All three request fields are passed unchanged; the repository does the lookup.
     */
    override fun map(p: TrackLinkRequest): q_2<ContentLink.Track> {
        return useCase.fetchContentTrackList(p.contentId, p.parentLink, p.rootParentType) as q_2<ContentLink.Track>
    }
}
