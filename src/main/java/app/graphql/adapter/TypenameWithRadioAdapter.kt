/*
 * Reads and writes SearchAlbumsAlbums as a __typename string plus an album preview connection
 * fragment handled by AlbumPreviewConnectionFragmentAdapter. Decoding reads __typename in a loop
 * and then rewinds, so the fragment adapter parses the same object a second time. Encoding writes
 * __typename first, then the fragment adapter writes its fields into the same object. The fragment
 * adapter is the same one used for Albums elsewhere in this package.
 */
package app.graphql.adapter

import app.graphql3.SearchAlbumsPaginationQuery.SearchAlbumsAlbums
import app.graphql4.AlbumPreviewConnectionFragmentAdapter
import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.StringAdapter
import app.json2.JsonReader
import app.json2.JsonWriter

object TypenameWithRadioAdapter : Adapter<SearchAlbumsAlbums> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SearchAlbumsAlbums {
    var typename: String? = null
    loop@ while (true) {
      // Only index 0, __typename, is handled, and any other selectName result stops this pass. A
      // duplicate key keeps the last value.
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> {
          typename = StringAdapter.fromJson(reader, customScalarAdapters)
          continue@loop
        }
        else -> break@loop
      }
    }
    // The rewind is required here. Without it, AlbumPreviewConnectionFragmentAdapter would resume
    // after the typename loop and miss fields it needs.
    reader.rewind()
    val albumPreviewConnectionFragment =
        AlbumPreviewConnectionFragmentAdapter.read(reader, customScalarAdapters)
    // __typename is mandatory: if it is missing, the !! throws a NullPointerException.
    return SearchAlbumsAlbums(
      __typename = typename!!,
      albumPreviewConnectionFragment = albumPreviewConnectionFragment,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SearchAlbumsAlbums,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // No name call precedes the fragment, because its adapter writes its own names and values
    // beside __typename.
    AlbumPreviewConnectionFragmentAdapter.write(writer, customScalarAdapters,
        value.albumPreviewConnectionFragment)
  }

  val RESPONSE_FIELDS: List<String> = listOf("__typename")
}
