package app.graphql.adapter

import app.graphql3.BelroFenPageQuery

object PlaylistsWrapperAdapter4 : o8.b_2<BelroFenPageQuery.Data> {

  val RESPONSE_NAMES = listOf(
    "playlists",
    )

  /**
   * playlists is required. Its absence makes the `!!` throw NullPointerException rather than yield
   * null.
   */
  override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2):
      BelroFenPageQuery.Data {
    var playlists: BelroFenPageQuery.Playlists? = null
    loop@ while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        0 ->
          playlists = o8.d_2.c(
          PlaylistCategoriesAdapter3).d(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return BelroFenPageQuery.Data(
      playlists = playlists!!
    )
  }

  override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value:
      BelroFenPageQuery.Data) {
    // Uses the same PlaylistCategoriesAdapter3 wrapping as d.
    writer.J0("playlists")
    o8.d_2.c(
    PlaylistCategoriesAdapter3).f(writer, customScalarAdapters, value.playlists)
  }
}
