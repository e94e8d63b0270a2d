package app.graphql.adapter

import app.graphql3.TrackPreviewQuery

object TrackFieldAdapter : o8.b_2<TrackPreviewQuery.TrackPreviewCatalog> {
  val RESPONSE_NAMES = listOf("track")

  /**
   * A missing "track" leaves track null instead of throwing, since no `!!` is applied.
   */
  override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): TrackPreviewQuery.TrackPreviewCatalog {
    var _track: TrackPreviewQuery.TrackPreviewTrack? = null

    loop@ while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        0 -> _track = o8.d_2.b(o8.y_2(TypenameWrapperAdapter4, true)).d(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    return TrackPreviewQuery.TrackPreviewCatalog(
      track = _track
    )
  }

  override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: TrackPreviewQuery.TrackPreviewCatalog) {
    // The "track" key is written even when value.track is null.
    writer.J0("track")
    o8.d_2.b(o8.y_2(TypenameWrapperAdapter4, true)).f(writer, customScalarAdapters, value.track)
  }
}
