/*
 * Defines a GraphQL query that fetches one page of the current user's favorite tracks together
 * with a delta-sync token for those favorites. The constructor takes the page size and optional
 * paging cursor, sort order, filter text and image size, with defaults for all but first. Each
 * overridden method returns fixed query data, the adapter built from MeAdapter4 for Data, or
 * delegates variable writing to PageVariablesAdapter3. The response classes nest me, then
 * favorites.tracks for the page and deltaSync.favoriteTracks for the token, both fetched in the
 * same request.
 */
package app.graphql3

import app.graphql.adapter.MeAdapter4
import app.graphql.adapter.PageVariablesAdapter3
import app.graphql4.FavoriteTrackPreviewConnectionFragment
import java.io.IOException
import music.input.models.FavoriteTracksSorting
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.json2.JsonWriter

/**
 * Only first is required. orderBy defaults on the client to LATEST_ADDED because the document
 * declares it non-null. after, criterion and imageSize default to app.graphql2.b0_2.a_2.a, and
 * when imageSize is not sent the document's default of 512 applies.
 */
data class FavoriteTracksQuery(
    val first: Int,
    val after: app.graphql2.b0_2<String> = app.graphql2.b0_2.a_2.a,
    val orderBy: FavoriteTracksSorting = FavoriteTracksSorting.LATEST_ADDED,
    val criterion: app.graphql2.b0_2<String?> = app.graphql2.b0_2.a_2.a,
    val imageSize: app.graphql2.b0_2<Int?> = app.graphql2.b0_2.a_2.a,
): app.graphql2.d0_2<FavoriteTracksQuery.Data> {
    /**
     * Returns the constant OPERATION_ID, which does not change when DOCUMENT is edited.
     */
    override fun c(): String =
        OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun d(): String =
        DOCUMENT

    /**
     * The Data adapter is MeAdapter4 wrapped by Adapters.c, and it must match the nested Me,
     * Favorites and DeltaSync classes.
     */
    override fun b(): ObjectAdapter<FavoriteTracksQuery.Data> =
        Adapters.c(MeAdapter4)

    /**
     * Passes the whole query object to PageVariablesAdapter3.writeVariables; an IOException from
     * the writer propagates.
     */
    @Throws(IOException::class)
    override fun a(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
        PageVariablesAdapter3.writeVariables(writer, customScalarAdapters, this)


    data class Data(
        val me: Me,
    ): app.graphql2.d0_2.a_2

    /**
     * Both branches are non-null, so every decoded Me carries a track page and a delta token from
     * the same response.
     */
    data class Me(
        val favorites: Favorites,
        val deltaSync: DeltaSync,
    )

    data class Favorites(
        val tracks: Tracks,
    )

    /**
     * __typename sits beside the fragment because the document selects it before spreading
     * FavoriteTrackPreviewConnectionFragment.
     */
    data class Tracks(
        val __typename: String,
        val favoriteTrackPreviewConnectionFragment: FavoriteTrackPreviewConnectionFragment,
    )

    data class DeltaSync(
        val favoriteTracks: FavoriteTracks,
    )

    /**
     * deltaToken is a non-null String taken from me.deltaSync.favoriteTracks.
     */
    data class FavoriteTracks(
        val deltaToken: String,
    )

    companion object {
        val OPERATION_ID: String =
            "b646d4cad55234aae2c2daee36d92edecffff7cfe3adb418c6e48b0e0785a172"

        val OPERATION_NAME = "favoriteTracks"

        /**
         * Contains the query and all seven fragments it uses, directly or nested; criterion and
         * orderBy go to tracks(...), and imageSize only reaches cover(size:) in
         * TrackPreviewFragment.
         */
        val DOCUMENT: String =
            "query favoriteTracks(${'$'}first: Int!, ${'$'}after: String, ${'$'}orderBy: FavoriteTracksSorting!, ${'$'}criterion: String, ${'$'}imageSize: Int = 512 ) { me { favorites { tracks(first: ${'$'}first, after: ${'$'}after, orderBy: ${'$'}orderBy, criterion: ${'$'}criterion) { __typename ...FavoriteTrackPreviewConnectionFragment } } deltaSync { favoriteTracks { deltaToken } } } }  fragment PageInfoFragment on PageInfo { endCursor hasNextPage }  fragment TrackLinkFragment on Track { id title album { id } }  fragment ArtistLinkFragment on Artist { id title }  fragment TrackWithoutAlbumPreviewFragment on Track { __typename ...TrackLinkFragment artist { __typename ...ArtistLinkFragment } duration share availableToStream genre featuredArtists { items { __typename ...ArtistLinkFragment } } playbackContext }  fragment TrackPreviewFragment on Track { __typename ...TrackWithoutAlbumPreviewFragment album { title } cover(size: ${'$'}imageSize) }  fragment FavoriteTrackPreviewFragment on FavoriteTrack { __typename ...TrackPreviewFragment favoritedAt }  fragment FavoriteTrackPreviewConnectionFragment on FavoriteTrackConnection { totalCount pageInfo { __typename ...PageInfoFragment } items { __typename ...FavoriteTrackPreviewFragment } }"

    }
}
