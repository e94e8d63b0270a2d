/*
 * Describes the trackChartPlay GraphQL query, which loads one chart by id and, when that chart is
 * a tracks chart, its preview and a page of its tracks. The data class carries the variables, and
 * ImageQueryVariablesAdapter writes them. The adapter from ChartsQueryAdapter reads the reply
 * through Data, Charts, Chart and OnTracksChart.
 */
package app.graphql3

import app.graphql.adapter.ChartsQueryAdapter
import app.graphql.adapter.ImageQueryVariablesAdapter
import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.Optional
import app.graphql2.Query
import app.json2.JsonWriter
import app.graphql2.obj
import fragment.TrackChartPlayFragment
import java.io.IOException

/**
 * Unlike RecentTracksQuery, this query declares first as a nullable Int, so both paging variables
 * are Optional. Only id is required.
 */
data class TrackChartPlayQuery(
  val after: Optional<String?> = Optional.Absent,
  val first: Optional<Int?> = Optional.Absent,
  val id: String,
  val imageSize: Optional<Int?> = Optional.Absent,
) : Query<TrackChartPlayQuery.Data> {
  /**
   * The chart is selected through an inline fragment on TracksChart, so track data is requested
   * only for charts of that type. $imageSize feeds both the chart cover and each track cover.
   */
  override fun document(): String =
    "query trackChartPlay(${'$'}after: String, ${'$'}first: Int, ${'$'}id: ID!, ${'$'}imageSize: Int = 512 ) { charts { chart(id: ${'$'}id) { __typename ... on TracksChart { __typename ...TrackChartPlayFragment } } } }  fragment ChartLinkFragment on Chart { id title __typename }  fragment ChartPreviewFragment on Chart { __typename ...ChartLinkFragment cover(size: ${'$'}imageSize) }  fragment PageInfoFragment on PageInfo { endCursor hasNextPage }  fragment TrackLinkFragment on Track { id title album { id } }  fragment ArtistLinkFragment on Artist { id title }  fragment TrackWithoutAlbumPreviewFragment on Track { __typename ...TrackLinkFragment artist { __typename ...ArtistLinkFragment } duration share availableToStream genre featuredArtists { items { __typename ...ArtistLinkFragment } } playbackContext }  fragment TrackPreviewFragment on Track { __typename ...TrackWithoutAlbumPreviewFragment album { title } cover(size: ${'$'}imageSize) }  fragment TrackPreviewConnectionFragment on TrackConnection { totalCount pageInfo { __typename ...PageInfoFragment } items { __typename ...TrackPreviewFragment } }  fragment TrackChartPlayFragment on TracksChart { __typename ...ChartPreviewFragment tracks(first: ${'$'}first, after: ${'$'}after) { __typename ...TrackPreviewConnectionFragment } }"

  override fun name(): String = "trackChartPlay"

  override fun id(): String = "99e13c1b20cb48eeb95d5b717284f0fdcc0b83aa99dc8b5b325efa6171a4b2aa"

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) =
      ImageQueryVariablesAdapter.writeVariables(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = ChartsQueryAdapter.obj()

  data class Data(
    val charts: Charts,
  ) : Query.Data

  /**
   * chart is nullable, so the lookup by id may give no chart at all.
   */
  data class Charts(
    val chart: Chart?,
  )

  /**
   * onTracksChart is null when the returned chart is not a TracksChart, while __typename still
   * reports the chart's concrete type.
   */
  data class Chart(
    val __typename: String,
    val onTracksChart: OnTracksChart?,
  )

  data class OnTracksChart(
    val __typename: String,
    val trackChartPlayFragment: TrackChartPlayFragment,
  )
  typealias TrackChartPlayChart = Chart
  typealias TrackChartPlayCharts = Charts
  typealias TrackChartPlayTracksChart = OnTracksChart
  typealias Channel2 = OnTracksChart
}
