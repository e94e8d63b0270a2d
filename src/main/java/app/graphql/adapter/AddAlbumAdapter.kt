package app.graphql.adapter

import app.graphql3.AddAlbumToFavoritesMutation.AddAlbum
import app.graphql3.AddAlbumToFavoritesMutation.Favorites

/**
 * Holds the mutation's "addAlbum" result, read and written through OkResultAdapter.
 */
object AddAlbumAdapter : o8.b_2<Favorites> {

    val RESPONSE_NAMES = listOf("addAlbum")

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): Favorites {
        var addAlbum: AddAlbum? = null
        loop@ while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> addAlbum = o8.d_2.c(OkResultAdapter).d(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A response without "addAlbum" throws here, because the variable is still null.
        return Favorites(addAlbum = addAlbum!!)
    }

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: Favorites) {
        writer.J0("addAlbum")
        o8.d_2.c(OkResultAdapter).f(writer, customScalarAdapters, value.addAlbum)
    }
}
