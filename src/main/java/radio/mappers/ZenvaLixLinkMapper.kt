/*
 * Resolves a track link request into a ContentLink.Track by passing its content id, parent link
 * and root parent type to fetchContentTrackList, then casting the Single.
 */
package radio.mappers

import app.track.repository.TrackRepository
import music.content_api.contentItem.ContentLink
import trackrequests.TrackLinkRequest
import io.reactivex.rxjava3.core.Single

class ZenvaLixLinkMapper(private val useCase: TrackRepository): ZenvaLixLinkMapperContract {

    override fun map(p: TrackLinkRequest): Single<ContentLink.Track> {
        return useCase.fetchContentTrackList(p.contentId, p.parentLink, p.rootParentType) as Single<ContentLink.Track>
    }
}
