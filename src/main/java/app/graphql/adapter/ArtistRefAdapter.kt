package app.graphql.adapter

import app.graphql3.ArtistTracksPaginationQuery
import app.graphql2.b_2
import app.graphql2.d_2
import app.graphql2.o_2
import app.json2.e_2
import app.json2.f

object ArtistRefAdapter : b_2<ArtistTracksPaginationQuery.ArtistTracksPaginationCatalog> {

    val RESPONSE_NAMES = listOf("artist")

    override fun d(
        reader: e_2,
        customScalarAdapters: o_2
    ): ArtistTracksPaginationQuery.ArtistTracksPaginationCatalog {
        var artist: ArtistTracksPaginationQuery.ArtistTracksPaginationArtist? = null

        // Only result 0 assigns artist. Any other result ends the loop, and a later "artist"
        // overwrites an earlier one.
        loop@ while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> artist = d_2.b(d_2.c(TracksDataAdapter)).d(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // No !!: a missing artist yields a catalog with artist = null.
        return ArtistTracksPaginationQuery.ArtistTracksPaginationCatalog(artist = artist)
    }

    override fun f(
        writer: f,
        customScalarAdapters: o_2,
        value: ArtistTracksPaginationQuery.ArtistTracksPaginationCatalog,
    ) {
        // Always writes the key, passing a null artist through the same chain.
        writer.J0("artist")
        d_2.b(d_2.c(TracksDataAdapter)).f(writer, customScalarAdapters, value.artist)
    }
}
