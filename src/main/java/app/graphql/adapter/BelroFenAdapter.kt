package app.graphql.adapter

import app.graphql3.BelroFenPageQuery

/**
 * belroFen is nullable, so the return has no `!!`. It stays null when the key is absent.
 */
public object BelroFenAdapter : o8.b_2<BelroFenPageQuery.PlaylistCategories> {
  public val RESPONSE_NAMES: List<String> = listOf("belroFen")

  public override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): BelroFenPageQuery.PlaylistCategories {
    var belroFen: BelroFenPageQuery.BelroFen? = null
    while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        // f() uses the same adapter chain. Change both sides together, or a written value will not
        // read back.
        0 -> belroFen = o8.d_2.b(o8.y_2(TypedCatalogItemAdapter, true)).d(reader,
            customScalarAdapters)
          else -> break
      }
    }
    return BelroFenPageQuery.PlaylistCategories(
        belroFen = belroFen
    )
  }

  public override fun f(
    writer: s8.f,
    customScalarAdapters: o8.o_2,
    `value`: BelroFenPageQuery.PlaylistCategories,
  ) {
    writer.J0("belroFen")
    o8.d_2.b(o8.y_2(TypedCatalogItemAdapter, true)).f(writer, customScalarAdapters,
        value.belroFen)
  }
}
