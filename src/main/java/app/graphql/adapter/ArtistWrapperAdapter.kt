/*
 * Converts ArtistAlbumsPaginationQuery.Catalog, a wrapper around one nullable "artist". For both
 * reading and writing, the artist's contents go to AlbumsDataAdapter, wrapped by Adapters.c and
 * then by Adapters.b.
 */
package app.graphql.adapter

import app.graphql3.ArtistAlbumsPaginationQuery
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object ArtistWrapperAdapter : Adapter<ArtistAlbumsPaginationQuery.Catalog> {

    val RESPONSE_NAMES = listOf("artist")

    override fun d(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters
    ): ArtistAlbumsPaginationQuery.Catalog {
        // Null until C0 returns 0 and not checked afterwards, so a response without "artist"
        // yields a Catalog whose artist is null.
        var artist: ArtistAlbumsPaginationQuery.Artist? = null

        loop@ while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> artist = Adapters.b(Adapters.c(AlbumsDataAdapter)).d(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return ArtistAlbumsPaginationQuery.Catalog(artist = artist)
    }

    override fun f(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ArtistAlbumsPaginationQuery.Catalog,
    ) {
        writer.J0("artist")
        // Matches the wrapper chain used in d.
        Adapters.b(Adapters.c(AlbumsDataAdapter)).f(writer, customScalarAdapters, value.artist)
    }
}
