/*
 * Reads and writes the DeviceSettings of ZenvoTorHeartbeatInSecondsQuery, a single Int
 * zenvoTorHeartbeatInSeconds handled by Adapters.b in both directions. d loops until reader.C0
 * gives a result other than 0 and then builds the object. f writes the key and then its value.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql3.ZenvoTorHeartbeatInSecondsQuery
import app.json2.JsonReader2
import app.json2.JsonWriter

public object ZenvoTorHeartbeatAdapter : Adapter<ZenvoTorHeartbeatInSecondsQuery.DeviceSettings> {
  public override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      ZenvoTorHeartbeatInSecondsQuery.DeviceSettings {
    var zenvoTorHeartbeatInSeconds: Int? = null

    while(true) {
      when(reader.C0(RESPONSE_NAMES)) {
        0 -> zenvoTorHeartbeatInSeconds =
            Adapters.b.d(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing "zenvoTorHeartbeatInSeconds" leaves the Int null and this throws; no default
    // heartbeat is used.
    return ZenvoTorHeartbeatInSecondsQuery.DeviceSettings(
      zenvoTorHeartbeatInSeconds = zenvoTorHeartbeatInSeconds!!
    )
  }

  public override fun f(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ZenvoTorHeartbeatInSecondsQuery.DeviceSettings
  ) {
    // The key written here must match the single entry of RESPONSE_NAMES, or an object written by
    // f would not be read back by d.
    writer.J0("zenvoTorHeartbeatInSeconds")
    Adapters.b.f(writer, customScalarAdapters, value.zenvoTorHeartbeatInSeconds)
  }

  public val RESPONSE_NAMES: List<String> = listOf("zenvoTorHeartbeatInSeconds")
}
