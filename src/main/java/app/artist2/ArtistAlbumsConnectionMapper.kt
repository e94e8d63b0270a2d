/*
 * Turns the artist albums page query response into an ArtistAlbumsPage. It checks the response,
 * builds the artist link from the page fragment, maps the nested album connection with
 * mapAlbumPreviews under that link, and attaches the response's cache time.
 */
package app.artist2

import artist2.ArtistAlbumsPage
import content.collection.mapping.ContentPreviewMapper.mapAlbumPreviews
import app.errorstate.QueryErrorThrowable
import app.graphql.cacheTimeMillis
import app.graphql.checkErrors
import app.graphql2.QueryResponse
import app.graphql3.ArtistAlbumsPageQuery
import j9.MiscUtils
import io.reactivex.rxjava3.functions.Function
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType

internal class ArtistAlbumsConnectionMapper(
    private val rootParentType: RootParentType
) : Function<QueryResponse<ArtistAlbumsPageQuery.Data>, ArtistAlbumsPage> {

    @Throws(QueryErrorThrowable::class)
    override fun apply(response: QueryResponse<ArtistAlbumsPageQuery.Data>): ArtistAlbumsPage {
        response.checkErrors()
        val link = response.data?.catalog?.artist?.artistAlbumsPageFragment?.link
            ?: throw MiscUtils.createContentNotFoundError()
        // The link takes the root parent type given at construction, and it is passed to
        // mapAlbumPreviews as the parent of the album previews.
        val artist = ContentLink.Artist(link.title, link.id, rootParentType, null)
        val data = response.data
        val albumConnectionFragment = data?.catalog?.artist?.artistAlbumsPageFragment?.albums
        // Reaching this point means the artist link exists, so a missing albums connection raises
        // an IllegalStateException, not a content-not-found error.
        val connectionFragment = albumConnectionFragment?.albumPreviewConnection
            ?: error("albumConnectionFragment missing")
        val collectionPage = mapAlbumPreviews(connectionFragment, rootParentType, artist)

        return ArtistAlbumsPage(artist,collectionPage,  cacheExpirationTime = response.cacheTimeMillis())
    }
}
