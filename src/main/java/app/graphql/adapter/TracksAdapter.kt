/*
 * Reads and writes the tracks part of the OnTracksRecommendation fragment of
 * RecommendationContentPaginationQuery. These are plain functions, not an Adapter implementation,
 * so the caller invokes readTracks and writeTracks directly on its own reader or writer. The
 * nested tracks object is passed to TypedPlaylistAdapter: it is wrapped in an ObjectAdapter for
 * reading and framed with beginObject and endObject for writing.
 */
package app.graphql.adapter

import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.graphql3.RecommendationContentPaginationQuery
import app.json2.BufferedJsonWriter
import app.json2.JsonReader2
import app.json2.JsonWriter
import app.json2.writeValue

// region TracksAdapter
object TracksAdapter {
  val RESPONSE_NAMES = listOf("tracks")
  fun readTracks(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      RecommendationContentPaginationQuery.OnTracksRecommendation {
    var tracks: RecommendationContentPaginationQuery.Tracks? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> tracks = ObjectAdapter(TypedPlaylistAdapter, true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // tracks is required. If the key was not selected before the loop ended, the !! throws
    // NullPointerException.
    return RecommendationContentPaginationQuery.OnTracksRecommendation(
        tracks = tracks!!
    )
  }

  fun writeTracks(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: RecommendationContentPaginationQuery.OnTracksRecommendation) {
    writer.writeName("tracks")
    // The object is buffered into a map first unless the writer already buffers
    val tracks = value.tracks
    if (writer !is BufferedJsonWriter) {
      val bufferedWriter = BufferedJsonWriter()
      bufferedWriter.beginObject()
      TypedPlaylistAdapter.toJson(bufferedWriter, customScalarAdapters, tracks)
      bufferedWriter.endObject()
      // The !! on root() makes this path throw if the buffer holds no value after endObject.
      writer.writeValue(bufferedWriter.root()!!)
    } else {
      writer.beginObject()
      TypedPlaylistAdapter.toJson(writer, customScalarAdapters, tracks)
      writer.endObject()
    }
  }
}
// endregion
