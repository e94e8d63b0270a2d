/*
 * Reads and writes the Track object of TrackLyricsPageQuery. Its single field, lyrics, is a
 * nullable nested object handled by ShowTypenameAdapter, through an ObjectAdapter wrapped in
 * Adapters.nullable.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.graphql3.TrackLyricsPageQuery
import app.json2.JsonReader2
import app.json2.JsonWriter

// region LyricsAdapter2
object LyricsAdapter2 : Adapter<TrackLyricsPageQuery.Track> {
  val RESPONSE_NAMES = listOf("lyrics")
  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      TrackLyricsPageQuery.Track {
    var lyrics: TrackLyricsPageQuery.Lyrics? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A new ObjectAdapter is built on each call. lyrics stays null both when the key is absent
        // and when the wrapper reads a null value.
        0 -> lyrics = Adapters.nullable(ObjectAdapter(ShowTypenameAdapter,
            true)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // No !! is applied, so a Track is always returned even without lyrics.
    return TrackLyricsPageQuery.Track(
      lyrics = lyrics
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: TrackLyricsPageQuery.Track) {
    writer.writeName("lyrics")
    Adapters.nullable(ObjectAdapter(ShowTypenameAdapter,
        true)).toJson(writer, customScalarAdapters,
        value.lyrics)
  }
}
// endregion
