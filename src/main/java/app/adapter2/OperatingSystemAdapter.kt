package app.adapter2

import music.input.models.OperatingSystem

/**
 * Scans values() linearly on each read; if two entries share a rawValue, the first declared wins.
 */
object OperatingSystemAdapter : o8.b_2<OperatingSystem> {
  override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): OperatingSystem {
    val rawValue = androidx.activity.f.g("reader", reader, "customScalarAdapters", customScalarAdapters)
    // Raw values without a matching entry map to UNKNOWN__
    return OperatingSystem.values().firstOrNull { it.rawValue == rawValue } ?: OperatingSystem.UNKNOWN__
  }

  override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: OperatingSystem) {
    // A value read as UNKNOWN__ loses its original raw string when written back.
    writer.E(value.rawValue)
  }
}
