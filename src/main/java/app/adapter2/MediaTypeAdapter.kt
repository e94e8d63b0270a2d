/*
 * Converts MediaType entries to and from their rawValue for the optional type field that
 * PlaybackAdapter writes. d compares the value read with each entry's rawValue through ==, and f
 * passes the entry's rawValue to writer.E.
 */
package app.adapter2

import music.input.models.MediaType
import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object MediaTypeAdapter : Adapter<MediaType> {
  override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): MediaType {
    val rawValue = androidx.activity.f.g("reader", reader, "customScalarAdapters", customScalarAdapters)
    // Raw values without a matching entry map to UNKNOWN__
    return MediaType.values().firstOrNull { it.rawValue == rawValue } ?: MediaType.UNKNOWN__
  }

  override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MediaType) {
    // No check is made here, so any entry, UNKNOWN__ included, is written as its own rawValue.
    writer.E(value.rawValue)
  }
}
