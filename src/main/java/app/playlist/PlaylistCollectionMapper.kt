/*
 * Loads one collection page of a playlist by forwarding the param's link, page size, after cursor
 * and sorting, in that order, to the repository.
 */
package app.playlist

import app.playlist.api.PlaylistContentRepository
import io.reactivex.rxjava3.core.Single
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage

internal class PlaylistCollectionMapper (
    private val useCase: PlaylistContentRepository,
) : PlaylistCollectionMapping {
    override fun map(param: PlaylistCollectionParam): Single<ContentCollectionPage> =
        useCase.loadCollectionPage(param.playlistLink, param.first, param.after, param.sorting)
}
