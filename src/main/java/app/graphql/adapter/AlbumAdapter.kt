/*
 * Converts AlbumArtistAlbumsPaginationQuery's catalog object between JSON and its model. d keeps
 * the album read through ArtistAdapter5 while C0 returns 0 and stops on any other result. f writes
 * album back through the same wrapping.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

/** Reads and writes app.graphql3.AlbumArtistAlbumsPaginationQuery.Catalog: its fields. */
object AlbumAdapter : Adapter<app.graphql3.AlbumArtistAlbumsPaginationQuery.Catalog> {
    val RESPONSE_NAMES = listOf("album")

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): app.graphql3.AlbumArtistAlbumsPaginationQuery.Catalog {
        var album: app.graphql3.AlbumArtistAlbumsPaginationQuery.Album? = null
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> album = Adapters.b(Adapters.c(app.graphql.adapter.ArtistAdapter5, true)).d(reader, customScalarAdapters)
                else -> break
            }
        }
        // Unlike the required fields in the other adapters, album has no !!, so a response without
        // it gives a Catalog whose album is null.
        return app.graphql3.AlbumArtistAlbumsPaginationQuery.Catalog(album = album)
    }

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.graphql3.AlbumArtistAlbumsPaginationQuery.Catalog) {
        writer.J0("album")
        Adapters.b(Adapters.c(app.graphql.adapter.ArtistAdapter5, true)).f(writer, customScalarAdapters, value.album)
    }
}
