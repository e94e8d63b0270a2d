/*
 * Converts AlbumPreviewQuery's album between JSON and its model, which holds the __typename and an
 * AlbumPreviewFragment. d reads __typename in a loop and then reads the fragment from the same
 * reader. f writes both, in that same order.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

/** Reads and writes app.graphql3.AlbumPreviewQuery.Album: its fields and fragments. */
object AlbumPreviewAlbumAdapter : Adapter<app.graphql3.AlbumPreviewQuery.Album> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): app.graphql3.AlbumPreviewQuery.Album {
        var __typename: String? = null
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.a.d(reader, customScalarAdapters)
                else -> break
            }
        }
        // Runs only after the typename loop has stopped and before the fragment read, on the same
        // reader.
        reader.l()
        val albumPreviewFragment = app.graphql4.AlbumPreviewFragmentAdapter.read(reader, customScalarAdapters)
        // __typename is required; without it, !! throws NullPointerException.
        return app.graphql3.AlbumPreviewQuery.Album(__typename = __typename!!, albumPreviewFragment = albumPreviewFragment)
    }

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.graphql3.AlbumPreviewQuery.Album) {
        writer.J0("__typename")
        Adapters.a.f(writer, customScalarAdapters, value.__typename)
        app.graphql4.AlbumPreviewFragmentAdapter.write(writer, customScalarAdapters, value.albumPreviewFragment)
    }
}
