package app.graphql4

import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.StringAdapter
import app.json2.JsonReader
import app.json2.JsonWriter

/**
 * Returns a SearchAlbumsPageFragment.Albums whose albumPreviewConnectionFragment is read from the same
 * object as __typename.
 */
object NamedWrapperAdapter : Adapter<Any> {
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
    val albumPreviewConnection = AlbumPreviewConnectionFragmentAdapter.read(reader, customScalarAdapters)
    // __typename is required; if it is absent this throws NullPointerException.
    return SearchAlbumsPageFragment.Albums(
        __typename = __typename!!,
        albumPreviewConnectionFragment = albumPreviewConnection
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
    // Throws ClassCastException unless value is a SearchAlbumsPageFragment.Albums.
    value as SearchAlbumsPageFragment.Albums
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The connection fields go straight into the current object, after __typename.
    AlbumPreviewConnectionFragmentAdapter.write(writer, customScalarAdapters, value.albumPreviewConnectionFragment)
  }
}
