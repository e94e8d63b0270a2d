/*
 * Converts an artist preview query response into ContentPreview.Artist. Responses with reported
 * errors, or without the artist fragment, are rejected by throwing.
 */
package app.artist2

import app.errorstate.ErrorCode
import app.errorstate.QueryErrorThrowable
import app.exception.ExceptionFactory
import app.graphql.checkErrors
import app.graphql2.QueryResponse
import app.graphql3.ArtistPreviewQuery
import io.reactivex.rxjava3.functions.Function
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview

/**
 * Builds an artist preview. id, title and cover come from the response. rootParentType and parentLink
 * are copied from the requesting link.
 */
class ArtistPreviewMapper(private val artistLink: ContentLink.Artist) :
    Function<QueryResponse<ArtistPreviewQuery.Data>, ContentPreview.Artist> {
    @Throws(QueryErrorThrowable::class)
    override fun apply(response: QueryResponse<ArtistPreviewQuery.Data>): ContentPreview.Artist {
        // checkErrors runs before any data is read, so reported query errors take priority over
        // the missing-data path.
        response.checkErrors()

        val data = response.data

        val catalog = data?.catalog
        // A null at any step along data, catalog, artist or the fragment leaves artist null and
        // leads to the else branch.
        val artist = catalog?.artist?.artistPreviewFragment

        return if (artist != null) {
            // The hierarchy fields come from the request, so a preview fetched under some parent
            // keeps that parent even though the server returns only id, title, cover and share.
            ContentPreview.Artist(
                coverUrl = artist.cover,
                contentLink = ContentLink.Artist(
                    id = artist.artistLinkFragment.id,
                    title = artist.artistLinkFragment.title,
                    rootParentType = artistLink.rootParentType,
                    parentLink = artistLink.parentLink
                ),
                sharingUrl = artist.share
            )
        } else {
            val errorCode = ErrorCode.NETWORK_CLIENT_ERROR
            // When this mapper runs inside ArtistPreviewLoader, this thrown exception is what
            // ArtistPreviewErrorMapper later rewraps.
            throw ExceptionFactory.missingData()
        }
    }
}
