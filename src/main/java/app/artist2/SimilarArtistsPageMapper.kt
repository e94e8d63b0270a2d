/*
 * Maps a similar-artists pagination response into a ContentCollectionPage through
 * mapArtistPreviews. Before mapping, checkErrors must pass and the similarArtists connection must
 * be non-null; otherwise missingData is thrown.
 */
package app.artist2

import app.errorstate.ErrorCode
import app.errorstate.QueryErrorThrowable
import app.exception.ExceptionFactory
import app.graphql.checkErrors
import app.graphql2.QueryResponse
import io.reactivex.rxjava3.functions.Function
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import music.content_api.contentItem.ContentLink
import content.collection.mapping.ContentPreviewMapper.mapArtistPreviews
import app.graphql3.ArtistSimilarArtistsPaginationQuery

/**
 * Maps similar artists to a ContentCollectionPage. The requesting link and its rootParentType are passed to
 * every built entry.
 */
class SimilarArtistsPageMapper(
    private val artistLink: ContentLink.Artist
) : Function<QueryResponse<ArtistSimilarArtistsPaginationQuery.Data>, ContentCollectionPage> {
    @Throws(QueryErrorThrowable::class)
    override fun apply(response: QueryResponse<ArtistSimilarArtistsPaginationQuery.Data>): ContentCollectionPage {
        response.checkErrors()
        val data = response.data

        // Null data, catalog, artist or similarArtists all lead to the missing-data throw. An
        // empty but non-null connection still counts as present and is mapped.
        val similarArtists = data?.catalog?.artist?.similarArtists

        if (similarArtists != null) {
            val rootParentType = artistLink.rootParentType
            // The rootParentType is read from the same artistLink that is passed alongside it, so
            // the two arguments cannot disagree.
            return mapArtistPreviews(similarArtists.artistPreviewConnectionFragment, rootParentType, artistLink)
        }
        val errorCode = ErrorCode.NETWORK_CLIENT_ERROR
        throw ExceptionFactory.missingData()
    }
}
