/*
 * Extracts an artist's title and id from an ArtistLinkQuery response and wraps them in a
 * ContentLink.Artist with the caller's rootParentType and parent link.
 */
package app.artist2

import j9.MiscUtils.Companion.createContentNotFoundError
import app.errorstate.ErrorCode
import app.graphql.checkErrors
import app.graphql3.ArtistLinkQuery
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType
import app.graphql2.QueryResponse

class ArtistLinkMapper(
    private val rootParentType: RootParentType,
    private val link: ContentLink?
) : io.reactivex.rxjava3.functions.Function<QueryResponse<*>, ContentLink.Artist> {

    override fun apply(response: QueryResponse<*>): ContentLink.Artist {
        response.checkErrors()
        val catalog = (response.c as ArtistLinkQuery.ArtistLinkData?)?.catalog
        val fragment = catalog?.artist?.artistLinkFragment
        if (fragment != null) {
            // link is passed through as given, so when the caller of ArtistLinkSource passes null,
            // the resulting link has no parent.
            return ContentLink.Artist(
                title = fragment.title,
                id = fragment.id,
                rootParentType = rootParentType,
                parentLink = link
            )
        }
        // Thrown when the data value, catalog, artist or link fragment is null.
        throw createContentNotFoundError()
    }
}
