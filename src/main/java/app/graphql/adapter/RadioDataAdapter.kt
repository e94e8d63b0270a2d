/*
 * Reads and writes ZenvoTorPreviewQuery.ZenvoTorPreviewLiveRadios. Its one "radio" key goes
 * through TypedPayloadAdapter inside ObjectAdapter(…, true), wrapped by Adapters.b, and the same
 * chain is used in both directions.
 */
package app.graphql.adapter

import app.graphql3.ZenvoTorPreviewQuery
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.json2.JsonReader2
import app.json2.JsonWriter

object RadioDataAdapter : Adapter<ZenvoTorPreviewQuery.ZenvoTorPreviewLiveRadios> {
  val RESPONSE_NAMES = listOf("radio")

  override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ZenvoTorPreviewQuery.ZenvoTorPreviewLiveRadios {
    var _radio: ZenvoTorPreviewQuery.ZenvoTorPreviewRadio? = null

    // reader.C0 returning 0 means "radio"; that value is read and stored, replacing any earlier
    // one, and any other index ends the loop.
    loop@ while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        0 -> _radio = Adapters.b(ObjectAdapter(TypedPayloadAdapter, true)).d(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // There is no !!, so a missing "radio" key yields a null radio rather than an exception.
    return ZenvoTorPreviewQuery.ZenvoTorPreviewLiveRadios(
      radio = _radio
    )
  }

  override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZenvoTorPreviewQuery.ZenvoTorPreviewLiveRadios) {
    writer.J0("radio")
    Adapters.b(ObjectAdapter(TypedPayloadAdapter, true)).f(writer, customScalarAdapters, value.radio)
  }
}
