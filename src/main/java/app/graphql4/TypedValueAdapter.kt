/*
 * Reads and writes a FragmentModels.Tracks value as one JSON object in which __typename sits next
 * to the track preview connection fields that TrackPreviewConnectionFragmentAdapter handles.
 */
package app.graphql4

import app.graphql4.FragmentModels.Tracks

import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.StringAdapter
import app.json2.JsonReader
import app.json2.JsonWriter

object TypedValueAdapter : Adapter<Any> {
  val TYPENAME_KEY = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
    var typename: String? = null
    loop@ while (true) {
      // Reading stops at the first result other than 0, so __typename must be matched before that
      // or the !! below throws.
      when (reader.selectName(TYPENAME_KEY)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // The fragment reads the same object again from its start
    reader.rewind()
    val trackPreviewConnectionFragment = TrackPreviewConnectionFragmentAdapter.read(reader, customScalarAdapters)
    return Tracks(
        typename = typename!!,
        trackPreviewConnectionFragment = trackPreviewConnectionFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Any,
  ) {
    // Values other than Tracks throw ClassCastException here.
    val value = value as Tracks
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    // The fragment's fields go into the same object right after __typename, not nested, matching
    // how fromJson read both from one object.
    TrackPreviewConnectionFragmentAdapter.write(writer, customScalarAdapters, value.trackPreviewConnectionFragment)
  }
}
