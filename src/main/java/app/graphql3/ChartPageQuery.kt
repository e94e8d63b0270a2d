/*
 * Fetches one chart by id together with the first page of its entries, using a page size that the
 * only public constructor fixes at 50. The GraphQL document selects ChartPageFragment, which
 * branches on the chart's concrete type: a TracksChart yields tracks(first) and an AlbumsChart
 * yields albums(first), each as a connection with totalCount and pageInfo. serialize() delegates
 * variable writing to FirstPageArgsAdapter, and adapter() wraps ChartsAdapter to parse the reply
 * into Data.
 */
package app.graphql3

import app.graphql.adapter.ChartsAdapter
import app.graphql.adapter.FirstPageArgsAdapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.graphql2.Operation
import app.graphql2.Optional
import app.graphql2.obj
import app.graphql4.ChartPageFragment
import app.json2.JsonWriter

data class ChartPageQuery private constructor(
  val first: Int,
  val id: String,
  val imageSize: Optional.Present<Int>,
) : Operation<ChartPageQuery.Data> {
  // The page size is always 50.
  constructor(imageSize: Optional.Present<Int>, id: String) : this(50, id, imageSize)

  override fun document() = OPERATION_DOCUMENT

  override fun operationId() = OPERATION_ID

  override fun name() = OPERATION_NAME

  override fun adapter(): ObjectAdapter<Data> = ChartsAdapter.obj()

  override fun serialize(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    FirstPageArgsAdapter.writeTo(writer, customScalarAdapters, this)
  }

  data class Data(
    val charts: Charts,
  ) : Operation.Data

  /**
   * chart is nullable, so a caller must handle a reply with no chart for the given id before
   * reading chartPageFragment.
   */
  data class Charts(
    val chart: Chart?,
  )

  /**
   * __typename reports the concrete chart type, which decides whether the tracks selection or the
   * albums selection of ChartPageFragment applies.
   */
  data class Chart(
    val __typename: String,
    val chartPageFragment: ChartPageFragment,
  )

  companion object {
    const val OPERATION_ID: String = "844e36211015c13edec28309115af720cddd32564f81f6c6270529369e80e9a0"

    /**
     * The first variable is declared Int! here, so it must be sent. imageSize defaults to 512 when
     * it is omitted, and it sizes every cover in the chart, track and album previews.
     */
    val OPERATION_DOCUMENT: String =
        "query chartPage(${'$'}first: Int!, ${'$'}id: ID!, ${'$'}imageSize: Int = 512 ) { charts { chart(id: ${'$'}id) { __typename ...ChartPageFragment } } }  fragment ChartLinkFragment on Chart { id title __typename }  fragment ChartPreviewFragment on Chart { __typename ...ChartLinkFragment cover(size: ${'$'}imageSize) }  fragment PageInfoFragment on PageInfo { endCursor hasNextPage }  fragment TrackLinkFragment on Track { id title album { id } }  fragment ArtistLinkFragment on Artist { id title }  fragment TrackWithoutAlbumPreviewFragment on Track { __typename ...TrackLinkFragment artist { __typename ...ArtistLinkFragment } duration share availableToStream genre featuredArtists { items { __typename ...ArtistLinkFragment } } playbackContext }  fragment TrackPreviewFragment on Track { __typename ...TrackWithoutAlbumPreviewFragment album { title } cover(size: ${'$'}imageSize) }  fragment TrackPreviewConnectionFragment on TrackConnection { totalCount pageInfo { __typename ...PageInfoFragment } items { __typename ...TrackPreviewFragment } }  fragment AlbumLinkFragment on Album { id title }  fragment AlbumPreviewFragment on Album { __typename ...AlbumLinkFragment artist { __typename ...ArtistLinkFragment } cover(size: ${'$'}imageSize) duration featuredArtists { items { __typename ...ArtistLinkFragment } } releaseDate share tracksCount available }  fragment AlbumPreviewConnectionFragment on AlbumConnection { totalCount pageInfo { __typename ...PageInfoFragment } items { __typename ...AlbumPreviewFragment } }  fragment ChartPageFragment on Chart { __typename ...ChartPreviewFragment description ... on TracksChart { tracks(first: ${'$'}first) { __typename ...TrackPreviewConnectionFragment } } ... on AlbumsChart { albums(first: ${'$'}first) { __typename ...AlbumPreviewConnectionFragment } } }"

    const val OPERATION_NAME: String = "chartPage"
  }
}
