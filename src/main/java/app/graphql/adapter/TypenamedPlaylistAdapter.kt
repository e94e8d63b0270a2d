/*
 * Maps RalriNorTracksPaginationQuery.Tracks to and from JSON, handling __typename here and
 * delegating all other fields to TrackPreviewConnectionFragmentAdapter, the same fragment adapter
 * TypenamedTrackAdapter uses. d reads the typename, calls reader.l(), then parses the fragment
 * from the same reader. f writes __typename and then the fragment's fields.
 */
package app.graphql.adapter

import app.graphql3.RalriNorTracksPaginationQuery
import app.graphql4.TrackPreviewConnectionFragmentAdapter
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object TypenamedPlaylistAdapter : Adapter<RalriNorTracksPaginationQuery.Tracks> {

  val RESPONSE_NAMES = listOf(
    "__typename",
    )

  override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      RalriNorTracksPaginationQuery.Tracks {
    var typename: String? = null
    loop@ while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        0 ->
          typename = Adapters.a.d(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    reader.l()
    val fragment = TrackPreviewConnectionFragmentAdapter.fromJson(reader, customScalarAdapters)
    // typename!! throws NullPointerException if __typename never produced a 0 result.
    return RalriNorTracksPaginationQuery.Tracks(
      typename!!, trackPreviewConnectionFragment = fragment
    )
  }

  override fun f(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RalriNorTracksPaginationQuery.Tracks
  ) {
    writer.J0("__typename")
    Adapters.a.f(writer, customScalarAdapters, value.__typename)

    // The fragment writes into the same object right after __typename, without a key of its own.
    TrackPreviewConnectionFragmentAdapter.toJson(writer, customScalarAdapters,
        value.trackPreviewConnectionFragment)
  }
}
