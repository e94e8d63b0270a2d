package app.graphql.adapter

import app.graphql3.TrackLyricsPaginationQuery

object LyricsListAdapter : o8.b_2<TrackLyricsPaginationQuery.Track> {

  val RESPONSE_NAMES = listOf(
    "lyrics",
    )

  /**
   * Builds a Track from reader and stops at the first index outside RESPONSE_NAMES. Lyrics has no
   * `!!`, so it stays null if "lyrics" never appeared.
   */
  override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): TrackLyricsPaginationQuery.Track {
    var lyrics: TrackLyricsPaginationQuery.Lyrics? = null
    loop@ while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        0 ->
          lyrics = o8.d_2.b(o8.y_2(
          TypedPageAdapter, true))
            .d(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return TrackLyricsPaginationQuery.Track(
      lyrics = lyrics
    )
  }

  override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value:
      TrackLyricsPaginationQuery.Track) {
    writer.J0("lyrics")
    o8.d_2.b(o8.y_2(
    TypedPageAdapter, true)).f(writer, customScalarAdapters, value.lyrics)
  }
}
