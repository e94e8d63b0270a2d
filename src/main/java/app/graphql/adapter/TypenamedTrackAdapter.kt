/*
 * Maps ChartItemsPaginationQuery.TracksChart to and from JSON, keeping __typename itself and
 * delegating the other fields to TrackPreviewConnectionFragmentAdapter, as
 * TypenamedPlaylistAdapter does for another query. d reads the typename, calls reader.l(), then
 * parses the fragment from the same reader. f writes __typename before the fragment.
 */
package app.graphql.adapter

import app.graphql3.ChartItemsPaginationQuery
import app.graphql4.TrackPreviewConnectionFragmentAdapter
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object TypenamedTrackAdapter : Adapter<ChartItemsPaginationQuery.TracksChart> {

  val RESPONSE_NAMES = listOf(
    "__typename",
    )

  override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      ChartItemsPaginationQuery.TracksChart {
    var typename: String? = null
    loop@ while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        0 ->
          typename = Adapters.a.d(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Must remain after the typename loop and before fromJson, since both steps use the same
    // reader.
    reader.l()
    val fragment = TrackPreviewConnectionFragmentAdapter.fromJson(reader, customScalarAdapters)
    // typename!! throws NullPointerException if no __typename was read, and the fragment already
    // parsed is then discarded.
    return ChartItemsPaginationQuery.TracksChart(
      typename!!, trackPreviewConnectionFragment = fragment
    )
  }

  override fun f(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ChartItemsPaginationQuery.TracksChart
  ) {
    writer.J0("__typename")
    // Reads value.typename, whereas TypenamedPlaylistAdapter reads value.__typename, because the
    // property name differs between the two classes.
    Adapters.a.f(writer, customScalarAdapters, value.typename)

    TrackPreviewConnectionFragmentAdapter.toJson(writer, customScalarAdapters,
        value.trackPreviewConnectionFragment)
  }
}
