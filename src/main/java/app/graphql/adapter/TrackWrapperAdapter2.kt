/*
 * Converts the catalog object of TrackLyricsPageQuery, whose single "track" field is optional.
 * LyricsAdapter2 handles the track through obj, with an outer nullable wrapper. The same wrapper
 * chain is used for reading and writing.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters.obj
import app.graphql2.Adapters.nullable
import app.graphql2.CustomScalarAdapters
import app.graphql3.TrackLyricsPageQuery
import app.json2.JsonReader2
import app.json2.JsonWriter

object TrackWrapperAdapter2 : Adapter<TrackLyricsPageQuery.Catalog> {
  val RESPONSE_NAMES = listOf("track")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): TrackLyricsPageQuery.Catalog {
    var track: TrackLyricsPageQuery.Track? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // nullable sits outside obj, so a JSON null is accepted before any object parsing is
        // tried.
        0 -> track = nullable(obj(LyricsAdapter2)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // When "track" is missing, Catalog is built with a null track rather than failing.
    return TrackLyricsPageQuery.Catalog(
        track = track
    )
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TrackLyricsPageQuery.Catalog
  ) {
    writer.writeName("track")
    nullable(obj(LyricsAdapter2)).toJson(writer, customScalarAdapters, value.track)
  }
}
