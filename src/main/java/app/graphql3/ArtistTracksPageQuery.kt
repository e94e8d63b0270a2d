/*
 * Describes the artistTracksPage GraphQL query, which fetches one artist's preview fields and a
 * first page of their tracks in a chosen order. The operation writes its variables through
 * PageVariablesAdapter2. It parses responses with an object adapter built on CatalogAdapter4 into
 * the nested Data, Catalog and Artist classes, where the artist's fields sit in
 * ArtistTracksPageFragment. The variables are id, orderBy, imageSize and the fixed page size
 * first. Equals, hashCode and toString all cover exactly these four, so two queries with the same
 * variables compare equal.
 */
package app.graphql3

import app.graphql.adapter.CatalogAdapter4
import app.graphql.adapter.PageVariablesAdapter2
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.graphql2.Operation
import app.graphql2.Optional2
import app.graphql4.ArtistTracksPageFragment
import app.json2.JsonWriter
import music.input.models.ArtistTracksOrder as TracksSorting

class ArtistTracksPageQuery(
    val id: String,
    val orderBy: TracksSorting,
    val imageSize: Optional2<Int>,

) : Operation<ArtistTracksPageQuery.Data> {

    /**
     * The page size is fixed at 50 rather than taken from the constructor, so every instance asks
     * for up to 50 tracks. It still takes part in equals, hashCode and toString like the other
     * variables.
     */
    val first: Int = 50

    /**
     * Passes the whole query to PageVariablesAdapter2, which reads the variables off it. The names
     * written must match the $-variables declared in getDocument.
     */
    override fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) : Unit = PageVariablesAdapter2.writeVariables(writer, customScalarAdapters, this)

    override fun responseAdapter(): ObjectAdapter<ArtistTracksPageQuery.Data> =
            Adapters.objectAdapter(
                CatalogAdapter4,
            )

    override fun id(): String = "6cc98878a88e39878d17e6ddad90ee090b43950f76303d6fb2a429dfabffe8da"

    /**
     * Holds the operation together with every fragment it spreads, directly or through other
     * fragments. $first and $orderBy feed the tracks field, while $imageSize feeds each cover
     * field. When $imageSize is not sent, the server uses its declared default of 512. The
     * selections here must stay in step with what ArtistTracksPageFragment parses.
     */
    override fun getDocument(): String = "query artistTracksPage(\$id: ID!, \$first: Int!, \$orderBy: TracksSorting!, \$imageSize: Int = 512 ) { catalog { artist(id: \$id) { __typename ...ArtistTracksPageFragment } } }  fragment ArtistLinkFragment on Artist { id title }  fragment ArtistPreviewFragment on Artist { __typename ...ArtistLinkFragment cover(size: \$imageSize) share }  fragment PageInfoFragment on PageInfo { endCursor hasNextPage }  fragment TrackLinkFragment on Track { id title album { id } }  fragment TrackWithoutAlbumPreviewFragment on Track { __typename ...TrackLinkFragment artist { __typename ...ArtistLinkFragment } duration share availableToStream genre featuredArtists { items { __typename ...ArtistLinkFragment } } playbackContext }  fragment TrackPreviewFragment on Track { __typename ...TrackWithoutAlbumPreviewFragment album { title } cover(size: \$imageSize) }  fragment TrackPreviewConnectionFragment on TrackConnection { totalCount pageInfo { __typename ...PageInfoFragment } items { __typename ...TrackPreviewFragment } }  fragment ArtistTracksPageFragment on Artist { __typename ...ArtistPreviewFragment tracks(first: \$first, orderBy: \$orderBy) { __typename ...TrackPreviewConnectionFragment } }"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ArtistTracksPageQuery) return false
        if (id != other.id) return false
        if (first != other.first) return false
        if (orderBy != other.orderBy) return false
        if (imageSize != other.imageSize) return false

        return true
    }

    /**
     * Folds the four variables in the same order as equals, multiplying by 31 before each
     * addition, so equal queries hash alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = result * 31 + first.hashCode()
        result = result * 31 + orderBy.hashCode()
        result = result * 31 + imageSize.hashCode()
        return result
    }

    override fun name(): String = "artistTracksPage"

    override fun toString(): String = "ArtistTracksPageQuery(id=" + id + ", first=" + first + ", orderBy=" + orderBy + ", imageSize=" + imageSize + ")"

    class Data(
        val catalog: ArtistTracksPageQuery.Catalog,

    ) : Operation.Data {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ArtistTracksPageQuery.Data) return false
            if (catalog != other.catalog) return false

            return true
        }

        override fun hashCode(): Int = catalog.hashCode()

        override fun toString(): String = "Data(catalog=" + catalog + ")"
    }

    /**
     * artist is null when the server returns no artist for the id. In that case hashCode uses
     * Kotlin's nullable hashCode, which gives 0, and equals treats two nulls as equal.
     */
    class Catalog(
        val artist: ArtistTracksPageQuery.Artist?,

    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ArtistTracksPageQuery.Catalog) return false
            if (artist != other.artist) return false

            return true
        }

        override fun hashCode(): Int = artist.hashCode()

        override fun toString(): String = "Catalog(artist=" + artist + ")"
    }

    /**
     * Pairs the object's __typename with the ArtistTracksPageFragment parsed from the same JSON
     * object.
     */
    class Artist(
        val __typename: String,
        val artistTracksPageFragment: ArtistTracksPageFragment,

    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ArtistTracksPageQuery.Artist) return false
            if (__typename != other.__typename) return false
            if (artistTracksPageFragment != other.artistTracksPageFragment) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = result * 31 + artistTracksPageFragment.hashCode()
            return result
        }

        override fun toString(): String = "Artist(__typename=" + __typename + ", artistTracksPageFragment=" + artistTracksPageFragment + ")"
    }
}
