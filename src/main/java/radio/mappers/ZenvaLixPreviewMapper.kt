/*
 * Builds a track preview from a TrackPreviewRequest by forwarding its content id, parent link and
 * root parent type to fetchContentTracks and casting the returned Single.
 */
package radio.mappers

import app.track.repository.TrackRepository
import music.content_api.contentItem.ContentPreview
import trackrequests.TrackPreviewRequest
import io.reactivex.rxjava3.core.Single

class ZenvaLixPreviewMapper(private val useCase: TrackRepository): ZenvaLixPreviewMapperContract {

    override fun map(p: TrackPreviewRequest): Single<ContentPreview.Track> {
        return useCase.fetchContentTracks(p.contentId, p.parentLink, p.rootParentType) as Single<ContentPreview.Track>
    }
}
