/*
 * Turns the back end's GraphQL answers for favourite artists into a page model or a delta model.
 * Each call builds a query, runs it through OperationFactory.createOperation on a
 * ContentSourceCallable, checks the response's errors, then maps its data. Both paths build each
 * artist through toArtistPreview. A page carries the delta token from the same answer, and
 * getDeltaFavoriteArtists takes that token to ask for the changes since then.
 */
package artistapi

import app.domain.ArtistPreview
import app.graphql.checkErrors
import app.graphql2.Optional2
import app.graphql3.FavoriteArtistsDeltaQuery
import app.graphql3.FavoriteArtistsQuery
import app.graphql4.FavoriteArtistPreviewFragment
import app.network.ContentSourceCallable
import app.network.HttpClient
import app.network.operation.OperationFactory
import artistmodel.FavoriteArtistPage
import io.reactivex.rxjava3.core.Single
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.RootParentType
import syncmodel.ArtistDeltaFavorites

/** Asks the back end for the favourite artists (a page, or the delta since a token); its errors fail the Single. */
class RemoteFavoriteArtistApi(private val client: HttpClient) : FavoriteArtistApi {
    override fun getFavoriteArtists(cursor: String?): Single<FavoriteArtistPage> {
        // With no cursor the query is built without an after argument, which asks for the first
        // page; a cursor asks for the page that follows it.
        val query = if (cursor == null) FavoriteArtistsQuery() else FavoriteArtistsQuery(after = Optional2.Present(cursor))
        return OperationFactory.createOperation(ContentSourceCallable(client, query)).map { response ->
            response.checkErrors()
            // A missing me object throws from inside map, so the Single fails instead of giving an
            // empty page.
            val me = response.data?.me ?: error("My artists not found")
            val connection = me.favorites.artists.favouriteArtistPreviewConnectionFragment
            val pageInfo = connection.pageInfo.pageInfoFragment
            // Null items become an empty list, and the fragment's endCursor is passed on as
            // nextCursor.
            FavoriteArtistPage(
                connection.items.orEmpty().map { it.favoriteArtistPreviewFragment.toArtistPreview() },
                pageInfo.hasNextPage,
                pageInfo.endCursor,
                me.deltaSync.favoriteArtists.deltaToken,
            )
        }
    }

    override fun getDeltaFavoriteArtists(deltaToken: String): Single<ArtistDeltaFavorites> =
        OperationFactory.createOperation(ContentSourceCallable(client, FavoriteArtistsDeltaQuery(deltaToken))).map { response ->
            response.checkErrors()
            // A missing me, deltaSync or favoriteArtists fails the Single; it never gives an empty
            // delta.
            val favoriteArtists = response.data?.me?.deltaSync?.favoriteArtists ?: error("Deltas not found")
            ArtistDeltaFavorites(
                favoriteArtists.deltaToken,
                favoriteArtists.delta.removedArtistIds,
                favoriteArtists.delta.newArtists.map { it.favoriteArtistPreviewFragment.toArtistPreview() },
            )
        }

    /**
     * The link is rooted under RootParentType.MY_MUSIC with null as its last argument, and it is
     * paired with the time the artist was favourited.
     */
    private fun FavoriteArtistPreviewFragment.toArtistPreview(): ArtistPreview {
        val link = artistPreviewFragment.artistLinkFragment
        val artist = ContentPreview.Artist(
            ContentLink.Artist(link.title, link.id, RootParentType.MY_MUSIC, null),
            artistPreviewFragment.cover,
            artistPreviewFragment.share,
        )
        return ArtistPreview(artist, favoritedAt)
    }
}
