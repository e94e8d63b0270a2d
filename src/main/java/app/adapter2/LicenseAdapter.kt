package app.adapter2

import music.input.models.DisplayType

/**
 * Maps DisplayType to and from rawValue; with duplicate raw values the first declared entry wins.
 */
object LicenseAdapter : o8.b_2<DisplayType> {
  override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): DisplayType {
    val rawValue = androidx.activity.f.g("reader", reader, "customScalarAdapters", customScalarAdapters)
    // Raw values without a matching entry map to UNKNOWN__
    return DisplayType.values().firstOrNull { it.rawValue == rawValue } ?: DisplayType.UNKNOWN__
  }

  override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: DisplayType) {
    // Unmatched strings read as UNKNOWN__ do not round-trip to their original text.
    writer.E(value.rawValue)
  }
}
