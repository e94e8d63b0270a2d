package app.adapter2

import music.input.models.Visibility

/**
 * Maps Visibility to and from rawValue; with duplicate raw values the first declared entry wins.
 */
object VisibilityAdapter : o8.b_2<Visibility> {
  override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): Visibility {
    val rawValue = androidx.activity.f.g("reader", reader, "customScalarAdapters", customScalarAdapters)
    // Raw values without a matching entry map to UNKNOWN__
    return Visibility.values().firstOrNull { it.rawValue == rawValue } ?: Visibility.UNKNOWN__
  }

  override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: Visibility) {
    // Unmatched strings read as UNKNOWN__ do not round-trip to their original text.
    writer.E(value.rawValue)
  }
}
