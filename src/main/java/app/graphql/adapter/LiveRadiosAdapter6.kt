/*
 * Converts ZenvoTorPreviewQuery.Data, whose only field, liveRadios, is handled in both d and f by
 * Adapters.c applied to RadioDataAdapter.
 */
package app.graphql.adapter

import app.graphql3.ZenvoTorPreviewQuery
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

public object LiveRadiosAdapter6 : Adapter<ZenvoTorPreviewQuery.Data> {
  public val RESPONSE_NAMES: List<String> = listOf("liveRadios")

  public override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ZenvoTorPreviewQuery.Data {
    var liveRadios: ZenvoTorPreviewQuery.LiveRadios? = null
    while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        0 -> liveRadios = Adapters.c(RadioDataAdapter).d(reader, customScalarAdapters)
          else -> break
      }
    }
    // liveRadios is required. If the loop breaks without result 0, liveRadios!! throws
    // NullPointerException instead of building Data with a null field.
    return ZenvoTorPreviewQuery.Data(
        liveRadios = liveRadios!!
    )
  }

  public override fun f(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ZenvoTorPreviewQuery.Data,
  ) {
    writer.J0("liveRadios")
    Adapters.c(RadioDataAdapter).f(writer, customScalarAdapters, value.liveRadios)
  }
}
