package app.graphql4

import app.graphql3.FavoriteAlbumsDeltaQuery

/** A favourite albums' delta's new album: its __typename, then the same object read again as its FavouriteAlbumPreviewFragment. */
object SectionTypeAdapter : o8.b_2<FavoriteAlbumsDeltaQuery.FavoriteAlbumsDeltaNewAlbum> {
    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): FavoriteAlbumsDeltaQuery.FavoriteAlbumsDeltaNewAlbum {
        var typename: String? = null

        while (true) when (reader.C0(RESPONSE_KEYS)) {
            0 -> typename = o8.d_2.a.d(reader, customScalarAdapters)
            else -> break
        }

        reader.l()
        // The favourite fields are read from the same reader after the key loop, so this call must
        // stay after it.
        val favourite = FavoritedAdapter.read(reader, customScalarAdapters)

        // A missing "__typename" throws NullPointerException.
        return FavoriteAlbumsDeltaQuery.FavoriteAlbumsDeltaNewAlbum(typename!!, favourite)
    }

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: FavoriteAlbumsDeltaQuery.FavoriteAlbumsDeltaNewAlbum) {
        val data = value
        writer.J0("__typename"); o8.d_2.a.f(writer, customScalarAdapters, data.typename)
        FavoritedAdapter.write(writer, customScalarAdapters, data.favouriteAlbumPreviewFragment)
    }


    @JvmField val RESPONSE_KEYS = listOf("__typename")
}
