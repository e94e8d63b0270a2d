/*
 * Converts ArtistTracksPaginationQuery.ArtistTracksPaginationCatalog. Its only field, "artist", is
 * read and written through TracksDataAdapter, wrapped first by Adapters.c and then by Adapters.b.
 */
package app.graphql.adapter

import app.graphql3.ArtistTracksPaginationQuery
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object ArtistRefAdapter : Adapter<ArtistTracksPaginationQuery.ArtistTracksPaginationCatalog> {

    val RESPONSE_NAMES = listOf("artist")

    override fun d(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters
    ): ArtistTracksPaginationQuery.ArtistTracksPaginationCatalog {
        // Remains null if C0 never returns 0. Nothing here checks it, so the catalog is then built
        // with a null artist.
        var artist: ArtistTracksPaginationQuery.ArtistTracksPaginationArtist? = null

        loop@ while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> artist = Adapters.b(Adapters.c(TracksDataAdapter)).d(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return ArtistTracksPaginationQuery.ArtistTracksPaginationCatalog(artist = artist)
    }

    override fun f(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ArtistTracksPaginationQuery.ArtistTracksPaginationCatalog,
    ) {
        writer.J0("artist")
        // Uses the same Adapters.b(Adapters.c(TracksDataAdapter)) chain as reading, so both
        // directions agree on the artist's shape.
        Adapters.b(Adapters.c(TracksDataAdapter)).f(writer, customScalarAdapters, value.artist)
    }
}
