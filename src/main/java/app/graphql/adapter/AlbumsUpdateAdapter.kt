package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.StringAdapter
import app.graphql2.list
import app.graphql2.obj
import app.graphql3.FavoriteAlbumsDeltaQuery
import app.graphql4.FavoritedAdapter
import app.json2.JsonReader2
import app.json2.JsonWriter

/** The favourite albums' delta: the albums added (each with its FavouriteAlbumPreviewFragment) and the ids removed. */
object AlbumsUpdateAdapter : Adapter<FavoriteAlbumsDeltaQuery.FavoriteAlbumsDeltaDelta> {
    val RESPONSE_NAMES = listOf("newAlbums", "removedAlbumIds")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): FavoriteAlbumsDeltaQuery.FavoriteAlbumsDeltaDelta {
        var newAlbums: List<FavoriteAlbumsDeltaQuery.FavoriteAlbumsDeltaNewAlbum>? = null
        var removedAlbumIds: List<String>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> newAlbums = NewAlbumAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                1 -> removedAlbumIds = StringAdapter.list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return FavoriteAlbumsDeltaQuery.FavoriteAlbumsDeltaDelta(ArrayList(newAlbums!!), ArrayList(removedAlbumIds!!))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FavoriteAlbumsDeltaQuery.FavoriteAlbumsDeltaDelta) {
        writer.name("newAlbums")
        NewAlbumAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.newAlbums)
        writer.name("removedAlbumIds")
        StringAdapter.list().toJson(writer, customScalarAdapters, value.removedAlbumIds)
    }

    private object NewAlbumAdapter : Adapter<FavoriteAlbumsDeltaQuery.FavoriteAlbumsDeltaNewAlbum> {
        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): FavoriteAlbumsDeltaQuery.FavoriteAlbumsDeltaNewAlbum {
            var typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            reader.promoteName()
            return FavoriteAlbumsDeltaQuery.FavoriteAlbumsDeltaNewAlbum(typename!!, FavoritedAdapter.read(reader, customScalarAdapters))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FavoriteAlbumsDeltaQuery.FavoriteAlbumsDeltaNewAlbum) {
            FavoritedAdapter.write(writer, customScalarAdapters, value.favouriteAlbumPreviewFragment)
        }
    }
}
