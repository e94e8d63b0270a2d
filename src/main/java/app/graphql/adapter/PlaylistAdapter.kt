/*
 * Converts the result of the add-tracks mutation: a required playlist object plus the required
 * fields ok, addedCount, skippedCount and resultingCount. fromJson gathers the five values in one
 * loop, reading playlist through ObjectAdapter around AlbumNodeAdapter2, then requires all of
 * them. toJson writes the same five keys in list order. For playlist it opens and closes the
 * object itself around AlbumNodeAdapter2.toJson, going through a BufferedJsonWriter when the
 * target writer is of another type.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.graphql3.AddTracksToPlaylistMutation
import app.json2.BufferedJsonWriter
import app.json2.JsonReader2
import app.json2.JsonWriter
import app.json2.writeValue

object PlaylistAdapter: Adapter<AddTracksToPlaylistMutation.AddTracks> {
  /**
   * The index of each name is what selectName returns and what the when below matches, from 0 for
   * playlist to 4 for resultingCount.
   */
  val RESPONSE_NAMES = listOf("playlist", "ok", "addedCount", "skippedCount", "resultingCount")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): AddTracksToPlaylistMutation.AddTracks {
    var playlist: AddTracksToPlaylistMutation.AddTracksPlaylist? = null
    var ok: Boolean? = null
    var addedCount: Int? = null
    var skippedCount: Int? = null
    var resultingCount: Int? = null

    // Keys may come in any order, and the loop ends on the first selectName result outside 0..4.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> playlist = ObjectAdapter(AlbumNodeAdapter2, true).fromJson(reader, customScalarAdapters)
        1 -> ok = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
        2 -> addedCount = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
        3 -> skippedCount = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
        4 -> resultingCount = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Each !! throws a NullPointerException if its field was absent. They run in argument order,
    // so a missing playlist is reported before a missing ok.
    return AddTracksToPlaylistMutation.AddTracks(
      playlist = playlist!!,
      ok = ok!!,
      addedCount = addedCount!!,
      skippedCount = skippedCount!!,
      resultingCount = resultingCount!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddTracksToPlaylistMutation.AddTracks) {
    writer.writeName("playlist")
    // Unless the writer already buffers, write the object into a buffer first and emit the result as one value
    if (writer !is BufferedJsonWriter) {
      // A fresh buffer receives the whole playlist object, braces included, so AlbumNodeAdapter2
      // only writes the fields between them.
      val bufferedWriter = BufferedJsonWriter()
      bufferedWriter.beginObject()
      AlbumNodeAdapter2.toJson(bufferedWriter, customScalarAdapters, value.playlist)
      bufferedWriter.endObject()
      // The !! throws if the buffer produced no root value; otherwise writeValue emits that value
      // under the playlist name written above.
      writer.writeValue(bufferedWriter.root()!!)
    } else {
      // Here the writer is already a BufferedJsonWriter, so the braces and fields go straight into
      // it.
      writer.beginObject()
      AlbumNodeAdapter2.toJson(writer, customScalarAdapters, value.playlist)
      writer.endObject()
    }
    // The scalar fields follow the playlist object in the same order as RESPONSE_NAMES.
    writer.writeName("ok")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.ok)
    writer.writeName("addedCount")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.addedCount)
    writer.writeName("skippedCount")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.skippedCount)
    writer.writeName("resultingCount")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.resultingCount)
  }
}
