package app.graphql.adapter

import app.graphql3.FavoriteTracksQuery
import app.graphql2.b_2
import app.graphql2.o_2
import app.graphql2.y_2
import app.json2.a_2
import app.json2.e_2
import app.json2.f
import app.json2.h_2

object TracksWrapperAdapter : b_2<FavoriteTracksQuery.Favorites> {
    val RESPONSE_NAMES = listOf("tracks")

    override fun d(
        reader: e_2,
        customScalarAdapters: o_2
    ): FavoriteTracksQuery.Favorites {
        var tracks: FavoriteTracksQuery.Tracks? = null

        loop@ while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                // tracks is read through y_2(TypenameFeedAdapter, true). The writer below calls
                // TypenameFeedAdapter directly between i() and d().
                0 -> tracks = y_2(TypenameFeedAdapter, true)
                    .d(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // "tracks" is required. Its absence throws NullPointerException here.
        return FavoriteTracksQuery.Favorites(tracks = tracks!!)
    }

    override fun f(
        writer: f,
        customScalarAdapters: o_2,
        value: FavoriteTracksQuery.Favorites,
    ) {
        writer.J0("tracks")
        // Buffers the object in a map writer unless the writer already is one.
        if (writer !is h_2) {
            val mapWriter = h_2()
            // Every i() must be paired with d() around the object write, in both branches.
            mapWriter.i()
            TypenameFeedAdapter.f(mapWriter, customScalarAdapters, value.tracks)
            mapWriter.d()
            val root = mapWriter.e()
            // Throws NullPointerException if e() returned null.
            a_2.a(writer, root!!)
        } else {
            writer.i()
            TypenameFeedAdapter.f(writer, customScalarAdapters, value.tracks)
            writer.d()
        }
    }
}
