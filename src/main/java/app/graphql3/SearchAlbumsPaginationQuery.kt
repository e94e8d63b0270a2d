/*
 * Describes the searchAlbumsPagination query, which asks for one page of albums matching a search
 * string. The constructor takes the criterion and the after and first paging values. a passes the
 * whole instance to CriterionInputAdapter3 to write the variables, and b passes SearchAdapter3 to
 * Adapters.c, so a reply is read as data.search.albums. Albums keeps __typename beside an
 * AlbumPreviewConnection holding the connection fragment's fields: totalCount, pageInfo and the
 * album items.
 */
package app.graphql3

import app.graphql.adapter.CriterionInputAdapter3
import app.graphql.adapter.SearchAdapter3
import app.graphql4.AlbumPreviewConnection
import java.io.IOException
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.json2.JsonWriter

/**
 * after and first use the b0_2 wrapper while criterion is a plain String. This matches the
 * document, where $after and $first are nullable and $criterion is String!.
 */
class SearchAlbumsPaginationQuery(
  val after: app.graphql2.b0_2<String>,
  val first: app.graphql2.b0_2<Int>,
  val criterion: String,
) : app.graphql2.d0_2<SearchAlbumsPaginationQuery.Data> {
  /**
   * Not a constructor parameter, so every instance gets the same initial value. The document uses
   * $imageSize only for cover(size:) in AlbumPreviewFragment, with a default of 512.
   */
  val imageSize: app.graphql2.b0_2<Int> = app.graphql2.b0_2.a_2

  // Operation id.
  override fun c(): String = OPERATION_ID

  // GraphQL document of the operation.
  override fun d(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  // Writes the operation variables.
  @Throws(IOException::class)
  override fun a(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The adapter receives the query itself, so the written variables come from this instance's
    // properties.
    CriterionInputAdapter3.writeCriterionInput(writer,
        customScalarAdapters, this)
  }

  // Adapter for the response data.
  override fun b(): ObjectAdapter<Data> = Adapters.c(SearchAdapter3)

  /**
   * Includes after and first, so requests for different pages of the same criterion are never
   * equal; this stays consistent with hashCode.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SearchAlbumsPaginationQuery) return false
    if (criterion != other.criterion) return false
    if (after != other.after) return false
    if (first != other.first) return false
    if (imageSize != other.imageSize) return false
    return true
  }

  /**
   * Folds in the four hashes with a factor of 31 in the same order equals checks them. For
   * example, hashes 1, 0, 0 and 0 give 1*31*31*31 = 29791.
   */
  override fun hashCode(): Int {
    var result = criterion.hashCode()
    result = 31 * result + after.hashCode()
    result = 31 * result + first.hashCode()
    result = 31 * result + imageSize.hashCode()
    return result
  }

  override fun toString(): String =
      "SearchAlbumsPaginationQuery(criterion=$criterion, after=$after, first=$first, imageSize=$imageSize)"

  class Data(
      val search: Search,
  ) : app.graphql2.d0_2.a_2 {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (search != other.search) return false
      return true
    }

    override fun hashCode(): Int = search.hashCode()

    override fun toString(): String = "Data(search=$search)"
  }

  class Search(
      val albums: Albums,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Search) return false
      if (albums != other.albums) return false
      return true
    }

    override fun hashCode(): Int = albums.hashCode()

    override fun toString(): String = "Search(albums=$albums)"
  }

  /**
   * __typename is selected next to the AlbumPreviewConnectionFragment spread, whose fields are
   * kept in a separate object.
   */
  class Albums(
      val __typename: String,
      val albumPreviewConnectionFragment: AlbumPreviewConnection,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Albums) return false
      if (__typename != other.__typename) return false
      if (albumPreviewConnectionFragment != other.albumPreviewConnectionFragment) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + albumPreviewConnectionFragment.hashCode()
      return result
    }

    override fun toString(): String =
        "Albums(__typename=$__typename, albumPreviewConnectionFragment=$albumPreviewConnectionFragment)"
  }

  companion object {
    const val OPERATION_ID: String =
        "3855eab678e03213fdf3deb501f9ae860f9c5f24384d315dc860c92ca1628492"

    /**
     * AlbumPreviewConnectionFragment spreads PageInfoFragment and AlbumPreviewFragment, which in
     * turn spreads AlbumLinkFragment and ArtistLinkFragment. GraphQL requires every spread
     * fragment to be defined in the document, so all five appear. pageInfo's endCursor and
     * hasNextPage are what a caller needs to fill after for the next page.
     */
    const val OPERATION_DOCUMENT: String =
        "query searchAlbumsPagination(${'$'}criterion: String!, ${'$'}after: String, ${'$'}first: Int, ${'$'}imageSize: Int = 512 ) { search(criterion: ${'$'}criterion) { albums(after: ${'$'}after, first: ${'$'}first) { __typename ...AlbumPreviewConnectionFragment } } }  fragment PageInfoFragment on PageInfo { endCursor hasNextPage }  fragment AlbumLinkFragment on Album { id title }  fragment ArtistLinkFragment on Artist { id title }  fragment AlbumPreviewFragment on Album { __typename ...AlbumLinkFragment artist { __typename ...ArtistLinkFragment } cover(size: ${'$'}imageSize) duration featuredArtists { items { __typename ...ArtistLinkFragment } } releaseDate share tracksCount available }  fragment AlbumPreviewConnectionFragment on AlbumConnection { totalCount pageInfo { __typename ...PageInfoFragment } items { __typename ...AlbumPreviewFragment } }"

    /**
     * Equals the name written after the query keyword in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "searchAlbumsPagination"
  }
  typealias SearchAlbumsAlbums = Albums
  typealias SearchAlbumsPaginationData = Data
  typealias SearchAlbumsPaginationSearch = Search
}
