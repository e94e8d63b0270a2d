/*
 * Maps one paginated appears-on albums response to a ContentCollectionPage for an artist link the
 * caller already holds, as ArtistAlbumsSource uses it.
 */
package app.artist2

import j9.MiscUtils.Companion.createContentNotFoundError
import app.errorstate.ErrorCode
import app.graphql.checkErrors
import app.graphql3.ArtistAppearsOnAlbumsPaginationQuery
import content.collection.mapping.ContentPreviewMapper.mapAlbumPreviews
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage as ArtistCollectionPage
import music.content_api.contentItem.ContentLink
import app.graphql2.QueryResponse

class ArtistAlbumsResponseMapper(
    private val artistLink: ContentLink.Artist
) : io.reactivex.rxjava3.functions.Function<QueryResponse<*>, ArtistCollectionPage> {

    override fun apply(response: QueryResponse<*>): ArtistCollectionPage {
        response.checkErrors()
        // No artist link is rebuilt here. The given one supplies the rootParentType and is the
        // parent of every preview.
        val catalog = (response.c as ArtistAppearsOnAlbumsPaginationQuery.ArtistAppearsOnAlbumsData?)?.catalog
        catalog?.artist?.albums?.albumPreviewConnectionFragment?.let {
            return mapAlbumPreviews(it, artistLink.rootParentType, artistLink)
        }
        // Reached when the data value, catalog, artist, albums or connection fragment is null.
        throw createContentNotFoundError()
    }
}
