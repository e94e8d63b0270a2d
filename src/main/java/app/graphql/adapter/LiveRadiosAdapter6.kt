package app.graphql.adapter

import app.graphql3.ZenvoTorPreviewQuery

/**
 * Maps the single required liveRadios field.
 */
public object LiveRadiosAdapter6 : o8.b_2<ZenvoTorPreviewQuery.Data> {
  public val RESPONSE_NAMES: List<String> = listOf("liveRadios")

  public override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): ZenvoTorPreviewQuery.Data {
    var liveRadios: ZenvoTorPreviewQuery.LiveRadios? = null
    while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        // Index 0 is "liveRadios"; f() uses the same wrapped RadioDataAdapter.
        0 -> liveRadios = o8.d_2.c(RadioDataAdapter).d(reader, customScalarAdapters)
          else -> break
      }
    }
    // Throws NullPointerException if liveRadios was absent.
    return ZenvoTorPreviewQuery.Data(
        liveRadios = liveRadios!!
    )
  }

  public override fun f(
    writer: s8.f,
    customScalarAdapters: o8.o_2,
    `value`: ZenvoTorPreviewQuery.Data,
  ) {
    writer.J0("liveRadios")
    o8.d_2.c(RadioDataAdapter).f(writer, customScalarAdapters, value.liveRadios)
  }
}
