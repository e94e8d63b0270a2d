/*
 * Pages through the tracks that match a search criterion. The secondary constructor lets callers
 * give the paging values first and leaves imageSize at its Kotlin default. a() hands the variables
 * to CriterionInputAdapter2, d() supplies the query text, and the adapter from b() parses the
 * reply into Data, Search and Tracks. To request the next page, each page's pageInfo endCursor is
 * passed back as after.
 */
package app.graphql3

import app.graphql.adapter.CriterionInputAdapter2
import app.graphql.adapter.SearchDataAdapter3
import app.graphql4.TrackPreviewConnectionFragment
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.json2.JsonWriter

/**
 * criterion is the only required variable (String!), so it is a bare String. Paging and imageSize
 * are nullable in the query text and wrapped in app.graphql2.b0_2.
 */
data class SearchTracksPaginationQuery(
    val criterion: String,
    val after: app.graphql2.b0_2<String>,
    val first: app.graphql2.b0_2<Int>,
    val imageSize: app.graphql2.b0_2<Int> = app.graphql2.b0_2.a_2
) : app.graphql2.d0_2<SearchTracksPaginationQuery.Data> {

  // Paging variables first; imageSize keeps the server default.
  constructor(after: app.graphql2.b0_2<String>, first: app.graphql2.b0_2<Int>, criterion: String) :
      this(criterion, after, first)

  /**
   * CriterionInputAdapter2 receives the whole query and writes its variables. A variable added
   * here is sent only if that adapter writes it, and it must also be declared in d().
   */
  override fun a(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
      CriterionInputAdapter2.writeCriterion(writer, customScalarAdapters, this)

  override fun b(): ObjectAdapter<Data> = Adapters.c(SearchDataAdapter3)

  override fun c(): String =
      "6bf4977734da5b6b81f7ed68d44f34c3a26cb32593098d93dc12e1439bedfd64"

  /**
   * criterion is applied to search itself, while after and first page its tracks field. imageSize
   * is used only by cover(size:) inside TrackPreviewFragment, with a default of 512.
   */
  override fun d(): String =
      "query searchTracksPagination(${'$'}criterion: String!, ${'$'}after: String, ${'$'}first: Int, ${'$'}imageSize: Int = 512 ) { search(criterion: ${'$'}criterion) { tracks(after: ${'$'}after, first: ${'$'}first) { __typename ...TrackPreviewConnectionFragment } } }  fragment PageInfoFragment on PageInfo { endCursor hasNextPage }  fragment TrackLinkFragment on Track { id title album { id } }  fragment ArtistLinkFragment on Artist { id title }  fragment TrackWithoutAlbumPreviewFragment on Track { __typename ...TrackLinkFragment artist { __typename ...ArtistLinkFragment } duration share availableToStream genre featuredArtists { items { __typename ...ArtistLinkFragment } } playbackContext }  fragment TrackPreviewFragment on Track { __typename ...TrackWithoutAlbumPreviewFragment album { title } cover(size: ${'$'}imageSize) }  fragment TrackPreviewConnectionFragment on TrackConnection { totalCount pageInfo { __typename ...PageInfoFragment } items { __typename ...TrackPreviewFragment } }"

  override fun name(): String = "searchTracksPagination"

  data class Data(
      val search: Search
  ) : app.graphql2.d0_2.a_2

  data class Search(
      val tracks: Tracks
  )

  /**
   * Holds the connection's __typename with the parsed TrackPreviewConnectionFragment, which
   * carries totalCount, pageInfo and items of track previews.
   */
  data class Tracks(
      val __typename: String,
      val trackPreviewConnectionFragment: TrackPreviewConnectionFragment
  )
}
