/*
 * Maps TrackLyricsPaginationQuery.Track to and from JSON with one optional lyrics field. That
 * field is delegated to TypedPageAdapter, wrapped in ObjectAdapter with the flag true and then in
 * Adapters.b.
 */
package app.graphql.adapter

import app.graphql3.TrackLyricsPaginationQuery
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.json2.JsonReader2
import app.json2.JsonWriter

object LyricsListAdapter : Adapter<TrackLyricsPaginationQuery.Track> {

  val RESPONSE_NAMES = listOf(
    "lyrics",
    )

  override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): TrackLyricsPaginationQuery.Track {
    var lyrics: TrackLyricsPaginationQuery.Lyrics? = null
    loop@ while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        0 ->
          lyrics = Adapters.b(ObjectAdapter(
          TypedPageAdapter, true))
            .d(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // lyrics is passed without !!, so the result is a Track with lyrics null when no 0 result was
    // seen.
    return TrackLyricsPaginationQuery.Track(
      lyrics = lyrics
    )
  }

  override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
      TrackLyricsPaginationQuery.Track) {
    writer.J0("lyrics")
    // The same wrapper as in d is constructed again on each call, so both directions use the
    // ObjectAdapter flag true.
    Adapters.b(ObjectAdapter(
    TypedPageAdapter, true)).f(writer, customScalarAdapters, value.lyrics)
  }
}
