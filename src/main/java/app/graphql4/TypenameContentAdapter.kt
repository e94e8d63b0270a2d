/*
 * Converts ArtistTracksPageFragment.Tracks to and from a single JSON object in which __typename
 * sits beside the track preview connection fields read and written by
 * TrackPreviewConnectionFragmentAdapter; the value is typed as Any to fit Adapter<Any>.
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.StringAdapter
import app.json2.JsonReader
import app.json2.JsonWriter

object TypenameContentAdapter : Adapter<Any> {
  val TYPENAME_KEY = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
    var typename: String? = null
    loop@ while (true) {
      // Any result other than 0 ends the loop; if __typename was not matched by then, typename!!
      // below throws.
      when (reader.selectName(TYPENAME_KEY)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // The fragment reads the same object again from its start
    reader.rewind()
    val trackPreviewConnectionFragment = TrackPreviewConnectionFragmentAdapter.read(reader, customScalarAdapters)
    return ArtistTracksPageFragment.Tracks(
        typename = typename!!,
        trackPreviewConnectionFragment = trackPreviewConnectionFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Any,
  ) {
    // Values other than ArtistTracksPageFragment.Tracks fail this cast.
    val value = value as ArtistTracksPageFragment.Tracks
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    // The fragment writes its fields into the current object after __typename, flat rather than
    // nested, mirroring the rewind in fromJson.
    TrackPreviewConnectionFragmentAdapter.write(writer, customScalarAdapters, value.trackPreviewConnectionFragment)
  }
}
