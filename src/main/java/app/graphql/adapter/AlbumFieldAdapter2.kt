package app.graphql.adapter

import app.graphql3.TempAlbumTracksPaginationWithPreviewQuery

object AlbumFieldAdapter2 : o8.b_2<TempAlbumTracksPaginationWithPreviewQuery.Catalog> {
  val RESPONSE_NAMES = listOf("album")

  /**
   * Unlike the adapters that use `!!`, a missing "album" leaves album null instead of throwing.
   */
  override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): TempAlbumTracksPaginationWithPreviewQuery.Catalog {
    var _album: TempAlbumTracksPaginationWithPreviewQuery.Album? = null

    loop@ while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        0 -> _album = o8.d_2.b(o8.y_2(TrackListAdapter, true)).d(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    return TempAlbumTracksPaginationWithPreviewQuery.Catalog(
      album = _album
    )
  }

  override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: TempAlbumTracksPaginationWithPreviewQuery.Catalog) {
    // The "album" key is written even when value.album is null.
    writer.J0("album")
    o8.d_2.b(o8.y_2(TrackListAdapter, true)).f(writer, customScalarAdapters, value.album)
  }
}
