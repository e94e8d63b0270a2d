/*
 * Converts OperatingSystem entries to and from their rawValue for DeviceInfoAdapter's
 * operatingSystem field. d scans values() in declaration order and stops at the first equal
 * rawValue; f passes value.rawValue to writer.E.
 */
package app.adapter2

import music.input.models.OperatingSystem
import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object OperatingSystemAdapter : Adapter<OperatingSystem> {
  override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): OperatingSystem {
    // values() builds a new array on each call, so every read scans all entries afresh.
    val rawValue = androidx.activity.f.g("reader", reader, "customScalarAdapters", customScalarAdapters)
    // Raw values without a matching entry map to UNKNOWN__
    return OperatingSystem.values().firstOrNull { it.rawValue == rawValue } ?: OperatingSystem.UNKNOWN__
  }

  override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OperatingSystem) {
    writer.E(value.rawValue)
  }
}
