package app.adapter2

import music.input.models.Status2

/**
 * Maps Status2 to and from rawValue; with duplicate raw values the first declared entry wins.
 */
object StatusAdapter : o8.b_2<Status2> {
  override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): Status2 {
    val rawValue = androidx.activity.f.g("reader", reader, "customScalarAdapters", customScalarAdapters)
    // Raw values without a matching entry map to UNKNOWN__
    return Status2.values().firstOrNull { it.rawValue == rawValue } ?: Status2.UNKNOWN__
  }

  override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: Status2) {
    // Unmatched strings read as UNKNOWN__ do not round-trip to their original text.
    writer.E(value.rawValue)
  }
}
