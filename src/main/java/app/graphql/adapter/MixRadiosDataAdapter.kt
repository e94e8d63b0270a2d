package app.graphql.adapter

import app.graphql3.MixRadiosPageQuery

object MixRadiosDataAdapter : o8.b_2<MixRadiosPageQuery.Data> {
  val RESPONSE_NAMES = listOf("mixRadios")

  override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): MixRadiosPageQuery.Data {
    var _mixRadios: MixRadiosPageQuery.MixRadios? = null

    loop@ while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        0 -> _mixRadios = o8.y_2(ResultTypeAdapter, true).d(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // Throws NullPointerException when "mixRadios" was never read.
    return MixRadiosPageQuery.Data(
      mixRadios = _mixRadios!!
    )
  }

  override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: MixRadiosPageQuery.Data) {
    writer.J0("mixRadios")
    // an s8.h_2 writer takes the object directly; any other writer gets it through a buffering s8.h_2
    if (writer is s8.h_2) {
      // Both branches surround the ResultTypeAdapter output with i() and d() calls.
      writer.i()
      ResultTypeAdapter.f(writer, customScalarAdapters, value.mixRadios)
      writer.d()
    } else {
      val __value__ = value.mixRadios
      val typedJsonWriter = s8.h_2()
      typedJsonWriter.i()
      ResultTypeAdapter.f(typedJsonWriter, customScalarAdapters, __value__)
      typedJsonWriter.d()
      val buffered = typedJsonWriter.e()
      // Throws NullPointerException if typedJsonWriter.e() returned null. Otherwise the buffered
      // result is passed with the original writer to s8.a_2.a.
      s8.a_2.a(writer, buffered!!)
    }
  }
}
