package app.graphql.adapter

import app.graphql3.FavoriteAlbumsDeltaQuery

object DeltaSyncAdapter : o8.b_2<FavoriteAlbumsDeltaQuery.Me> {

  val RESPONSE_NAMES = listOf(
    "deltaSync",
    )

  /**
   * deltaSync is the only field read. If it is absent, the `!!` below throws NullPointerException.
   */
  override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2):
      FavoriteAlbumsDeltaQuery.Me {
    var deltaSync: FavoriteAlbumsDeltaQuery.DeltaSync? = null
    loop@ while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        0 ->
          deltaSync = o8.d_2.c(
          FavoriteAlbumsAdapter2).d(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return FavoriteAlbumsDeltaQuery.Me(
      deltaSync = deltaSync!!
    )
  }

  override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value:
      FavoriteAlbumsDeltaQuery.Me) {
    writer.J0("deltaSync")
    // Uses the same o8.d_2.c wrapping of FavoriteAlbumsAdapter2 as d.
    o8.d_2.c(FavoriteAlbumsAdapter2).f(writer, customScalarAdapters, value.deltaSync)
  }
}
