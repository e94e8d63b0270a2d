/*
 * Converts the live radios object of the heartbeat mutation. Its only field, reportHeartbeat, is
 * required and is read and written through OkResultAdapter2 wrapped in Adapters.nonNull.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql3.ZenvoTorHeartbeatMutation
import app.json2.JsonReader2
import app.json2.JsonWriter

object ReportHeartbeatAdapter: Adapter<ZenvoTorHeartbeatMutation.LiveRadios> {
  val RESPONSE_NAMES = listOf("reportHeartbeat")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ZenvoTorHeartbeatMutation.LiveRadios {
    var reportHeartbeat: ZenvoTorHeartbeatMutation.ReportHeartbeat? = null

    // The loop keeps the last reportHeartbeat value and exits on the first selectName result other
    // than 0.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> reportHeartbeat = Adapters.nonNull(OkResultAdapter2).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // An absent reportHeartbeat makes the !! throw a NullPointerException.
    return ZenvoTorHeartbeatMutation.LiveRadios(
      reportHeartbeat = reportHeartbeat!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZenvoTorHeartbeatMutation.LiveRadios) {
    writer.writeName("reportHeartbeat")
    Adapters.nonNull(OkResultAdapter2).toJson(writer, customScalarAdapters, value.reportHeartbeat)
  }
}
