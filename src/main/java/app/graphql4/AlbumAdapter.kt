/*
 * Converts an album section's data between JSON and AlbumSectionFragment.Data. fromJson loops over
 * field names and reads only "album" through ContainerWrapperAdapter. toJson writes that one key
 * followed by the nested object, buffering the object first when the target writer is not a
 * BufferedJsonWriter.
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.json2.BufferedJsonWriter
import app.json2.JsonReader2
import app.json2.JsonWriter
import app.json2.writeValue
import j9.MiscUtils

object AlbumAdapter : Adapter<AlbumSectionFragment.Data> {
  val RESPONSE_NAMES = MiscUtils.listOfSingle("album")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): AlbumSectionFragment.Data {
    var album: AlbumSectionFragment.Album? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> album = ObjectAdapter(ContainerWrapperAdapter, true).fromJson(reader, customScalarAdapters) as AlbumSectionFragment.Album?
        else -> break
      }
    }
    // If the JSON object has no "album" field, album stays null and the !! throws
    // NullPointerException, so the field is required.
    return AlbumSectionFragment.Data(album!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AlbumSectionFragment.Data) {
    writer.writeName("album")
    val album = value.album
    // The object is buffered in a separate writer unless the target already is one
    if (writer !is BufferedJsonWriter) {
      val bufferedWriter = BufferedJsonWriter()
      bufferedWriter.beginObject()
      ContainerWrapperAdapter.toJson(bufferedWriter, customScalarAdapters, album)
      bufferedWriter.endObject()
      // After endObject, root() holds the finished object, which is then written as a single value
      // after the "album" name.
      writer.writeValue(bufferedWriter.root()!!)
    } else {
      writer.beginObject()
      ContainerWrapperAdapter.toJson(writer, customScalarAdapters, album)
      writer.endObject()
    }
  }
}
