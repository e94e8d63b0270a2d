/*
 * Converts ArtistAlbumsSection.ArtistAlbums to and from JSON. __typename is read here, and from
 * the first other name onward AlbumPreviewConnectionFragmentAdapter takes the same object and
 * returns the album preview connection.
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.Adapters.stringAdapter
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object ItemAdapter : Adapter<ArtistAlbumsSection.ArtistAlbums> {

  val RESPONSE_NAMES = listOf("__typename")

  @Suppress("NAME_SHADOWING")
  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ArtistAlbumsSection.ArtistAlbums {

    var typename: String? = null

    // Example: for an object starting with __typename and then a connection field, pass one stores
    // typename and pass two returns through the fragment branch. An object whose first name is not
    // __typename throws at typename!!.
    readMaybe@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = stringAdapter.fromJson(reader, customScalarAdapters)

        else -> {

          // Go back to the start of the object so the fragment adapter can read it
          reader.promoteName()
	
          val albumPreviewConnection = AlbumPreviewConnectionFragmentAdapter.read(reader, customScalarAdapters)

          return ArtistAlbumsSection.ArtistAlbums(
            typename = typename!!,

            albumPreviewConnection = albumPreviewConnection
          )
        }
      }
    }
  }

  @Suppress("NAME_SHADOWING")
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArtistAlbumsSection.ArtistAlbums) {

    writer.writeName("__typename")
    stringAdapter.toJson(writer, customScalarAdapters, value.typename)

    val responseNames = AlbumPreviewConnectionFragmentAdapter.RESPONSE_NAMES
    // The fragment's fields are appended after __typename with no separate object, the same flat
    // layout fromJson reads.
    AlbumPreviewConnectionFragmentAdapter.write(writer, customScalarAdapters, value.albumPreviewConnection)
  }
}
