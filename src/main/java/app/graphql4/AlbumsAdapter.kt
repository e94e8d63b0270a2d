package app.graphql4

import app.graphql2.b_2
import app.graphql2.d_2
import app.graphql2.o_2
import app.json2.e_2
import app.json2.f
import app.graphql4.AlbumArtistAlbumsSection.AlbumArtistAlbums

@Suppress("MaxLineLength")

object AlbumsAdapter : b_2<AlbumArtistAlbums> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun d(reader: e_2, customScalarAdapters: o_2): AlbumArtistAlbums {
    var typename: String? = null

    loop@ while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        0 -> typename = d_2.a.d(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // Only __typename is read in the loop. The rest of AlbumArtistAlbums comes from
    // AlbumPreviewConnectionFragmentAdapter, called after reader.l().
    reader.l()
    val albumPreviewConnection = AlbumPreviewConnectionFragmentAdapter.read(reader, customScalarAdapters)
    return AlbumArtistAlbums(
        typename = typename!!,
        albumPreviewConnection = albumPreviewConnection
    )
  }

  override fun f(writer: f, customScalarAdapters: o_2, value: AlbumArtistAlbums) {
    writer.J0("__typename")
    d_2.a.f(writer, customScalarAdapters, value.typename)

    // No key precedes this call. The fragment follows __typename, the same order read() uses.
    AlbumPreviewConnectionFragmentAdapter.write(writer, customScalarAdapters, value.albumPreviewConnection)
  }
}
