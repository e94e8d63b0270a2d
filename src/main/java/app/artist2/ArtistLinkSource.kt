/*
 * Looks up an artist's link by id. Only the id goes into ArtistLinkQuery, while rootParentType and
 * the parent link are held in ArtistLinkMapper until the response arrives.
 */
package app.artist2

import app.content.artist.ArtistRootLoader
import app.graphql3.ArtistLinkQuery
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType

class ArtistLinkSource(
    private val api: app.network.HttpClient
) : ArtistRootLoader {

    override fun fetchArtistLink(
        artistId: String,
        link: ContentLink?,
        rootParentType: RootParentType
    ): SingleMap<*, ContentLink.Artist> {
        // Unlike the page sources, this query sends no image size.
        val query = ArtistLinkQuery(id = artistId)
        return SingleMap(app.network.operation.OperationFactory.createOperation(app.network.ContentSourceCallable(api, query)), ArtistLinkMapper(rootParentType, link))
    }
}
