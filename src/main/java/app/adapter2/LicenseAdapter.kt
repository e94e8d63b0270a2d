/*
 * Maps DisplayType entries to and from their rawValue. d takes the first entry, in declaration
 * order, whose rawValue equals the value read; f hands the entry's rawValue to writer.E.
 */
package app.adapter2

import music.input.models.DisplayType
import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object LicenseAdapter : Adapter<DisplayType> {
  override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): DisplayType {
    val rawValue = androidx.activity.f.g("reader", reader, "customScalarAdapters", customScalarAdapters)
    // Raw values without a matching entry map to UNKNOWN__
    return DisplayType.values().firstOrNull { it.rawValue == rawValue } ?: DisplayType.UNKNOWN__
  }

  override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DisplayType) {
    // An UNKNOWN__ produced by d keeps none of the unmatched text, so writing it back passes
    // UNKNOWN__'s own rawValue.
    writer.E(value.rawValue)
  }
}
