/*
 * Converts the result object of AddPlaylistToPlaylistMutation between JSON and the AddPlaylist
 * class. fromJson reads the five keys in RESPONSE_NAMES from a JsonReader2 and builds AddPlaylist,
 * and toJson writes them back in a fixed order. The scalar fields go through the shared Adapters.
 * The nested playlist object is passed to TypedNodeAdapter5: it is wrapped in an ObjectAdapter
 * when reading, and framed with explicit beginObject and endObject calls when writing.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.graphql3.AddPlaylistToPlaylistMutation
import app.json2.BufferedJsonWriter
import app.json2.JsonReader2
import app.json2.JsonWriter
import app.json2.writeValue

// region AddToPlaylistResultAdapter2
internal object AddToPlaylistResultAdapter2 : Adapter<AddPlaylistToPlaylistMutation.AddPlaylist> {
  /**
   * selectName returns the position of a name in this list as its index, and the when branches in
   * fromJson depend on that position. Inserting or reordering a name here shifts which branch
   * handles which key.
   */
  val RESPONSE_NAMES = listOf("ok", "addedCount", "skippedCount", "resultingCount",
      "playlist")
  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      AddPlaylistToPlaylistMutation.AddPlaylist {
    var ok: Boolean? = null
    var addedCount: Int? = null
    var skippedCount: Int? = null
    var resultingCount: Int? = null
    var playlist: AddPlaylistToPlaylistMutation.Playlist? = null
    // The loop runs until selectName gives a result outside 0..4, so the keys may arrive in any
    // order. A repeated key overwrites the value read earlier.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> ok = Adapters.booleanAdapter.fromJson(reader, customScalarAdapters)
        1 -> addedCount = Adapters.nullableIntAdapter.fromJson(reader, customScalarAdapters)
        2 -> skippedCount = Adapters.nullableIntAdapter.fromJson(reader, customScalarAdapters)
        3 -> resultingCount = Adapters.nullableIntAdapter.fromJson(reader, customScalarAdapters)
        4 -> playlist = ObjectAdapter(TypedNodeAdapter5, true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Every field goes through !!, so this throws NullPointerException if a key never appeared or
    // a count was read as JSON null.
    return AddPlaylistToPlaylistMutation.AddPlaylist(
      ok = ok!!,
      addedCount = addedCount!!,
      skippedCount = skippedCount!!,
      resultingCount = resultingCount!!,
      playlist = playlist!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: AddPlaylistToPlaylistMutation.AddPlaylist) {
    writer.writeName("ok")
    Adapters.booleanAdapter.toJson(writer, customScalarAdapters, value.ok)

    writer.writeName("addedCount")
    Adapters.nullableIntAdapter.toJson(writer, customScalarAdapters, value.addedCount)
    writer.writeName("skippedCount")
    Adapters.nullableIntAdapter.toJson(writer, customScalarAdapters, value.skippedCount)
    writer.writeName("resultingCount")
    Adapters.nullableIntAdapter.toJson(writer, customScalarAdapters, value.resultingCount)
    writer.writeName("playlist")
    // The object is buffered into a map first unless the writer already buffers
    val playlist = value.playlist
    if (writer !is BufferedJsonWriter) {
      val bufferedWriter = BufferedJsonWriter()
      bufferedWriter.beginObject()
      TypedNodeAdapter5.toJson(bufferedWriter, customScalarAdapters, playlist)
      bufferedWriter.endObject()
      writer.writeValue(bufferedWriter.root()!!)
    } else {
      writer.beginObject()
      TypedNodeAdapter5.toJson(writer, customScalarAdapters, playlist)
      writer.endObject()
    }
  }
}
// endregion
