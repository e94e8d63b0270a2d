/*
 * Converts the favoriteAlbums part of FavoriteAlbumsDeltaQuery, which holds a delta object handled
 * through AlbumsUpdateAdapter and a deltaToken string. d collects both fields in whatever order
 * they arrive and builds the result when reader.C0 yields an index other than 0 or 1. f always
 * writes delta first, then deltaToken.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql3.FavoriteAlbumsDeltaQuery
import app.json2.JsonReader2
import app.json2.JsonWriter

object DeltaAdapter : Adapter<FavoriteAlbumsDeltaQuery.FavoriteAlbumsDeltaFavoriteAlbums> {
    val FIELD_NAMES = listOf(
        "delta",
        "deltaToken"
    )

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): FavoriteAlbumsDeltaQuery.FavoriteAlbumsDeltaFavoriteAlbums {
        var delta: FavoriteAlbumsDeltaQuery.FavoriteAlbumsDeltaDelta? = null
        var deltaToken: String? = null
        while (true) {
            when (reader.C0(FIELD_NAMES)) {
                0 -> delta = Adapters.c(AlbumsUpdateAdapter).d(reader, customScalarAdapters)
                // Branch 1 matches deltaToken, the second FIELD_NAMES entry; a repeat of either
                // field overwrites the earlier value.
                1 -> deltaToken = Adapters.a.d(reader, customScalarAdapters)
                else -> {
                    // Both fields are required: a response lacking either one makes the matching
                    // !! throw NullPointerException.
                    return FavoriteAlbumsDeltaQuery.FavoriteAlbumsDeltaFavoriteAlbums(
                        delta = delta!!,
                        deltaToken = deltaToken!!
                    )
                }
            }
        }
    }

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FavoriteAlbumsDeltaQuery.FavoriteAlbumsDeltaFavoriteAlbums) {
        writer.J0("delta")
        Adapters.c(AlbumsUpdateAdapter).f(writer, customScalarAdapters, value.delta)
        writer.J0("deltaToken")
        Adapters.a.f(writer, customScalarAdapters, value.deltaToken)
    }
}
