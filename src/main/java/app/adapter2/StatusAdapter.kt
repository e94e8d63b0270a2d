/*
 * Converts Status2 entries to and from their rawValue. d returns the first entry, in declaration
 * order, whose rawValue equals the value read; f passes value.rawValue to writer.E.
 */
package app.adapter2

import music.input.models.Status2
import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object StatusAdapter : Adapter<Status2> {
  override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Status2 {
    val rawValue = androidx.activity.f.g("reader", reader, "customScalarAdapters", customScalarAdapters)
    // Raw values without a matching entry map to UNKNOWN__
    return Status2.values().firstOrNull { it.rawValue == rawValue } ?: Status2.UNKNOWN__
  }

  override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Status2) {
    // Writing cannot fail on an unmatched value: every entry, UNKNOWN__ included, has a rawValue.
    writer.E(value.rawValue)
  }
}
