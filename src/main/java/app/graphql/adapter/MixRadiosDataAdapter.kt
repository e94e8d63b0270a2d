package app.graphql.adapter

import app.graphql3.MixRadiosPageQuery
import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.json2.BufferedJsonWriter
import app.json2.JsonReader2
import app.json2.JsonWriter
import app.json2.writeAny

object MixRadiosDataAdapter : Adapter<MixRadiosPageQuery.Data> {
  val RESPONSE_NAMES = listOf("mixRadios")

  override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): MixRadiosPageQuery.Data {
    var _mixRadios: MixRadiosPageQuery.MixRadios? = null

    loop@ while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        0 -> _mixRadios = ObjectAdapter(ResultTypeAdapter, true).d(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // Throws NullPointerException when "mixRadios" was never read.
    return MixRadiosPageQuery.Data(
      mixRadios = _mixRadios!!
    )
  }

  override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MixRadiosPageQuery.Data) {
    writer.J0("mixRadios")
    // a BufferedJsonWriter takes the object directly; any other writer gets it through a buffering BufferedJsonWriter
    if (writer is BufferedJsonWriter) {
      // Both branches surround the ResultTypeAdapter output with i() and d() calls.
      writer.i()
      ResultTypeAdapter.f(writer, customScalarAdapters, value.mixRadios)
      writer.d()
    } else {
      val __value__ = value.mixRadios
      val typedJsonWriter = BufferedJsonWriter()
      typedJsonWriter.i()
      ResultTypeAdapter.f(typedJsonWriter, customScalarAdapters, __value__)
      typedJsonWriter.d()
      val buffered = typedJsonWriter.e()
      // Throws NullPointerException if typedJsonWriter.e() returned null. Otherwise the buffered
      // result is passed with the original writer to writeAny.
      writeAny(writer, buffered!!)
    }
  }
}
