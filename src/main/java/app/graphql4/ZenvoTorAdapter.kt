package app.graphql4

import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader
import app.json2.JsonWriter
import app.graphql2.nullable
import app.graphql2.obj

/**
 * A missing zenvoTor key and a JSON null both leave zenvoTor null.
 */
object ZenvoTorAdapter : Adapter<ExternalLinks.ZenvoTor> {
  val RESPONSE_NAMES = listOf("zenvoTor")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExternalLinks.ZenvoTor {
    var zenvoTor: app.graphql3.ZenvoTorPreviewQuery.ZenvoTorPreviewRadio? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> zenvoTor = app.graphql.adapter.TypedPayloadAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ExternalLinks.ZenvoTor(
            zenvoTor = zenvoTor
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExternalLinks.ZenvoTor) {
    writer.name("zenvoTor")
    // The key is always written, so a null value produces "zenvoTor": null rather than being left
    // out.
    app.graphql.adapter.TypedPayloadAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.zenvoTor)
  }
}
