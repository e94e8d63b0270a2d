package app.adapter2

import util.Assertions
import music.input.models.ModifyPlaylistTrackInput

/**
 * Serializes ModifyPlaylistTrackInput for writing only; d always throws.
 */
object TrackPositionAdapter : o8.b_2<ModifyPlaylistTrackInput> {
  override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): ModifyPlaylistTrackInput = throw Assertions.failure("reader", reader, "customScalarAdapters", customScalarAdapters, "Input type used in output position")

  override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: ModifyPlaylistTrackInput) {
    val optpositionFrom = value.positionFrom
    if (optpositionFrom is app.graphql2.b0_2.b_2<*>) {
            writer.J0("positionFrom")
      o8.d_2.d(o8.d_2.f_3).f(writer, customScalarAdapters, optpositionFrom)
    }
    val optpositionTo = value.positionTo
    if (optpositionTo is app.graphql2.b0_2.b_2<*>) {
            writer.J0("positionTo")
      o8.d_2.d(o8.d_2.f_3).f(writer, customScalarAdapters, optpositionTo)
    }
    val opttrackId = value.trackId
    if (opttrackId is app.graphql2.b0_2.b_2<*>) {
            writer.J0("trackId")
      o8.d_2.d(o8.d_2.e).f(writer, customScalarAdapters, opttrackId)
    }
        // type is required and written on every call, straight from its rawValue without an enum
        // adapter. It comes last to keep alphabetical key order.
        writer.J0("type")
        writer.E(value.type.rawValue)
  }

}
