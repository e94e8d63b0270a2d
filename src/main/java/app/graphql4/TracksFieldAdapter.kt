/*
 * Reads a FragmentModels.Branch from an object's single tracks field and writes it back, with
 * TypedValueAdapter handling the nested object, in the same shape as ChartsAdapter.
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.json2.BufferedJsonWriter
import app.json2.JsonReader2
import app.json2.JsonWriter
import app.json2.writeValue

/** A layout item's tracks branch: its tracks field, read by TypedValueAdapter. */
object TracksFieldAdapter : Adapter<FragmentModels.Branch<TrackPreviewConnectionFragment>> {

  val RESPONSE_NAMES = listOf("tracks")

  @Suppress("NAME_SHADOWING")
  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): FragmentModels.Branch<TrackPreviewConnectionFragment> {

    var tracks: FragmentModels.Tracks? = null

    // Reading ends at the first name other than tracks, and a missing tracks field makes tracks!!
    // throw.
    readMaybe@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The cast to FragmentModels.Tracks throws ClassCastException if the adapter returns
        // another type.
        0 -> tracks = ObjectAdapter(TypedValueAdapter, true).fromJson(reader, customScalarAdapters) as FragmentModels.Tracks

        else -> break@readMaybe
      }
    }

    return FragmentModels.Branch(
      fragment = tracks!!
    )
  }

  @Suppress("NAME_SHADOWING")
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FragmentModels.Branch<TrackPreviewConnectionFragment>) {
    writer.writeName("tracks")
    val tracks = value.fragment
    // The object is buffered into a map first unless the writer already buffers
    if (writer !is BufferedJsonWriter) {
      // TypedValueAdapter emits only the inner pairs, so the buffered writer wraps them in an
      // object, and root() yields that tree for writeValue.
      val bufferedWriter = BufferedJsonWriter()
      bufferedWriter.beginObject()
      TypedValueAdapter.toJson(bufferedWriter, customScalarAdapters, tracks)
      bufferedWriter.endObject()
      val root = bufferedWriter.root()!!
      writer.writeValue(root)
    } else {
      writer.beginObject()
      TypedValueAdapter.toJson(writer, customScalarAdapters, tracks)
      writer.endObject()
    }
  }
}
