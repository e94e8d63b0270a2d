package app.graphql.adapter

import app.graphql3.RemoveAlbumFromFavoritesMutation

object OkAdapter3 : o8.b_2<RemoveAlbumFromFavoritesMutation.RemoveAlbum> {

  val RESPONSE_NAMES = listOf(
    "ok",
    )

  /**
   * ok is required even though it is a Boolean. A missing key throws NullPointerException at the
   * `!!` instead of defaulting to false.
   */
  override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2):
      RemoveAlbumFromFavoritesMutation.RemoveAlbum {
    var ok: Boolean? = null
    loop@ while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        0 ->
          ok = o8.d_2.c.d(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return RemoveAlbumFromFavoritesMutation.RemoveAlbum(
      ok = ok!!
    )
  }

  override fun f(
    writer: s8.f,
    customScalarAdapters: o8.o_2,
    value: RemoveAlbumFromFavoritesMutation.RemoveAlbum
  ) {
    writer.J0("ok")
    o8.d_2.c.f(writer, customScalarAdapters, value.ok)
  }
}
