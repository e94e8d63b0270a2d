/*
 * Writes a ModifyPlaylistTrackInput in the order positionFrom, positionTo, trackId, type, and
 * refuses to read one. The two positions share the Adapters.d(Adapters.f_3) writer, trackId uses
 * Adapters.d(Adapters.e), and type is written directly from its rawValue.
 */
package app.adapter2

import util.Assertions
import music.input.models.ModifyPlaylistTrackInput
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object TrackPositionAdapter : Adapter<ModifyPlaylistTrackInput> {
  override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ModifyPlaylistTrackInput = throw Assertions.failure("reader", reader, "customScalarAdapters", customScalarAdapters, "Input type used in output position")

  override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ModifyPlaylistTrackInput) {
    val optpositionFrom = value.positionFrom
    if (optpositionFrom is app.graphql2.b0_2.b_2<*>) {
            writer.J0("positionFrom")
      // positionFrom and positionTo are checked separately, so either may be written without the
      // other.
      Adapters.d(Adapters.f_3).f(writer, customScalarAdapters, optpositionFrom)
    }
    val optpositionTo = value.positionTo
    if (optpositionTo is app.graphql2.b0_2.b_2<*>) {
            writer.J0("positionTo")
      Adapters.d(Adapters.f_3).f(writer, customScalarAdapters, optpositionTo)
    }
    val opttrackId = value.trackId
    if (opttrackId is app.graphql2.b0_2.b_2<*>) {
            writer.J0("trackId")
      Adapters.d(Adapters.e).f(writer, customScalarAdapters, opttrackId)
    }
        writer.J0("type")
        // type is required: its rawValue goes straight to writer.E for every value, with no enum
        // adapter.
        writer.E(value.type.rawValue)
  }

}
