package app.adapter2

import music.input.models.MediaType

/**
 * Maps MediaType to and from rawValue; with duplicate raw values the first declared entry wins.
 */
object MediaTypeAdapter : o8.b_2<MediaType> {
  override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): MediaType {
    val rawValue = androidx.activity.f.g("reader", reader, "customScalarAdapters", customScalarAdapters)
    // Raw values without a matching entry map to UNKNOWN__
    return MediaType.values().firstOrNull { it.rawValue == rawValue } ?: MediaType.UNKNOWN__
  }

  override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: MediaType) {
    // Unmatched strings read as UNKNOWN__ do not round-trip to their original text.
    writer.E(value.rawValue)
  }
}
