/*
 * Reads and writes the ArtistAlbums object of ArtistAppearsOnAlbumsPaginationQuery as __typename
 * plus the AlbumPreviewConnectionFragment. AlbumPreviewConnectionFragmentAdapter reads and writes
 * the fragment fields on the same reader and writer. No nested object is opened for the fragment,
 * so its fields sit beside __typename.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql3.ArtistAppearsOnAlbumsPaginationQuery
import app.graphql4.AlbumPreviewConnectionFragmentAdapter
import app.json2.JsonReader2
import app.json2.JsonWriter

// region TypenamedEntityAdapter
object TypenamedEntityAdapter : Adapter<ArtistAppearsOnAlbumsPaginationQuery.ArtistAlbums> {
  val RESPONSE_NAMES = listOf("__typename")
  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      ArtistAppearsOnAlbumsPaginationQuery.ArtistAlbums {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // promoteName is called after the __typename loop and before the fragment read. The fragment
    // is read whether or not __typename was found.
    reader.promoteName()
    val albumPreviewConnection = AlbumPreviewConnectionFragmentAdapter.read(reader,
        customScalarAdapters)

    // The !! on __typename runs only after the fragment read, so a missing __typename throws
    // NullPointerException at this point.
    return ArtistAppearsOnAlbumsPaginationQuery.ArtistAlbums(
      typename = __typename!!,
      albumPreviewConnectionFragment = albumPreviewConnection
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: ArtistAppearsOnAlbumsPaginationQuery.ArtistAlbums) {
    writer.writeName("__typename")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.typename)
    AlbumPreviewConnectionFragmentAdapter.write(writer, customScalarAdapters,
        value.albumPreviewConnectionFragment)
  }
}
// endregion
