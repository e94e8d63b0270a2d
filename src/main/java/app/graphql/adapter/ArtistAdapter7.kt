/*
 * Converts an ArtistAppearsOnAlbumsCatalog to and from JSON through one optional artist value,
 * which both d and f pass through Adapters.b(Adapters.c(AlbumsAdapter3)). d takes artist on each 0
 * result from reader.C0 and stops on any other result.
 */
package app.graphql.adapter

import app.graphql3.ArtistAppearsOnAlbumsPaginationQuery.ArtistAppearsOnAlbumsArtist
import app.graphql3.ArtistAppearsOnAlbumsCatalog
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object ArtistAdapter7 : Adapter<ArtistAppearsOnAlbumsCatalog> {

    val RESPONSE_NAMES: List<String> = listOf("artist")
    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ArtistAppearsOnAlbumsCatalog {
        var artist: ArtistAppearsOnAlbumsArtist? = null
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                // The cast is to a nullable type, so a null artist is accepted here without
                // failing.
                0 -> artist = Adapters.b(Adapters.c(
                    AlbumsAdapter3))
                    .d(reader, customScalarAdapters) as ArtistAppearsOnAlbumsArtist?
                else -> break
            }
        }

        // artist is passed without !!, so a catalog whose artist was never read holds null rather
        // than throwing.
        return ArtistAppearsOnAlbumsCatalog(
            artist = artist,
        )
    }

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArtistAppearsOnAlbumsCatalog) {
        writer.J0("artist")
        // Same Adapters.b(Adapters.c(AlbumsAdapter3)) chain as d, which keeps read and write in step.
        Adapters.b(Adapters.c(AlbumsAdapter3)).f(
            writer,
            customScalarAdapters,
            value.artist
        )
    }
}
