/*
 * Describes a GraphQL query that fetches a catalog track's lyrics: their id, synchronization type
 * and credits, plus one page of timed lines with start and duration in milliseconds and a page
 * cursor. PageArgsVariablesAdapter writes the variables, and CatalogAdapter8 parses the reply into
 * Data, Catalog, Track and Lyrics.
 */
package app.graphql3

import app.graphql.adapter.CatalogAdapter8
import app.graphql.adapter.PageArgsVariablesAdapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.graphql2.Operation
import app.graphql2.Optional2
import app.graphql4.TrackLyricsPageFragment
import app.json2.JsonWriter

data class TrackLyricsPageQuery(
  val id: String,
  val after: Optional2<String> = Optional2.Absent,
  val first: Optional2<Int> = Optional2.Absent,
) : Operation<TrackLyricsPageQuery.Data> {
  override fun id(): String = "fd8ea147b8e25460d33108d1bc65d97233072e47aba96609b64bebb735fda9ff"

  override fun name(): String = "trackLyricsPage"

  /**
   * $after and $first are used only by lrc inside TrackLyricsItemsFragment, so they page through
   * lyric lines, not through tracks.
   */
  override fun doc(): String = """query trackLyricsPage(${'$'}id: ID!, ${'$'}after: String, ${'$'}first: Int) { catalog { track(id: ${'$'}id) { lyrics { __typename ...TrackLyricsPageFragment } } } }  fragment PageInfoFragment on PageInfo { endCursor hasNextPage }  fragment TrackLyricsItemsFragment on Lyrics { lrc(after: ${'$'}after, first: ${'$'}first) { pageInfo { __typename ...PageInfoFragment } items { startInMs durationInMs line } } }  fragment TrackLyricsPageFragment on Lyrics { __typename id synchronizationType credits { provider writer publisher } ...TrackLyricsItemsFragment }"""

  override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PageArgsVariablesAdapter.write(writer, customScalarAdapters, this)
  }

  override fun adapter(): ObjectAdapter<Data> = Adapters.obj(CatalogAdapter8)

  data class Data(
    val catalog: Catalog,
  ) : Operation.Data

  data class Catalog(
    val track: Track?,
  )

  data class Track(
    val lyrics: Lyrics?,
  )

  data class Lyrics(
    val __typename: String,
    val trackLyricsPageFragment: TrackLyricsPageFragment,
  )
}
