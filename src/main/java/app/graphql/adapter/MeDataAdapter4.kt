package app.graphql.adapter

import app.graphql3.FavoriteTracksDeltaQuery

object MeDataAdapter4 : o8.b_2<FavoriteTracksDeltaQuery.Data> {
  val RESPONSE_NAMES = listOf("me")

  /**
   * Reading stops at the first key whose result is not 0.
   */
  override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): FavoriteTracksDeltaQuery.Data {
    var _me: FavoriteTracksDeltaQuery.Me? = null

    loop@ while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        0 -> _me = o8.d_2.c(DeltaSyncFieldAdapter).d(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // Throws NullPointerException when "me" was never read, so the field is required.
    return FavoriteTracksDeltaQuery.Data(
      me = _me!!
    )
  }

  override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: FavoriteTracksDeltaQuery.Data) {
    writer.J0("me")
    o8.d_2.c(DeltaSyncFieldAdapter).f(writer, customScalarAdapters, value.me)
  }
}
