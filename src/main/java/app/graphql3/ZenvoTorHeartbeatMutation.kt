/*
 * Sends one heartbeat report: the constructor holds a ReportZenvoTorHeartbeatInput, a() writes it
 * under heartBeat, d() passes it as the heartbeat argument of liveRadios.reportHeartbeat, and the
 * adapter from b() reads the ok flag into Data.
 */
package app.graphql3

import app.adapter2.PlaybackAdapter
import app.graphql.adapter.LiveRadiosAdapter
import music.input.models.ReportZenvoTorHeartbeatInput
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.graphql2.w_2
import app.json2.JsonWriter

/**
 * Reports one live-radio heartbeat. The document declares heartBeat non-null
 * (ReportZenvoTorHeartbeatInput!), so it is always written.
 */
data class ZenvoTorHeartbeatMutation(
  val heartBeat: ReportZenvoTorHeartbeatInput
  ) : w_2<ZenvoTorHeartbeatMutation.Data> {
  override fun a(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.J0("heartBeat")
    // Unlike the id variables elsewhere, this value is an input object, so it goes through
    // Adapters.c(PlaybackAdapter) and its field layout follows that adapter.
    Adapters.c(PlaybackAdapter).f(writer, customScalarAdapters, heartBeat)
  }

  data class Data(
    val liveRadios: LiveRadios
  ) : app.graphql2.z_2.a_2

  data class LiveRadios(
    val reportHeartbeat: ReportHeartbeat
  )

  data class ReportHeartbeat(
    val ok: Boolean
  )

  override fun b(): ObjectAdapter<Data> = Adapters.c(LiveRadiosAdapter)

  // Operation id
  override fun c(): String = "140a0c54ebe3fc2687791cbe3d4f7fc80d4cd4d69989c56d62d0fbb668622530"

  /**
   * The string written in a() is heartBeat to match $heartBeat, while the field argument is
   * spelled heartbeat; renaming the variable here means changing a() in step.
   */
  override fun d(): String = "mutation zenvoTorHeartbeat(\$heartBeat: ReportZenvoTorHeartbeatInput!) { liveRadios { reportHeartbeat(heartbeat: \$heartBeat) { ok } } }"

  override fun name(): String = "zenvoTorHeartbeat"
}
