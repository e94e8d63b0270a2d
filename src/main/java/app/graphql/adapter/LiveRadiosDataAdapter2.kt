package app.graphql.adapter

import app.graphql3.ZenvoTorCategoryPageQuery

object LiveRadiosDataAdapter2 : o8.b_2<ZenvoTorCategoryPageQuery.ZenvoTorCategoryPageData> {
  val RESPONSE_NAMES = listOf("liveRadios")

  /**
   * Reading stops at the first key whose result is not 0, so only "liveRadios" is consumed.
   */
  override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): ZenvoTorCategoryPageQuery.ZenvoTorCategoryPageData {
    var _liveRadios: ZenvoTorCategoryPageQuery.LiveRadios? = null

    loop@ while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        0 -> _liveRadios = o8.d_2.c(CategoryAdapter6).d(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // Throws NullPointerException when "liveRadios" was never read, so it is required.
    return ZenvoTorCategoryPageQuery.ZenvoTorCategoryPageData(
      liveRadios = _liveRadios!!
    )
  }

  override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: ZenvoTorCategoryPageQuery.ZenvoTorCategoryPageData) {
    writer.J0("liveRadios")
    o8.d_2.c(CategoryAdapter6).f(writer, customScalarAdapters, value.liveRadios)
  }
}
