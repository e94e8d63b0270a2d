/*
 * Converts TrackLyricsIDQuery.Catalog, whose one nullable "track" field is read and written
 * through LyricsDataAdapter wrapped by Adapters.c and then by Adapters.b.
 */
package app.graphql.adapter

import app.graphql3.TrackLyricsIDQuery
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object TrackWrapperAdapter : Adapter<TrackLyricsIDQuery.Catalog> {

    val RESPONSE_NAMES = listOf("track")

    override fun d(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters,
    ): TrackLyricsIDQuery.Catalog {
        // If no 0 result arrives, track stays null. With no !! check, the Catalog is then built
        // with a null track.
        var track: TrackLyricsIDQuery.Track? = null

        loop@ while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> track = Adapters.b(Adapters.c(LyricsDataAdapter)).d(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return TrackLyricsIDQuery.Catalog(track = track)
    }

    override fun f(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TrackLyricsIDQuery.Catalog,
    ) {
        writer.J0("track")
        // Same wrapper chain as in d.
        Adapters.b(Adapters.c(LyricsDataAdapter)).f(writer, customScalarAdapters, value.track)
    }
}
