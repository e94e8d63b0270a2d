/*
 * Builds the favoriteAlbums request for one page of favorite albums under me, and in the same
 * response it reads the favoriteAlbums delta token from deltaSync. The caller chooses only the
 * paging cursor after. a() hands the whole query object to ListPageArgsAdapter.writeArgs to write
 * the variables, and b() returns the MeFieldAdapter-based reader for Data. The response maps as
 * Data to Me, which splits into Favorites.albums, holding the connection fragment with totalCount,
 * pageInfo and items, and DeltaSync.favoriteAlbums.deltaToken.
 */
package app.graphql3

import app.graphql.adapter.ListPageArgsAdapter
import app.graphql.adapter.MeFieldAdapter
import app.graphql4.FavouriteAlbumPreviewConnectionFragment
import music.input.models.FavoriteAlbumsSorting
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.json2.JsonWriter

class FavoriteAlbumsQuery(
    val after: app.graphql2.b0_2<String> = app.graphql2.b0_2.a_2.a
) : app.graphql2.d0_2<FavoriteAlbumsQuery.Data> {
    // Page size, sort order and the remaining variables are fixed.
    val first: Int = 50
    /**
     * LATEST_ADDED fills $orderBy, which the document declares as the non-null
     * FavoriteAlbumsSorting!, so every instance asks for the same ordering.
     */
    val orderBy: FavoriteAlbumsSorting = FavoriteAlbumsSorting.LATEST_ADDED
    val criterion: app.graphql2.b0_2<String> = app.graphql2.b0_2.a_2.a
    /**
     * The document gives $imageSize a default of 512 and uses it for cover(size:) inside
     * AlbumPreviewFragment. Here it holds the same b0_2.a_2.a value that after defaults to and
     * that criterion uses.
     */
    val imageSize: app.graphql2.b0_2<Int> = app.graphql2.b0_2.a_2.a
    override fun d(): String = FAVORITE_ALBUMS
    override fun name(): String = "favoriteAlbums"
    override fun c(): String = ID
    override fun a(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
        ListPageArgsAdapter.writeArgs(writer, customScalarAdapters, this)

    override fun b(): ObjectAdapter<Data> = Adapters.c(MeFieldAdapter)
    /**
     * All five variables are compared, including the fixed ones, so two instances can differ only
     * in their after values.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is FavoriteAlbumsQuery -> false
            else -> when {
                first != other.first -> false
                after != other.after -> false
                orderBy != other.orderBy -> false
                criterion != other.criterion -> false
                imageSize != other.imageSize -> false
                else -> true
            }
        }
    }

    override fun hashCode(): Int {
        var result: Int
        result = first.hashCode()
        // Each step multiplies the running value by 31 before adding the next field. first is 50,
        // so after this line the value is 1550 plus after.hashCode(), with Int overflow wrapping.
        result = 31 * result + after.hashCode()
        result = 31 * result + orderBy.hashCode()
        result = 31 * result + criterion.hashCode()
        result = 31 * result + imageSize.hashCode()
        return result
    }

    override fun toString(): String =
        "FavoriteAlbumsQuery(first=$first, after=$after, orderBy=$orderBy, criterion=$criterion, imageSize=$imageSize)"

    companion object {
        const val FAVORITE_ALBUMS =
            "query favoriteAlbums(\$first: Int!, \$after: String, \$orderBy: FavoriteAlbumsSorting!, \$criterion: String, \$imageSize: Int = 512 ) { me { favorites { albums(first: \$first, after: \$after, orderBy: \$orderBy, criterion: \$criterion) { __typename ...FavouriteAlbumPreviewConnectionFragment } } deltaSync { favoriteAlbums { deltaToken } } } }  fragment PageInfoFragment on PageInfo { endCursor hasNextPage }  fragment AlbumLinkFragment on Album { id title }  fragment ArtistLinkFragment on Artist { id title }  fragment AlbumPreviewFragment on Album { __typename ...AlbumLinkFragment artist { __typename ...ArtistLinkFragment } cover(size: \$imageSize) duration featuredArtists { items { __typename ...ArtistLinkFragment } } releaseDate share tracksCount available }  fragment FavouriteAlbumPreviewFragment on FavoriteAlbum { __typename ...AlbumPreviewFragment favoritedAt }  fragment FavouriteAlbumPreviewConnectionFragment on FavoriteAlbumConnection { totalCount pageInfo { __typename ...PageInfoFragment } items { __typename ...FavouriteAlbumPreviewFragment } }"
        const val ID = "ca2d7dc16e55ac60636e0ee509db7c5374a67394f47f35fe65cd386c6ab760ba"
    }

    data class Data(val me: Me) : app.graphql2.d0_2.a_2

    data class Me(
        val favorites: Favorites,
        val deltaSync: DeltaSync
    )

    data class Favorites(val albums: Albums)

    data class Albums(
        val __typename: String,
        val favouriteAlbumPreviewConnectionFragment: FavouriteAlbumPreviewConnectionFragment
    )

    /**
     * The deltaSync branch sits beside favorites under me, so every page response also carries a
     * deltaToken, whichever page after selects.
     */
    data class DeltaSync(val favoriteAlbums: FavoriteAlbums)

    data class FavoriteAlbums(val deltaToken: String)
  typealias FavoriteAlbumsData = Data
  typealias FavoriteAlbumsDeltaSync = FavoriteAlbums
  typealias FavoriteAlbumsMe = Me
}
