/*
 * Converts a Favorites value to and from JSON through its single addAlbum field, which
 * OkResultAdapter handles under the same Adapters.c wrapping in both directions. d builds a
 * Favorites from the reader, and f writes the name addAlbum followed by the nested value.
 */
package app.graphql.adapter

import app.graphql3.AddAlbumToFavoritesMutation.AddAlbum
import app.graphql3.AddAlbumToFavoritesMutation.Favorites
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object AddAlbumAdapter : Adapter<Favorites> {

    val RESPONSE_NAMES = listOf("addAlbum")

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Favorites {
        var addAlbum: AddAlbum? = null
        loop@ while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> addAlbum = Adapters.c(OkResultAdapter).d(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // If the loop ended before C0 ever returned 0, addAlbum is still null and !! throws
        // NullPointerException, so no Favorites is built without an addAlbum.
        return Favorites(addAlbum = addAlbum!!)
    }

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Favorites) {
        writer.J0("addAlbum")
        Adapters.c(OkResultAdapter).f(writer, customScalarAdapters, value.addAlbum)
    }
}
