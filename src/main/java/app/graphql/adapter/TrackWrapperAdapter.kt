package app.graphql.adapter

import app.graphql3.TrackLyricsIDQuery
import app.graphql2.b_2
import app.graphql2.d_2
import app.graphql2.o_2
import app.json2.e_2
import app.json2.f

object TrackWrapperAdapter : b_2<TrackLyricsIDQuery.Catalog> {

    val RESPONSE_NAMES = listOf("track")

    override fun d(
        reader: e_2,
        customScalarAdapters: o_2,
    ): TrackLyricsIDQuery.Catalog {
        var track: TrackLyricsIDQuery.Track? = null

        loop@ while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> track = d_2.b(d_2.c(LyricsDataAdapter)).d(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // track stays null when the field is absent. There is no !! because this field may be
        // missing.
        return TrackLyricsIDQuery.Catalog(track = track)
    }

    override fun f(
        writer: f,
        customScalarAdapters: o_2,
        value: TrackLyricsIDQuery.Catalog,
    ) {
        // The name is always written, even for a null track, through the same adapter chain the
        // reader uses.
        writer.J0("track")
        d_2.b(d_2.c(LyricsDataAdapter)).f(writer, customScalarAdapters, value.track)
    }
}
