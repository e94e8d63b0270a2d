/*
 * Converts FavoriteAlbumsDeltaDeltaSync of FavoriteAlbumsDeltaQuery to and from JSON. Its single
 * required favoriteAlbums field is handled by DeltaAdapter wrapped with obj(), both when reading
 * and when writing.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.obj
import app.graphql3.FavoriteAlbumsDeltaQuery
import app.json2.JsonReader
import app.json2.JsonWriter

object FavoriteAlbumsAdapter2 : Adapter<FavoriteAlbumsDeltaQuery.FavoriteAlbumsDeltaDeltaSync> {

    val RESPONSE_NAMES = listOf("favoriteAlbums")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FavoriteAlbumsDeltaQuery.FavoriteAlbumsDeltaDeltaSync {
        var favoriteAlbums: FavoriteAlbumsDeltaQuery.FavoriteAlbumsDeltaFavoriteAlbums? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // DeltaAdapter wrapped by obj() yields the FavoriteAlbumsDeltaFavoriteAlbums
                // object stored in the local.
                0 -> favoriteAlbums = DeltaAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The !! requires favoriteAlbums: if the key never appeared, a NullPointerException is
        // thrown before any result is built.
        return FavoriteAlbumsDeltaQuery.FavoriteAlbumsDeltaDeltaSync(favoriteAlbums!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FavoriteAlbumsDeltaQuery.FavoriteAlbumsDeltaDeltaSync) {
        // Writing mirrors reading: the same key name and the same obj()-wrapped DeltaAdapter are
        // used.
        writer.name("favoriteAlbums")
        DeltaAdapter.obj().toJson(writer, customScalarAdapters, value.favoriteAlbums)
    }
}
