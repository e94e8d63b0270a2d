package app.graphql.adapter

import app.graphql3.AlbumPageQuery

object AlbumDataAdapter : o8.b_2<AlbumPageQuery.AlbumPageCatalog> {
  val RESPONSE_NAMES = listOf("album")

  /**
   * A missing "album" leaves album null rather than throwing, since no `!!` is applied.
   */
  override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): AlbumPageQuery.AlbumPageCatalog {
    var _album: AlbumPageQuery.AlbumPageAlbum? = null

    loop@ while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        0 -> _album = o8.d_2.b(o8.y_2(TypedNodeAdapter8, true)).d(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    return AlbumPageQuery.AlbumPageCatalog(
      album = _album
    )
  }

  override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: AlbumPageQuery.AlbumPageCatalog) {
    // The "album" key is written even when value.album is null.
    writer.J0("album")
    o8.d_2.b(o8.y_2(TypedNodeAdapter8, true)).f(writer, customScalarAdapters, value.album)
  }
}
