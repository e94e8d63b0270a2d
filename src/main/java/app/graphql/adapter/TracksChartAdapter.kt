/*
 * Converts the Search object of SearchTracksPaginationQuery. Its one required field, tracks, is a
 * nested object handled by TypenameWithImageAdapter. fromJson wraps that adapter in an
 * ObjectAdapter. toJson frames the object with beginObject and endObject, using a separate
 * BufferedJsonWriter and writeValue when the target writer is not already a BufferedJsonWriter.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.graphql3.SearchTracksPaginationQuery
import app.json2.BufferedJsonWriter
import app.json2.JsonReader2
import app.json2.JsonWriter
import app.json2.writeValue

// region TracksChartAdapter
internal object TracksChartAdapter : Adapter<SearchTracksPaginationQuery.Search> {
  val RESPONSE_NAMES = listOf("tracks")
  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      SearchTracksPaginationQuery.Search {
    var tracks: SearchTracksPaginationQuery.Tracks? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> tracks = ObjectAdapter(TypenameWithImageAdapter, true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing tracks key makes the !! throw NullPointerException, and no Search is returned.
    return SearchTracksPaginationQuery.Search(
      tracks = tracks!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: SearchTracksPaginationQuery.Search) {
    writer.writeName("tracks")
    // The object is buffered into a map first unless the writer already buffers
    val tracks = value.tracks
    if (writer !is BufferedJsonWriter) {
      val bufferedWriter = BufferedJsonWriter()
      bufferedWriter.beginObject()
      TypenameWithImageAdapter.toJson(bufferedWriter, customScalarAdapters, tracks)
      bufferedWriter.endObject()
      // The whole buffered object goes to writeValue in one call, right after the name written
      // above. root() is forced with !!.
      writer.writeValue(bufferedWriter.root()!!)
    } else {
      writer.beginObject()
      TypenameWithImageAdapter.toJson(writer, customScalarAdapters, tracks)
      writer.endObject()
    }
  }
}
// endregion
