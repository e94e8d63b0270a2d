/*
 * Converts SearchAlbumsPaginationQuery's search object between JSON and its model. d keeps the
 * albums value read through TypenameWithRadioAdapter while C0 returns 0, and stops on any other
 * result. f writes albums back through the same wrapping.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

/** Reads and writes app.graphql3.SearchAlbumsPaginationQuery.Search: its fields. */
object AlbumsAdapter5 : Adapter<app.graphql3.SearchAlbumsPaginationQuery.Search> {
    val RESPONSE_NAMES = listOf("albums")

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): app.graphql3.SearchAlbumsPaginationQuery.Search {
        var albums: app.graphql3.SearchAlbumsPaginationQuery.Albums? = null
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> albums = Adapters.c(app.graphql.adapter.TypenameWithRadioAdapter, true).d(reader, customScalarAdapters)
                else -> break
            }
        }
        // albums is required: a response without it leaves the variable null, and !! throws
        // NullPointerException.
        return app.graphql3.SearchAlbumsPaginationQuery.Search(albums = albums!!)
    }

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.graphql3.SearchAlbumsPaginationQuery.Search) {
        writer.J0("albums")
        Adapters.c(app.graphql.adapter.TypenameWithRadioAdapter, true).f(writer, customScalarAdapters, value.albums)
    }
}
