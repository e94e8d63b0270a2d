package app.graphql.adapter

import app.graphql3.ChartItemsPaginationQuery
import app.graphql4.TrackPreviewConnectionFragmentAdapter

object TypenamedTrackAdapter : o8.b_2<ChartItemsPaginationQuery.TracksChart> {

  val RESPONSE_NAMES = listOf(
    "__typename",
    )

  /**
   * Reads __typename, then lets TrackPreviewConnectionFragmentAdapter read the rest of the object
   * from the same reader.
   */
  override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2):
      ChartItemsPaginationQuery.TracksChart {
    var typename: String? = null
    loop@ while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        0 ->
          typename = o8.d_2.a.d(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Keep this call after the typename loop and before the fragment read.
    reader.l()
    val fragment = TrackPreviewConnectionFragmentAdapter.fromJson(reader, customScalarAdapters)
    // `!!` throws NullPointerException if the response lacked __typename.
    return ChartItemsPaginationQuery.TracksChart(
      typename!!, trackPreviewConnectionFragment = fragment
    )
  }

  override fun f(
    writer: s8.f,
    customScalarAdapters: o8.o_2,
    value: ChartItemsPaginationQuery.TracksChart
  ) {
    writer.J0("__typename")
    o8.d_2.a.f(writer, customScalarAdapters, value.typename)

    // The fragment fields are written into the same object right after __typename.
    TrackPreviewConnectionFragmentAdapter.toJson(writer, customScalarAdapters,
        value.trackPreviewConnectionFragment)
  }
}
