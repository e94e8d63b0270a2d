package app.graphql.adapter

import app.graphql3.ArtistSinglesPageQuery

object CatalogSectionAdapter : o8.b_2<ArtistSinglesPageQuery.Data> {
  val RESPONSE_NAMES = listOf("catalog")

  /**
   * Reading stops at the first key whose result is not 0.
   */
  override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): ArtistSinglesPageQuery.Data {
    var _catalog: ArtistSinglesPageQuery.Catalog? = null

    loop@ while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        0 -> _catalog = o8.d_2.c(ArtistWrapperAdapter3).d(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // Throws NullPointerException when "catalog" was never read, so the field is required.
    return ArtistSinglesPageQuery.Data(
      catalog = _catalog!!
    )
  }

  override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: ArtistSinglesPageQuery.Data) {
    writer.J0("catalog")
    o8.d_2.c(ArtistWrapperAdapter3).f(writer, customScalarAdapters, value.catalog)
  }
}
