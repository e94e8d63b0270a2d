/*
 * Converts FavoriteTracksQuery.Favorites, whose single required "tracks" field is read through
 * ObjectAdapter(TypenameFeedAdapter, true). On write, TypenameFeedAdapter is called between i()
 * and d(). Which writer those calls go to depends on whether the target is a BufferedJsonWriter.
 */
package app.graphql.adapter

import app.graphql3.FavoriteTracksQuery
import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.json2.writeAny
import app.json2.JsonReader2
import app.json2.JsonWriter
import app.json2.BufferedJsonWriter

object TracksWrapperAdapter : Adapter<FavoriteTracksQuery.Favorites> {
    val RESPONSE_NAMES = listOf("tracks")

    override fun d(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters
    ): FavoriteTracksQuery.Favorites {
        // tracks!! below throws NullPointerException if C0 never returns 0, so "tracks" is
        // required.
        var tracks: FavoriteTracksQuery.Tracks? = null

        loop@ while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                // tracks is read through ObjectAdapter(TypenameFeedAdapter, true). The writer below calls
                // TypenameFeedAdapter directly between i() and d().
                0 -> tracks = ObjectAdapter(TypenameFeedAdapter, true)
                    .d(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return FavoriteTracksQuery.Favorites(tracks = tracks!!)
    }

    override fun f(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FavoriteTracksQuery.Favorites,
    ) {
        writer.J0("tracks")
        // Buffers the object in a map writer unless the writer already is one.
        if (writer !is BufferedJsonWriter) {
            val mapWriter = BufferedJsonWriter()
            mapWriter.i()
            TypenameFeedAdapter.f(mapWriter, customScalarAdapters, value.tracks)
            mapWriter.d()
            // root!! throws NullPointerException if e() returns null. Otherwise the buffered value
            // is passed, with the original writer, to writeAny.
            val root = mapWriter.e()
            writeAny(writer, root!!)
        } else {
            // Here the same i(), TypenameFeedAdapter.f, d() sequence runs straight on writer with
            // no buffering.
            writer.i()
            TypenameFeedAdapter.f(writer, customScalarAdapters, value.tracks)
            writer.d()
        }
    }
}
