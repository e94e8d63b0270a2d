package app.graphql.adapter

import app.graphql2.b_2
import app.graphql2.o_2
import app.graphql2.y_2
import app.graphql3.PlaylistCategoriesPageQuery
import app.json2.a_2
import app.json2.e_2
import app.json2.h_2

object PlaylistCategoriesAdapter2 : b_2<PlaylistCategoriesPageQuery.Playlists> {
    val FIELD_NAMES = listOf(
        "playlistCategories"
    )

    /**
     * Only playlistCategories is read; the loop stops at the first other C0 result.
     */
    override fun d(reader: e_2, customScalarAdapters: o_2): PlaylistCategoriesPageQuery.Playlists {
        var playlistCategories: PlaylistCategoriesPageQuery.PlaylistCategories? = null
        while (true) {
            when (reader.C0(FIELD_NAMES)) {
                0 -> playlistCategories = y_2(
                    TypedNodeAdapter6, true
                ).d(reader, customScalarAdapters)
                else -> {
                    // playlistCategories!! throws if the field was missing.
                    return PlaylistCategoriesPageQuery.Playlists(
                        playlistCategories = playlistCategories!!
                    )
                }
            }
        }
    }

    /**
     * Writes the single key, with TypedNodeAdapter6 producing the object body on either branch.
     */
    override fun f(writer: s8.f, customScalarAdapters: o_2, value: PlaylistCategoriesPageQuery.Playlists) {
        writer.J0("playlistCategories")
        // Objects go through a map writer unless the writer already is one
        if (writer !is h_2) {
            val mapWriter = h_2()
            mapWriter.i()
            TypedNodeAdapter6.f(mapWriter, customScalarAdapters, value.playlistCategories)
            mapWriter.d()
            a_2.a(writer, mapWriter.e()!!)
        } else {
            writer.i()
            TypedNodeAdapter6.f(writer, customScalarAdapters, value.playlistCategories)
            writer.d()
        }
    }
}
