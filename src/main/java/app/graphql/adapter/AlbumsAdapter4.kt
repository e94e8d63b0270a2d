/*
 * Converts an Artist to and from JSON through one required albums value. d loops on reader.C0,
 * takes albums from ObjectAdapter(TypenameWithArtworkAdapter, true) on each 0 result and leaves
 * the loop on any other result. f passes "albums" to writer.J0 and then hands value.albums to an
 * ObjectAdapter of that same form.
 */
package app.graphql.adapter

import app.graphql3.AlbumArtistAlbumsPaginationQuery
import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.json2.JsonReader2
import app.json2.JsonWriter

object AlbumsAdapter4 : Adapter<AlbumArtistAlbumsPaginationQuery.Artist> {
    val RESPONSE_NAMES: List<String> = listOf("albums")

    override fun d(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters
    ): AlbumArtistAlbumsPaginationQuery.Artist {
        // Stays null until a 0 result arrives; if two 0 results come, the later read replaces the
        // earlier one.
        var albums: AlbumArtistAlbumsPaginationQuery.Albums? = null

        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> {
                    // albums is read with ObjectAdapter(TypenameWithArtworkAdapter, true). f must build
                    // the same adapter so written output reads back alike.
                    albums = ObjectAdapter(TypenameWithArtworkAdapter, true)
                        .d(reader, customScalarAdapters) as AlbumArtistAlbumsPaginationQuery.Albums
                }

                else -> break
            }
        }

        // albums!! throws a NullPointerException when the loop ended before any 0 result, so an
        // Artist is never built with null albums.
        return AlbumArtistAlbumsPaginationQuery.Artist(
            albums = albums!!
        )
    }

    override fun f(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AlbumArtistAlbumsPaginationQuery.Artist
    ) {
        writer.J0("albums")
        ObjectAdapter(TypenameWithArtworkAdapter, true)
            .f(writer, customScalarAdapters, value.albums)
    }
}
