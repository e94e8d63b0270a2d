/*
 * Reads and writes an artist object that holds only its albums connection, and hands that
 * connection to AlbumsAdapter in both directions.
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

/** Reads and writes app.graphql4.AlbumArtistAlbumsSection.Artist: its fields. */
object AlbumsAdapter2 : Adapter<app.graphql4.AlbumArtistAlbumsSection.Artist> {
    val RESPONSE_NAMES = listOf("albums")

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): app.graphql4.AlbumArtistAlbumsSection.Artist {
        var albums: app.graphql4.AlbumArtistAlbumsSection.AlbumArtistAlbums? = null
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                // Only branch 0 stores anything; any other value from C0 ends the loop.
                0 -> albums = Adapters.c(app.graphql4.AlbumsAdapter, true).d(reader, customScalarAdapters)
                else -> break
            }
        }
        // albums is required: a loop that ends without reaching branch 0 makes !! throw
        // NullPointerException.
        return app.graphql4.AlbumArtistAlbumsSection.Artist(albums = albums!!)
    }

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.graphql4.AlbumArtistAlbumsSection.Artist) {
        writer.J0("albums")
        // Uses the same Adapters.c(AlbumsAdapter, true) call as d, so the written connection can
        // be read back unchanged.
        Adapters.c(app.graphql4.AlbumsAdapter, true).f(writer, customScalarAdapters, value.albums)
    }
}
