/*
 * Builds a GraphQL query for one page of the current user's favorite artists, plus the delta-sync
 * token for favorite artists in the same round trip. Writing the variables is handed to
 * OrderedPageArgsWriter along with this whole object, and document() gives the query text.
 * adapter() parses the reply into Data, where Me holds both the Favorites page and DeltaSync.
 */
package app.graphql3

import app.graphql.adapter.MeAdapter9
import app.graphql.adapter.OrderedPageArgsWriter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.graphql2.Optional2
import app.graphql2.Query
import app.graphql4.FavouriteArtistPreviewConnectionFragment
import app.graphql5.FavoriteArtistsSorting
import app.json2.JsonWriter

/**
 * first and orderBy are plain values to match the non-null Int! and FavoriteArtistsSorting!
 * variables in document(). after, criterion and imageSize use Optional2 so that an absent value
 * can be told apart from an explicit null. The document() text declares a default of 512 for
 * $imageSize.
 */
data class FavoriteArtistsQuery(
    val first: Int = 50,
    val after: Optional2<String?> = Optional2.Absent,
    val orderBy: FavoriteArtistsSorting = FavoriteArtistsSorting.LATEST_ADDED,
    val criterion: Optional2<String?> = Optional2.Absent,
    val imageSize: Optional2<Int?> = Optional2.Absent,
) : Query<FavoriteArtistsQuery.Data> {
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        OrderedPageArgsWriter.serializeVariables(writer, customScalarAdapters, this)
    }

    override fun adapter(): ObjectAdapter<Data> = Adapters.obj(MeAdapter9)

    override fun id(): String = "7b147768a9ece14a419f69defbddf07ffe8fb9fa25b7247e4f6081b63f91ab84"

    override fun document(): String = "query favoriteArtists(${'$'}first: Int!, ${'$'}after: String, ${'$'}orderBy: FavoriteArtistsSorting!, ${'$'}criterion: String, ${'$'}imageSize: Int = 512 ) { me { favorites { artists(first: ${'$'}first, after: ${'$'}after, orderBy: ${'$'}orderBy, criterion: ${'$'}criterion) { __typename ...FavouriteArtistPreviewConnectionFragment } } deltaSync { favoriteArtists { deltaToken } } } }  fragment PageInfoFragment on PageInfo { endCursor hasNextPage }  fragment ArtistLinkFragment on Artist { id title }  fragment ArtistPreviewFragment on Artist { __typename ...ArtistLinkFragment cover(size: ${'$'}imageSize) share }  fragment FavoriteArtistPreviewFragment on FavoriteArtist { __typename ...ArtistPreviewFragment favoritedAt }  fragment FavouriteArtistPreviewConnectionFragment on FavoriteArtistConnection { totalCount pageInfo { __typename ...PageInfoFragment } items { __typename ...FavoriteArtistPreviewFragment } }"

    override fun name(): String = "favoriteArtists"


    data class Data(
        val me: Me,
    ) : Query.Data

    data class Me(
        val favorites: Favorites,
        val deltaSync: DeltaSync,
    )

    data class Favorites(
        val artists: Artists,
    )

    /**
     * Holds __typename next to the parsed connection fragment, mirroring the "__typename
     * ...FavouriteArtistPreviewConnectionFragment" selection in document().
     */
    data class Artists(
        val __typename: String,
        val favouriteArtistPreviewConnectionFragment: FavouriteArtistPreviewConnectionFragment,
    )

    data class DeltaSync(
        val favoriteArtists: FavoriteArtists,
    )

    data class FavoriteArtists(
        val deltaToken: String,
    )
}
