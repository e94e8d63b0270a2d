package app.adapter2

import util.Assertions
import music.input.models.ReportZenvoTorHeartbeatInput

/**
 * Serializes ReportZenvoTorHeartbeatInput for writing only; reading always throws.
 */
object PlaybackAdapter : o8.b_2<ReportZenvoTorHeartbeatInput> {
  override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): ReportZenvoTorHeartbeatInput = throw Assertions.failure("reader", reader, "customScalarAdapters", customScalarAdapters, "Input type used in output position")

  override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: ReportZenvoTorHeartbeatInput) {
    val optplaybackContext = value.playbackContext
    if (optplaybackContext is app.graphql2.b0_2.b_2<*>) {
            writer.J0("playbackContext")
      o8.d_2.d(o8.d_2.e).f(writer, customScalarAdapters, optplaybackContext)
    }
        // These three values are required and written without any check. They sit between the
        // optional keys so that alphabetical key order holds.
        writer.J0("playbackSessionId")
        o8.d_2.a.f(writer, customScalarAdapters, value.playbackSessionId)
        writer.J0("radioId")
        o8.d_2.a.f(writer, customScalarAdapters, value.radioId)
        writer.J0("streamingUrl")
        o8.d_2.a.f(writer, customScalarAdapters, value.streamingUrl)
    val opttrackId = value.trackId
    if (opttrackId is app.graphql2.b0_2.b_2<*>) {
            writer.J0("trackId")
      o8.d_2.d(o8.d_2.e).f(writer, customScalarAdapters, opttrackId)
    }
    val opttype = value.type
    // type reuses MediaTypeAdapter and, like the other optional fields, is omitted unless set.
    if (opttype is app.graphql2.b0_2.b_2<*>) {
            writer.J0("type")
      o8.d_2.d(o8.d_2.b(MediaTypeAdapter)).f(writer, customScalarAdapters, opttype)
    }
  }

}
