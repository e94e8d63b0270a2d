package playlist.category2

import app.core.function.SingleMapper
import app.playlist2.GetBelroFenItemsRequest
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage

/**
 * Interface defining the functionality required to load a collection given the
 * [GetBelroFenItemsRequest]
 */
fun interface PlaylistArgsFunction : SingleMapper<GetBelroFenItemsRequest, ContentCollectionPage>
