/*
 * Reads and writes the album artist page fragment as JSON. The named fields __typename and artist
 * come first, then the link fragment's fields are read from and written to the same object.
 */
package fragment

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

/** Reads and writes app.graphql4.AlbumArtistAlbumsPageFragment: its fields and fragments. */
object AlbumArtistAlbumsPageFragmentAdapter : Adapter<app.graphql4.AlbumArtistAlbumsPageFragment> {
    val RESPONSE_NAMES = listOf("__typename", "artist")

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): app.graphql4.AlbumArtistAlbumsPageFragment {
        var __typename: kotlin.String? = null
        var artist: app.graphql4.AlbumArtistAlbumsPageFragment.Artist? = null
        while (true) {
            // Each name is matched by its position in RESPONSE_NAMES, so 0 is __typename and 1 is
            // artist; any other result ends the loop.
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.a.d(reader, customScalarAdapters)
                1 -> artist = Adapters.c(app.graphql.adapter.AlbumsAdapter4, true).d(reader, customScalarAdapters)
                else -> break
            }
        }
        reader.l()
        // The link fragment is read after the named fields, from the same reader, and kept whole.
        val albumArtistAlbumsLinkFragment = app.graphql4.IdArtistAdapter.read(reader, customScalarAdapters)
        // A response without __typename or artist fails here with a NullPointerException.
        return app.graphql4.AlbumArtistAlbumsPageFragment(__typename = __typename!!, artist = artist!!, albumArtistAlbumsLinkFragment = albumArtistAlbumsLinkFragment)
    }

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.graphql4.AlbumArtistAlbumsPageFragment) {
        writer.J0("__typename")
        Adapters.a.f(writer, customScalarAdapters, value.__typename)
        writer.J0("artist")
        Adapters.c(app.graphql.adapter.AlbumsAdapter4, true).f(writer, customScalarAdapters, value.artist)
        // The link fragment's fields go into the same object, with no name of their own.
        app.graphql4.IdArtistAdapter.write(writer, customScalarAdapters, value.albumArtistAlbumsLinkFragment)
    }
}
