/*
 * Models the belroFenPage GraphQL query, which fetches one BelroFen by id under
 * playlists.playlistCategories along with a first page of its playlists. The caller supplies
 * categoryId and imageSize, while first is fixed at 50. Method a writes these through
 * PageInputAdapter2.writeArgs, and b reads the reply with Adapters.c around
 * PlaylistsWrapperAdapter4. The result nests as Data, Playlists and PlaylistCategories, whose
 * belroFen may be null. A non-null BelroFen wraps the typename and a BelroFenPageFragment, which
 * brings the cover, the playlists connection's totalCount, the pageInfo cursor fields and the item
 * previews.
 */
package app.graphql3

import app.graphql.adapter.PageInputAdapter2
import app.graphql.adapter.PlaylistsWrapperAdapter4
import app.graphql4.BelroFenPageFragment
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.json2.JsonWriter

/**
 * Unlike the mutations in this package, imageSize here comes from the caller, so two queries can
 * differ by cover size.
 */
class BelroFenPageQuery(
    imageSize: app.graphql2.b0_2.b_2<Int?>,
    categoryId: String,
) : app.graphql2.d0_2<BelroFenPageQuery.Data> {
    /**
     * The document declares $first as Int! with no default, so a value is required. 50 is the only
     * page size this class can request for playlists(first:) inside BelroFenPageFragment.
     */
    val first: Int = 50

    /**
     * toString prints this as id, the name of the variable that selects belroFen(id:).
     */
    val categoryId: String

    /**
     * The constructor accepts only the app.graphql2.b0_2.b_2 form, but the property is stored under the
     * wider app.graphql2.b0_2 type. If no size is supplied, the server applies the document's $imageSize
     * default of 512.
     */
    val imageSize: app.graphql2.b0_2<Int?>

    init {
        this.categoryId = categoryId
        // Stored as received, with no check on the value.
        this.imageSize = imageSize
    }

    // Operation document
    override fun d(): String = "query belroFenPage(\$first: Int!, \$id: ID!, \$imageSize: Int = 512 ) { playlists { playlistCategories { belroFen(id: \$id) { __typename ...BelroFenPageFragment } } } }  fragment BelroFenLinkFragment on BelroFen { id title }  fragment BelroFenPreviewFragment on BelroFen { __typename ...BelroFenLinkFragment cover(size: \$imageSize) }  fragment PageInfoFragment on PageInfo { endCursor hasNextPage }  fragment PlaylistLinkFragment on Playlist { id title }  fragment PlaylistPreviewFragment on Playlist { __typename ...PlaylistLinkFragment cover(size: \$imageSize) share tracksCount duration createdAt modifiedAt visibility isOwned }  fragment PlaylistPreviewConnectionFragment on PlaylistConnection { totalCount pageInfo { __typename ...PageInfoFragment } items { __typename ...PlaylistPreviewFragment } }  fragment BelroFenPageFragment on BelroFen { __typename ...BelroFenPreviewFragment playlists(first: \$first) { __typename ...PlaylistPreviewConnectionFragment } }"

    // Operation id
    override fun c(): String = "707005797546ddf65f01be47ba3f13a10a50ad65272cd1f0770addde3ca582ff"


    /**
     * Returns the same name that follows the query keyword in the operation text.
     */
    override fun name(): String = "belroFenPage"

    // Serializes the operation variables
    override fun a(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // PageInputAdapter2 receives this whole object and decides how first, categoryId and
        // imageSize are written as $first, $id and $imageSize.
        PageInputAdapter2.writeArgs(writer, customScalarAdapters, this)
    }

    // Adapter for the response data
    override fun b(): ObjectAdapter<Data> = Adapters.c(PlaylistsWrapperAdapter4)

    /**
     * first is always 50, so it never separates instances; only categoryId and imageSize can make
     * two queries unequal.
     */
    override fun equals(other: Any?): Boolean =
        this === other || other is BelroFenPageQuery && first == other.first && categoryId == other.categoryId && imageSize == other.imageSize

    /**
     * For an Int, hashCode returns the value itself, so the fold starts at 50. The result is
     * (50*31 + categoryId hash)*31 + imageSize hash, that is (1550 + categoryId hash)*31 +
     * imageSize hash, wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = first.hashCode()
        result = 31 * result + categoryId.hashCode()
        result = 31 * result + imageSize.hashCode()
        return result
    }

    override fun toString(): String = "BelroFenPageQuery(first=$first, id=$categoryId, imageSize=$imageSize)"

    class Data(
        playlists: Playlists,
    ) : app.graphql2.d0_2.a_2 {
        val playlists: Playlists

        init {
            this.playlists = playlists
        }

        override fun equals(other: Any?): Boolean =
            this === other || other is Data && playlists == other.playlists

        override fun hashCode(): Int = playlists.hashCode()

        override fun toString(): String = "Data(playlists=$playlists)"
    }

    class Playlists(
        playlistCategories: PlaylistCategories,
    ) {
        val playlistCategories: PlaylistCategories

        init {
            this.playlistCategories = playlistCategories
        }

        override fun equals(other: Any?): Boolean =
            this === other || other is Playlists && playlistCategories == other.playlistCategories

        override fun hashCode(): Int = playlistCategories.hashCode()

        override fun toString(): String = "Playlists(playlistCategories=$playlistCategories)"
    }

    /**
     * belroFen is the only nullable link on this response path, so Kotlin forces callers to handle
     * a null before reaching the fragment.
     */
    class PlaylistCategories(
        belroFen: BelroFen?,
    ) {
        val belroFen: BelroFen?

        init {
            this.belroFen = belroFen
        }

        override fun equals(other: Any?): Boolean =
            this === other || other is PlaylistCategories && belroFen == other.belroFen

        /**
         * A null belroFen hashes to 0, and two PlaylistCategories that both hold null are equal.
         */
        override fun hashCode(): Int = belroFen?.hashCode() ?: 0

        override fun toString(): String = "PlaylistCategories(belroFen=$belroFen)"
    }

    /**
     * Holds the requested __typename with the category fields decoded as BelroFenPageFragment.
     */
    class BelroFen(
        typename: String,
        belroFenPageFragment: BelroFenPageFragment,
    ) {
        val typename: String

        val belroFenPageFragment: BelroFenPageFragment

        init {
            this.typename = typename
            this.belroFenPageFragment = belroFenPageFragment
        }

        override fun equals(other: Any?): Boolean =
            this === other || other is BelroFen && typename == other.typename && belroFenPageFragment == other.belroFenPageFragment

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + belroFenPageFragment.hashCode()
            return result
        }

        override fun toString(): String = "BelroFen(__typename=$typename, belroFenPageFragment=$belroFenPageFragment)"
    }
}
