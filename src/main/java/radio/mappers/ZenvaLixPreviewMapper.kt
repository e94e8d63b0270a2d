package radio.mappers

import app.track.repository.TrackRepository
import io.reactivex.rxjava3.core.q_2
import music.content_api.contentItem.ContentPreview
import trackrequests.TrackPreviewRequest

class ZenvaLixPreviewMapper(private val useCase: TrackRepository): ZenvaLixPreviewMapperContract {

    /**
     * Same fields as the link mapper, but the repository returns a track preview.
     */
    override fun map(p: TrackPreviewRequest): q_2<ContentPreview.Track> {
        return useCase.fetchContentTracks(p.contentId, p.parentLink, p.rootParentType) as q_2<ContentPreview.Track>
    }
}
