package app.graphql.adapter

import app.graphql3.RalriNorTracksPaginationQuery
import app.graphql4.TrackPreviewConnectionFragmentAdapter

object TypenamedPlaylistAdapter : o8.b_2<RalriNorTracksPaginationQuery.Tracks> {

  val RESPONSE_NAMES = listOf(
    "__typename",
    )

  /**
   * Only __typename is read in the loop. TrackPreviewConnectionFragmentAdapter then reads the
   * remaining fields from the same reader.
   */
  override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2):
      RalriNorTracksPaginationQuery.Tracks {
    var typename: String? = null
    loop@ while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        0 ->
          typename = o8.d_2.a.d(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Keep this after the typename loop and before the fragment read.
    reader.l()
    val fragment = TrackPreviewConnectionFragmentAdapter.fromJson(reader, customScalarAdapters)
    // `!!` throws NullPointerException if __typename was absent.
    return RalriNorTracksPaginationQuery.Tracks(
      typename!!, trackPreviewConnectionFragment = fragment
    )
  }

  override fun f(
    writer: s8.f,
    customScalarAdapters: o8.o_2,
    value: RalriNorTracksPaginationQuery.Tracks
  ) {
    writer.J0("__typename")
    o8.d_2.a.f(writer, customScalarAdapters, value.__typename)

    // The fragment fields are written into the same object, following __typename.
    TrackPreviewConnectionFragmentAdapter.toJson(writer, customScalarAdapters,
        value.trackPreviewConnectionFragment)
  }
}
