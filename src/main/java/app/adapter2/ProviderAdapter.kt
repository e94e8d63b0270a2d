/*
 * Converts Provider entries to and from their rawValue. d picks the first entry whose rawValue
 * equals the value read, in declaration order; f passes the entry's rawValue to writer.E.
 */
package app.adapter2

import music.input.models.Provider
import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object ProviderAdapter : Adapter<Provider> {
  override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Provider {
    val rawValue = androidx.activity.f.g("reader", reader, "customScalarAdapters", customScalarAdapters)
    // Raw values without a matching entry map to UNKNOWN__
    return Provider.values().firstOrNull { it.rawValue == rawValue } ?: Provider.UNKNOWN__
  }

  override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Provider) {
    // An UNKNOWN__ written here carries its own rawValue, not the text that produced it.
    writer.E(value.rawValue)
  }
}
