/*
 * Maps Visibility entries to and from their rawValue for the visibility field of PlaylistAdapter
 * and PlaylistInfoAdapter. d compares the value read with each entry of values() in declaration
 * order, and f passes the entry's rawValue to writer.E.
 */
package app.adapter2

import music.input.models.Visibility
import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object VisibilityAdapter : Adapter<Visibility> {
  override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Visibility {
    val rawValue = androidx.activity.f.g("reader", reader, "customScalarAdapters", customScalarAdapters)
    // Raw values without a matching entry map to UNKNOWN__
    return Visibility.values().firstOrNull { it.rawValue == rawValue } ?: Visibility.UNKNOWN__
  }

  override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Visibility) {
    // An UNKNOWN__ read earlier is written as its own rawValue, not the unmatched text.
    writer.E(value.rawValue)
  }
}
