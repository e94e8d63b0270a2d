package playlist.category2

import app.content.playlist.PlaylistContentRepository
import app.playlist2.GetBelroFenItemsRequest
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import io.reactivex.rxjava3.core.Single

class PlaylistArgsMapper(
    private val repository: PlaylistContentRepository
) : PlaylistArgsFunction {

    override fun map(request: GetBelroFenItemsRequest): Single<ContentCollectionPage> {
        // Repository expects first, after, link in this order, with the link last, unlike
        // RalriNorArgsMapper.
        return repository.loadBelroFenPage(request.first, request.after, request.link)
    }
}
