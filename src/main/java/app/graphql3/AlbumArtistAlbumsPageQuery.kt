/*
 * Defines a GraphQL query that looks up one album by id and, through nested fragments, fetches a
 * page of up to first albums by that album's artist, sorted by orderBy, with cover images sized by
 * imageSize. The operation variables are written by PlaylistQueryVariablesAdapter, and the
 * response is read by CatalogDataAdapter into AlbumArtistAlbumsPageData, then Catalog, then a
 * nullable Album holding AlbumArtistAlbumsPageFragment. Equality and hashing cover all four
 * variable values, including the fixed page size.
 */
package app.graphql3

import app.graphql.adapter.CatalogDataAdapter
import app.graphql.adapter.PlaylistQueryVariablesAdapter
import app.graphql4.AlbumArtistAlbumsPageFragment
import music.input.models.AlbumsSorting
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.json2.JsonWriter

class AlbumArtistAlbumsPageQuery(
    val id: String,
    val orderBy: AlbumsSorting,
    val imageSize: app.graphql2.b0_2<Int>,
) : app.graphql2.d0_2<AlbumArtistAlbumsPageQuery.AlbumArtistAlbumsPageData> {
    // Number of the artist's albums requested per page
    val first: Int = 50

    /**
     * Hands this query instance to PlaylistQueryVariablesAdapter.writeVariables instead of writing
     * each variable here.
     */
    override fun a(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        PlaylistQueryVariablesAdapter.writeVariables(writer, customScalarAdapters, this)
    }

    /**
     * Wraps CatalogDataAdapter with Adapters.c to give the adapter that reads the response into
     * AlbumArtistAlbumsPageData.
     */
    override fun b(): ObjectAdapter<AlbumArtistAlbumsPageQuery.AlbumArtistAlbumsPageData> {
        return Adapters.c(CatalogDataAdapter)
    }

    override fun c(): String {
        return "95251d72a73dcb949c4b980b24b84520c54d6742bb76aa3f774bee00af877a9e"
    }

    /**
     * The text declares $first, $id and $orderBy as required and $imageSize with a default of 512.
     * $first and $orderBy feed artist.albums, and $imageSize feeds cover(size:) inside
     * AlbumPreviewFragment. Each ${"\$"} produces a literal $.
     */
    override fun d(): String {
        return "query albumArtistAlbumsPage(${"\$"}first: Int!, ${"\$"}id: ID!, ${"\$"}orderBy: AlbumsSorting!, ${"\$"}imageSize: Int = 512 ) { catalog { album(id: ${"\$"}id) { __typename ...AlbumArtistAlbumsPageFragment } } }  fragment AlbumArtistAlbumsLinkFragment on Album { id artist { title } }  fragment PageInfoFragment on PageInfo { endCursor hasNextPage }  fragment AlbumLinkFragment on Album { id title }  fragment ArtistLinkFragment on Artist { id title }  fragment AlbumPreviewFragment on Album { __typename ...AlbumLinkFragment artist { __typename ...ArtistLinkFragment } cover(size: ${"\$"}imageSize) duration featuredArtists { items { __typename ...ArtistLinkFragment } } releaseDate share tracksCount available }  fragment AlbumPreviewConnectionFragment on AlbumConnection { totalCount pageInfo { __typename ...PageInfoFragment } items { __typename ...AlbumPreviewFragment } }  fragment AlbumArtistAlbumsPageFragment on Album { __typename ...AlbumArtistAlbumsLinkFragment artist { albums(first: ${"\$"}first, orderBy: ${"\$"}orderBy) { __typename ...AlbumPreviewConnectionFragment } } }"
    }

    /**
     * Compares first as well as the constructor values, although first is always 50 and so never
     * causes a mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AlbumArtistAlbumsPageQuery) return false

        if (first != other.first) return false
        if (id != other.id) return false
        if (orderBy != other.orderBy) return false
        if (imageSize != other.imageSize) return false

        return true
    }

    /**
     * Combines the same four fields as equals, in the order first, id, orderBy, imageSize, each
     * step multiplied by 31, so equal queries hash alike.
     */
    override fun hashCode(): Int {
        var result = first.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + orderBy.hashCode()
        result = 31 * result + imageSize.hashCode()
        return result
    }

    override fun name(): String {
        return "albumArtistAlbumsPage"
    }

    override fun toString(): String {
        return "AlbumArtistAlbumsPageQuery(" +
                "first=$first, " +
                "id=$id, " +
                "orderBy=$orderBy, " +
                "imageSize=$imageSize)"
    }

    /**
     * Operation data
     */
    data class AlbumArtistAlbumsPageData(val catalog: AlbumArtistAlbumsPageCatalog) : app.graphql2.d0_2.a_2 {
        override fun toString(): String {
            return "Data(catalog=$catalog)"
        }
    }

    /**
     * album is nullable because the response may carry no album for the requested id.
     */
    data class AlbumArtistAlbumsPageCatalog(val album: AlbumArtistAlbumsPageAlbum?) {
        override fun toString(): String {
            return "Catalog(album=$album)"
        }
    }

    /**
     * typename holds the response's __typename. The fragment carries the album id, the artist
     * title and the artist's album connection with totalCount and pageInfo.
     */
    data class AlbumArtistAlbumsPageAlbum(val typename: String, val albumArtistAlbumsPageFragment: AlbumArtistAlbumsPageFragment) {
        override fun toString(): String {
            return "Album(__typename=$typename, albumArtistAlbumsPageFragment=$albumArtistAlbumsPageFragment)"
        }
    }

}
