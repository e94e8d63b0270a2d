/*
 * Builds a GraphQL search for albums by a criterion string: a() delegates to SearchCriterionWriter
 * with the whole query, b() wraps SearchAdapter2, and the reply nests Data → Search, holding a
 * SearchAlbumsPageFragment beside its __typename. Page size is optional, and the cover size is
 * fixed by the class rather than passed in.
 */
package app.graphql3

import app.graphql.adapter.SearchAdapter2
import app.graphql.adapter.SearchCriterionWriter
import app.graphql4.SearchAlbumsPageFragment
import java.io.IOException
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.json2.JsonWriter

/**
 * first is wrapped because $first is declared as a nullable Int, while criterion is String! and
 * always passed.
 */
class SearchAlbumsPageQuery(
  val criterion: String,
  val first: app.graphql2.b0_2<Int?>,
) : app.graphql2.d0_2<SearchAlbumsPageQuery.SearchAlbumsPageData> {
  // Always absent; the document declares a default of 512.
  val imageSize: app.graphql2.b0_2<Int> = app.graphql2.b0_2.a_2.a

  @Throws(IOException::class)
  override fun a(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SearchCriterionWriter.writeCriterion(writer, customScalarAdapters, this)
  }

  override fun b(): ObjectAdapter<SearchAlbumsPageQuery.SearchAlbumsPageData> =
      Adapters.c(SearchAdapter2)

  override fun c(): String = "58090e4544a2c16e153e1775292062952417f273956235896159114f0fe6c24d"

  override
      /**
       * The fragment chain ends at cover(size: $imageSize) in AlbumPreviewFragment, and first is
       * consumed by albums(first:) inside SearchAlbumsPageFragment, not by search itself.
       */
      fun d(): String = "query searchAlbumsPage(\$criterion: String!, \$first: Int, \$imageSize: Int = 512 ) { search(criterion: \$criterion) { __typename ...SearchAlbumsPageFragment } }  fragment PageInfoFragment on PageInfo { endCursor hasNextPage }  fragment AlbumLinkFragment on Album { id title }  fragment ArtistLinkFragment on Artist { id title }  fragment AlbumPreviewFragment on Album { __typename ...AlbumLinkFragment artist { __typename ...ArtistLinkFragment } cover(size: \$imageSize) duration featuredArtists { items { __typename ...ArtistLinkFragment } } releaseDate share tracksCount available }  fragment AlbumPreviewConnectionFragment on AlbumConnection { totalCount pageInfo { __typename ...PageInfoFragment } items { __typename ...AlbumPreviewFragment } }  fragment SearchAlbumsPageFragment on Search { albums(first: \$first) { __typename ...AlbumPreviewConnectionFragment } }"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if(other !is SearchAlbumsPageQuery) {
      return false
    }

    if(criterion != other.criterion) {
      return false
    }
    if(first != other.first) {
      return false
    }
    // imageSize holds the same object in every instance, so in effect only criterion and first
    // separate two queries here and in hashCode.
    if(imageSize != other.imageSize) {
      return false
    }

    return true
  }

  override fun hashCode(): Int {
    // With criterion hash 1, first hash 2 and imageSize hash 3 this gives (1 * 31 + 2) * 31 + 3 =
    // 1026.
    var result = criterion.hashCode() * 31
    result += first.hashCode()
    result = result * 31
    result += imageSize.hashCode()
    return result
  }

  override fun name(): String = "searchAlbumsPage"

  // The mappers name the answer Data.
  typealias Data = SearchAlbumsPageData

  override fun toString(): String = "SearchAlbumsPageQuery(criterion=${criterion}, first=${first}, imageSize=${imageSize})"

  data class SearchAlbumsPageSearch(
    val typename: String,
    val searchAlbumsPageFragment: SearchAlbumsPageFragment,
  ) {
    override fun toString(): String = "Search(__typename=${typename}, searchAlbumsPageFragment=${searchAlbumsPageFragment})"
  }

  data class SearchAlbumsPageData(
    val search: SearchAlbumsPageSearch,
  ) : app.graphql2.d0_2.a_2 {
    override fun toString(): String = "Data(search=${search})"
  }

}
