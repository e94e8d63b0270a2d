package app.graphql.adapter

import app.graphql3.TrackLyricsPaginationQuery

object TrackAdapter3 : o8.b_2<TrackLyricsPaginationQuery.TrackLyricsPaginationCatalog> {
    val RESPONSE_NAMES: List<String> = listOf("track")

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): TrackLyricsPaginationQuery.TrackLyricsPaginationCatalog {
        var track: TrackLyricsPaginationQuery.TrackLyricsPaginationTrack? = null

        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> {
                    // track may be null here: the cast is to TrackLyricsPaginationTrack?, so a
                    // null track is allowed.
                    track = o8.d_2.b(o8.d_2.c(
                        LyricsListAdapter))
                        .d(reader, customScalarAdapters) as TrackLyricsPaginationQuery.TrackLyricsPaginationTrack?
                }

                else -> break
            }
        }

        // There is no !!, so track stays null when the "track" key never appeared.
        return TrackLyricsPaginationQuery.TrackLyricsPaginationCatalog(
            track = track
        )
    }

    override fun f(
        writer: s8.f,
        customScalarAdapters: o8.o_2,
        value: TrackLyricsPaginationQuery.TrackLyricsPaginationCatalog
    ) {
        writer.J0("track")
        // The write uses the same o8.d_2.b(o8.d_2.c(...)) chain as d.
        o8.d_2.b(o8.d_2.c(LyricsListAdapter)).f(writer, customScalarAdapters, value.track)
    }
}
