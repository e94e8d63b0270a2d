package app.graphql.adapter

import app.graphql2.b_2
import app.graphql2.d_2
import app.graphql2.o_2
import app.graphql3.RemoveAlbumFromFavoritesMutation
import app.json2.e_2

object RemoveAlbumAdapter : b_2<RemoveAlbumFromFavoritesMutation.Favorites> {
    val FIELD_NAMES = listOf(
        "removeAlbum"
    )

    /**
     * Reads only removeAlbum; a repeated key overwrites the earlier value.
     */
    override fun d(reader: e_2, customScalarAdapters: o_2): RemoveAlbumFromFavoritesMutation.Favorites {
        var removeAlbum: RemoveAlbumFromFavoritesMutation.RemoveAlbum? = null
        while (true) {
            when (reader.C0(FIELD_NAMES)) {
                0 -> removeAlbum = d_2.c(OkAdapter3).d(reader, customScalarAdapters)
                else -> {
                    // removeAlbum!! throws if the field never appeared.
                    return RemoveAlbumFromFavoritesMutation.Favorites(
                        removeAlbum = removeAlbum!!
                    )
                }
            }
        }
    }

    /**
     * Writes one key through the same wrapped OkAdapter3 used for reading.
     */
    override fun f(writer: s8.f, customScalarAdapters: o_2, value: RemoveAlbumFromFavoritesMutation.Favorites) {
        writer.J0("removeAlbum")
        d_2.c(OkAdapter3).f(writer, customScalarAdapters, value.removeAlbum)
    }
}
