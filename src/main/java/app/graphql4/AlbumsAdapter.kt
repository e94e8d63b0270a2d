/*
 * Converts AlbumArtistAlbums to and from JSON. d collects __typename in a loop, then passes the
 * same reader to AlbumPreviewConnectionFragmentAdapter for the nested fragment. f writes the
 * typename, then lets that adapter write the fragment's fields through the same writer, with no
 * name of its own ahead of them.
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter
import app.graphql4.AlbumArtistAlbumsSection.AlbumArtistAlbums

@Suppress("MaxLineLength")

object AlbumsAdapter : Adapter<AlbumArtistAlbums> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): AlbumArtistAlbums {
    var typename: String? = null

    loop@ while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        0 -> typename = Adapters.a.d(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    reader.l()
    val albumPreviewConnection = AlbumPreviewConnectionFragmentAdapter.read(reader, customScalarAdapters)
    // If the loop ends before case 0 ever runs, typename stays null and the !! throws.
    return AlbumArtistAlbums(
        typename = typename!!,
        albumPreviewConnection = albumPreviewConnection
    )
  }

  override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AlbumArtistAlbums) {
    writer.J0("__typename")
    Adapters.a.f(writer, customScalarAdapters, value.typename)

    AlbumPreviewConnectionFragmentAdapter.write(writer, customScalarAdapters, value.albumPreviewConnection)
  }
}
