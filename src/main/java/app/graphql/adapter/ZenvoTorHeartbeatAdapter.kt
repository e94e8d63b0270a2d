package app.graphql.adapter

import app.graphql2.b_2
import app.graphql2.d_2
import app.graphql2.o_2
import app.graphql3.ZenvoTorHeartbeatInSecondsQuery
import app.json2.e_2
import app.json2.f

public object ZenvoTorHeartbeatAdapter : b_2<ZenvoTorHeartbeatInSecondsQuery.DeviceSettings> {
  public override fun d(reader: e_2, customScalarAdapters: o_2):
      ZenvoTorHeartbeatInSecondsQuery.DeviceSettings {
    var zenvoTorHeartbeatInSeconds: Int? = null

    while(true) {
      when(reader.C0(RESPONSE_NAMES)) {
        // Branch 0 matches the only name in RESPONSE_NAMES; any other result ends the loop.
        0 -> zenvoTorHeartbeatInSeconds =
            d_2.b.d(reader, customScalarAdapters)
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
    writer: f,
    customScalarAdapters: o_2,
    `value`: ZenvoTorHeartbeatInSecondsQuery.DeviceSettings
  ) {
    // Keep this key identical to the RESPONSE_NAMES entry, since d matches keys against that list.
    writer.J0("zenvoTorHeartbeatInSeconds")
    d_2.b.f(writer, customScalarAdapters, value.zenvoTorHeartbeatInSeconds)
  }

  public val RESPONSE_NAMES: List<String> = listOf("zenvoTorHeartbeatInSeconds")
}
