/*
 * Converts the favorites object returned by RemoveAlbumFromFavoritesMutation, which has a single
 * removeAlbum field handed to OkAdapter3 through Adapters.c for both reading and writing.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql3.RemoveAlbumFromFavoritesMutation
import app.json2.JsonReader2
import app.json2.JsonWriter

object RemoveAlbumAdapter : Adapter<RemoveAlbumFromFavoritesMutation.Favorites> {
    val FIELD_NAMES = listOf(
        "removeAlbum"
    )

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): RemoveAlbumFromFavoritesMutation.Favorites {
        var removeAlbum: RemoveAlbumFromFavoritesMutation.RemoveAlbum? = null
        while (true) {
            when (reader.C0(FIELD_NAMES)) {
                // Index 0 is the only branch that stores anything; a repeated removeAlbum key
                // replaces the earlier result.
                0 -> removeAlbum = Adapters.c(OkAdapter3).d(reader, customScalarAdapters)
                else -> {
                    // removeAlbum!! throws NullPointerException if the field never appeared.
                    return RemoveAlbumFromFavoritesMutation.Favorites(
                        removeAlbum = removeAlbum!!
                    )
                }
            }
        }
    }

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveAlbumFromFavoritesMutation.Favorites) {
        writer.J0("removeAlbum")
        Adapters.c(OkAdapter3).f(writer, customScalarAdapters, value.removeAlbum)
    }
}
