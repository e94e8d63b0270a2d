package app.graphql4

import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.StringAdapter
import app.json2.JsonReader
import app.json2.JsonWriter

/**
 * Reads __typename, then rereads the same object as an AlbumPreviewFragment and returns an
 * AlbumPreviewConnection.Item.
 */
object ContainerWrapperAdapter : Adapter<Any> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment is read from the same object again, from its start
    reader.rewind()
    val albumPreviewFragment = AlbumPreviewFragmentAdapter.read(reader, customScalarAdapters)
    return AlbumPreviewConnection.Item(
        __typename = __typename!!,
        albumPreviewFragment = albumPreviewFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
    // Only AlbumPreviewConnection.Item is accepted; any other type throws ClassCastException.
    value as AlbumPreviewConnection.Item
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // No key is written first, so the album preview fields are merged into this object.
    AlbumPreviewFragmentAdapter.write(writer, customScalarAdapters, value.albumPreviewFragment)
  }
}
