package app.graphql.adapter

import app.graphql2.b_2
import app.graphql2.o_2
import app.graphql2.y_2
import app.graphql3.FavoriteArtistsQuery
import app.json2.a_2
import app.json2.e_2
import app.json2.h_2

object ArtistsAdapter : b_2<FavoriteArtistsQuery.Favorites> {
    val FIELD_NAMES = listOf(
        "artists"
    )

    /**
     * Reads the artists field; any other C0 result ends the loop and builds Favorites.
     */
    override fun d(reader: e_2, customScalarAdapters: o_2): FavoriteArtistsQuery.Favorites {
        var artists: FavoriteArtistsQuery.Artists? = null
        while (true) {
            when (reader.C0(FIELD_NAMES)) {
                0 -> artists = y_2(
                    TypenameWithFieldAdapter, true
                ).d(reader, customScalarAdapters)
                else -> {
                    // artists!! throws when the field did not appear before the loop ended.
                    return FavoriteArtistsQuery.Favorites(
                        artists = artists!!
                    )
                }
            }
        }
    }

    /**
     * Writes only the artists key; TypenameWithFieldAdapter produces the body on either branch.
     */
    override fun f(writer: s8.f, customScalarAdapters: o_2, value: FavoriteArtistsQuery.Favorites) {
        writer.J0("artists")
        // Objects go through a map writer unless the writer already is one
        if (writer !is h_2) {
            val mapWriter = h_2()
            mapWriter.i()
            TypenameWithFieldAdapter.f(mapWriter, customScalarAdapters, value.artists)
            mapWriter.d()
            a_2.a(writer, mapWriter.e()!!)
        } else {
            writer.i()
            TypenameWithFieldAdapter.f(writer, customScalarAdapters, value.artists)
            writer.d()
        }
    }
}
