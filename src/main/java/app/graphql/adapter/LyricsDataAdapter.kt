/*
 * Reads and writes TrackLyricsIDQuery.Track, whose one field, lyrics, may be null and is otherwise
 * handled by IdResponseAdapter.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter
import app.graphql3.TrackLyricsIDQuery
import j9.MiscUtils

object LyricsDataAdapter : Adapter<TrackLyricsIDQuery.Track> {

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): TrackLyricsIDQuery.Track {
        var lyrics: TrackLyricsIDQuery.Lyrics? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The nullable wrapper lets lyrics come back null; a missing key also leaves it
                // null, because the constructor call applies no !!.
                0 -> lyrics = Adapters.nullable(Adapters.notNull(IdResponseAdapter)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return TrackLyricsIDQuery.Track(
            lyrics = lyrics
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrackLyricsIDQuery.Track) {
        writer.writeName("lyrics")
        Adapters.nullable(Adapters.notNull(IdResponseAdapter)).toJson(writer, customScalarAdapters, value.lyrics)
    }

    /**
     * A single-entry list, so selectName can match only index 0, and every other result ends the
     * loop.
     */
    val RESPONSE_NAMES: List<String> = MiscUtils.listOfSingle("lyrics")
}
