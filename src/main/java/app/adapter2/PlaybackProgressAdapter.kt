package app.adapter2

import util.Assertions
import music.input.models.ReportPlaybackInput

/**
 * Serializes ReportPlaybackInput for writing only; playbackContext is its only optional field.
 */
object PlaybackProgressAdapter : o8.b_2<ReportPlaybackInput> {
  override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): ReportPlaybackInput = throw Assertions.failure("reader", reader, "customScalarAdapters", customScalarAdapters, "Input type used in output position")

  override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: ReportPlaybackInput) {
    val optplaybackContext = value.playbackContext
    if (optplaybackContext is app.graphql2.b0_2.b_2<*>) {
            writer.J0("playbackContext")
      o8.d_2.d(o8.d_2.e).f(writer, customScalarAdapters, optplaybackContext)
    }
        writer.J0("playbackUrl")
        o8.d_2.a.f(writer, customScalarAdapters, value.playbackUrl)
        writer.J0("playedAt")
        o8.d_2.a.f(writer, customScalarAdapters, value.playedAt)
        writer.J0("playedSeconds")
        // playedSeconds is always written, but through o8.d_2.b rather than the o8.d_2.a used for
        // the other required values.
        o8.d_2.b.f(writer, customScalarAdapters, value.playedSeconds)
  }

}
