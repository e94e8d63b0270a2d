package app.graphql.adapter

import app.graphql3.ZenvoTorPreviewQuery

object RadioDataAdapter : o8.b_2<ZenvoTorPreviewQuery.ZenvoTorPreviewLiveRadios> {
  val RESPONSE_NAMES = listOf("radio")

  /**
   * A missing "radio" leaves radio null instead of throwing, since no `!!` is applied.
   */
  override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): ZenvoTorPreviewQuery.ZenvoTorPreviewLiveRadios {
    var _radio: ZenvoTorPreviewQuery.ZenvoTorPreviewRadio? = null

    loop@ while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        0 -> _radio = o8.d_2.b(o8.y_2(TypedPayloadAdapter, true)).d(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    return ZenvoTorPreviewQuery.ZenvoTorPreviewLiveRadios(
      radio = _radio
    )
  }

  override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: ZenvoTorPreviewQuery.ZenvoTorPreviewLiveRadios) {
    // The "radio" key is written even when value.radio is null.
    writer.J0("radio")
    o8.d_2.b(o8.y_2(TypedPayloadAdapter, true)).f(writer, customScalarAdapters, value.radio)
  }
}
