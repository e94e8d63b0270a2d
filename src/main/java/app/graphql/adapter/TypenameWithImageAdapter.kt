/*
 * Reads and writes Tracks, made of a __typename string and a track preview connection fragment
 * handled by TrackPreviewConnectionFragmentAdapter. Parsing takes two passes over one object. The
 * loop extracts __typename, rewind lets the fragment adapter read the same fields again, and both
 * results form Tracks. Serialising writes __typename and then lets the fragment adapter append its
 * fields without opening a new object.
 */
package app.graphql.adapter

import app.graphql3.SearchTracksPaginationQuery.Tracks
import app.graphql4.TrackPreviewConnectionFragmentAdapter
import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.StringAdapter
import app.json2.JsonReader
import app.json2.JsonWriter

object TypenameWithImageAdapter : Adapter<Tracks> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Tracks {
    var typename: String? = null
    loop@ while (true) {
      // __typename is the only entry, at index 0, and anything else ends the first pass. A
      // duplicate key keeps the last value.
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> {
          typename = StringAdapter.fromJson(reader, customScalarAdapters)
          continue@loop
        }
        else -> break@loop
      }
    }
    // The loop has already read __typename, so rewinding is what lets
    // TrackPreviewConnectionFragmentAdapter see the whole object, including fields the loop passed
    // over.
    reader.rewind()
    val trackPreviewConnectionFragment =
        TrackPreviewConnectionFragmentAdapter.read(reader, customScalarAdapters)
    // A response with no __typename makes the !! throw a NullPointerException.
    return Tracks(
      __typename = typename!!,
      trackPreviewConnectionFragment = trackPreviewConnectionFragment,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Tracks,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // No name is written before this call, because the fragment adds its own fields next to
    // __typename in the current object.
    TrackPreviewConnectionFragmentAdapter.write(writer, customScalarAdapters,
        value.trackPreviewConnectionFragment)
  }

  val RESPONSE_FIELDS: List<String> = listOf("__typename")
}
