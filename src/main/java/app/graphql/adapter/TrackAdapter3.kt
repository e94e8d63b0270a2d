/*
 * Converts a TrackLyricsPaginationCatalog to and from JSON through one optional track value, read
 * and written with Adapters.b(Adapters.c(LyricsListAdapter)). d takes track on each 0 result from
 * reader.C0 and ends the loop on any other result. It builds the catalog even when no track was
 * read.
 */
package app.graphql.adapter

import app.graphql3.TrackLyricsPaginationQuery
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object TrackAdapter3 : Adapter<TrackLyricsPaginationQuery.TrackLyricsPaginationCatalog> {
    val RESPONSE_NAMES: List<String> = listOf("track")

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): TrackLyricsPaginationQuery.TrackLyricsPaginationCatalog {
        var track: TrackLyricsPaginationQuery.TrackLyricsPaginationTrack? = null

        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> {
                    // The cast to a nullable type lets this read yield null without failing.
                    track = Adapters.b(Adapters.c(
                        LyricsListAdapter))
                        .d(reader, customScalarAdapters) as TrackLyricsPaginationQuery.TrackLyricsPaginationTrack?
                }

                else -> break
            }
        }

        // No !! here: a missing track is stored as null rather than throwing.
        return TrackLyricsPaginationQuery.TrackLyricsPaginationCatalog(
            track = track
        )
    }

    override fun f(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TrackLyricsPaginationQuery.TrackLyricsPaginationCatalog
    ) {
        // "track" goes to writer.J0 even when value.track is null.
        writer.J0("track")
        // The write uses the same Adapters.b(Adapters.c(...)) chain as d.
        Adapters.b(Adapters.c(LyricsListAdapter)).f(writer, customScalarAdapters, value.track)
    }
}
