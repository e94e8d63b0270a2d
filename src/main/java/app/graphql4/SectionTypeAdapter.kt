/*
 * Maps FavoriteAlbumsDeltaQuery.FavoriteAlbumsDeltaNewAlbum to and from JSON. The "__typename"
 * string is read by key, then l() is called and FavoritedAdapter.read takes the same reader for
 * the preview fields. Writing emits the typename and lets FavoritedAdapter.write add the preview
 * fields to the same writer.
 */
package app.graphql4

import app.graphql3.FavoriteAlbumsDeltaQuery
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

/** A favourite albums' delta's new album: its __typename, then the same object read again as its FavouriteAlbumPreviewFragment. */
object SectionTypeAdapter : Adapter<FavoriteAlbumsDeltaQuery.FavoriteAlbumsDeltaNewAlbum> {
    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): FavoriteAlbumsDeltaQuery.FavoriteAlbumsDeltaNewAlbum {
        var typename: String? = null

        // Result 0 is "__typename"; any other value ends the loop.
        while (true) when (reader.C0(RESPONSE_KEYS)) {
            0 -> typename = Adapters.a.d(reader, customScalarAdapters)
            else -> break
        }

        reader.l()
        val favourite = FavoritedAdapter.read(reader, customScalarAdapters)

        // A response without "__typename" throws NullPointerException here.
        return FavoriteAlbumsDeltaQuery.FavoriteAlbumsDeltaNewAlbum(typename!!, favourite)
    }

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FavoriteAlbumsDeltaQuery.FavoriteAlbumsDeltaNewAlbum) {
        val data = value
        writer.J0("__typename"); Adapters.a.f(writer, customScalarAdapters, data.typename)
        FavoritedAdapter.write(writer, customScalarAdapters, data.favouriteAlbumPreviewFragment)
    }


    @JvmField val RESPONSE_KEYS = listOf("__typename")
}
