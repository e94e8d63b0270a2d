/*
 * Writes up to six keys: optional playbackContext, then the required playbackSessionId, radioId
 * and streamingUrl, then optional trackId and type. The three required keys always go through
 * Adapters.a. Each optional one is written through an Adapters.d wrapper only when it is
 * app.graphql2.b0_2.b_2, and type alone goes through MediaTypeAdapter.
 */
package app.adapter2

import util.Assertions
import music.input.models.ReportZenvoTorHeartbeatInput
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

/**
 * Serializes ReportZenvoTorHeartbeatInput for writing only; reading always throws.
 */
object PlaybackAdapter : Adapter<ReportZenvoTorHeartbeatInput> {
  override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ReportZenvoTorHeartbeatInput = throw Assertions.failure("reader", reader, "customScalarAdapters", customScalarAdapters, "Input type used in output position")

  override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReportZenvoTorHeartbeatInput) {
    val optplaybackContext = value.playbackContext
    if (optplaybackContext is app.graphql2.b0_2.b_2<*>) {
            writer.J0("playbackContext")
      Adapters.d(Adapters.e).f(writer, customScalarAdapters, optplaybackContext)
    }
        writer.J0("playbackSessionId")
        // The key order is fixed by these statements: the required keys sit between the optional
        // ones rather than being grouped first.
        Adapters.a.f(writer, customScalarAdapters, value.playbackSessionId)
        writer.J0("radioId")
        Adapters.a.f(writer, customScalarAdapters, value.radioId)
        writer.J0("streamingUrl")
        Adapters.a.f(writer, customScalarAdapters, value.streamingUrl)
    val opttrackId = value.trackId
    if (opttrackId is app.graphql2.b0_2.b_2<*>) {
            writer.J0("trackId")
      Adapters.d(Adapters.e).f(writer, customScalarAdapters, opttrackId)
    }
    val opttype = value.type
    if (opttype is app.graphql2.b0_2.b_2<*>) {
            writer.J0("type")
      // Example: if type is the only optional field set, the output is playbackSessionId, radioId,
      // streamingUrl and type.
      Adapters.d(Adapters.b(MediaTypeAdapter)).f(writer, customScalarAdapters, opttype)
    }
  }

}
