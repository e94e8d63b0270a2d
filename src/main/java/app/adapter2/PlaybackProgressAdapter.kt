/*
 * Writes a ReportPlaybackInput in the order playbackContext, playbackUrl, playedAt, playedSeconds,
 * and refuses to read one. playbackContext is the only field that may be left out; the other three
 * keys appear in every output.
 */
package app.adapter2

import util.Assertions
import music.input.models.ReportPlaybackInput
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object PlaybackProgressAdapter : Adapter<ReportPlaybackInput> {
  /**
   * Ends in a throw from Assertions.failure, never a parsed ReportPlaybackInput.
   */
  override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ReportPlaybackInput = throw Assertions.failure("reader", reader, "customScalarAdapters", customScalarAdapters, "Input type used in output position")

  override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReportPlaybackInput) {
    val optplaybackContext = value.playbackContext
    if (optplaybackContext is app.graphql2.b0_2.b_2<*>) {
            writer.J0("playbackContext")
      Adapters.d(Adapters.e).f(writer, customScalarAdapters, optplaybackContext)
    }
        writer.J0("playbackUrl")
        // playbackUrl and playedAt share the Adapters.a path and are written as given, with no
        // presence check.
        Adapters.a.f(writer, customScalarAdapters, value.playbackUrl)
        writer.J0("playedAt")
        Adapters.a.f(writer, customScalarAdapters, value.playedAt)
        writer.J0("playedSeconds")
        // playedSeconds is always written, but through Adapters.b rather than the Adapters.a used for
        // the other required values.
        Adapters.b.f(writer, customScalarAdapters, value.playedSeconds)
  }

}
