/*
 * Converts ArtistAppearsOnAlbumsPaginationQuery data in two nested steps: the outer d reads
 * catalog through the private ArtistAppearsOnAlbumsCatalogAdapter wrapped by Adapters.c, and that
 * inner adapter reads artist through AlbumsAdapter3 wrapped by Adapters.c and then Adapters.b.
 * Writing follows the same chain, each field's name first and then its value. The outer catalog is
 * required, while the inner artist may be null.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

/** Reads and writes app.graphql3.ArtistAppearsOnAlbumsPaginationQuery.ArtistAppearsOnAlbumsData: its fields. */
object CatalogWrapperAdapter4 : Adapter<app.graphql3.ArtistAppearsOnAlbumsPaginationQuery.ArtistAppearsOnAlbumsData> {
    val RESPONSE_NAMES = listOf("catalog")

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): app.graphql3.ArtistAppearsOnAlbumsPaginationQuery.ArtistAppearsOnAlbumsData {
        var catalog: app.graphql3.ArtistAppearsOnAlbumsPaginationQuery.ArtistAppearsOnAlbumsCatalog? = null
        while (true) {
            // Index 0 is catalog; any other result from C0 ends the outer loop.
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> catalog = Adapters.c(ArtistAppearsOnAlbumsCatalogAdapter, true).d(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response without catalog makes !! throw NullPointerException.
        return app.graphql3.ArtistAppearsOnAlbumsPaginationQuery.ArtistAppearsOnAlbumsData(catalog = catalog!!)
    }

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.graphql3.ArtistAppearsOnAlbumsPaginationQuery.ArtistAppearsOnAlbumsData) {
        writer.J0("catalog")
        Adapters.c(ArtistAppearsOnAlbumsCatalogAdapter, true).f(writer, customScalarAdapters, value.catalog)
    }

    /** Reads and writes app.graphql3.ArtistAppearsOnAlbumsPaginationQuery.ArtistAppearsOnAlbumsCatalog: its fields. */
    private object ArtistAppearsOnAlbumsCatalogAdapter : Adapter<app.graphql3.ArtistAppearsOnAlbumsPaginationQuery.ArtistAppearsOnAlbumsCatalog> {
        val RESPONSE_NAMES = listOf("artist")

        override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): app.graphql3.ArtistAppearsOnAlbumsPaginationQuery.ArtistAppearsOnAlbumsCatalog {
            var artist: app.graphql3.ArtistAppearsOnAlbumsPaginationQuery.ArtistAppearsOnAlbumsArtist? = null
            while (true) {
                // The inner loop checks its own RESPONSE_NAMES, so here index 0 means artist, not
                // catalog.
                when (reader.C0(RESPONSE_NAMES)) {
                    0 -> artist = Adapters.b(Adapters.c(app.graphql.adapter.AlbumsAdapter3, true)).d(reader, customScalarAdapters)
                    else -> break
                }
            }
            // artist is passed without !!, so an absent key leaves the inner catalog with a null
            // artist.
            return app.graphql3.ArtistAppearsOnAlbumsPaginationQuery.ArtistAppearsOnAlbumsCatalog(artist = artist)
        }

        override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.graphql3.ArtistAppearsOnAlbumsPaginationQuery.ArtistAppearsOnAlbumsCatalog) {
            writer.J0("artist")
            Adapters.b(Adapters.c(app.graphql.adapter.AlbumsAdapter3, true)).f(writer, customScalarAdapters, value.artist)
        }
    }
}
