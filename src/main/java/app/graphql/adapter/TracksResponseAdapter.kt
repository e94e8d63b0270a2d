package app.graphql.adapter

import app.graphql2.b_2
import app.graphql2.o_2
import app.graphql2.y_2
import app.graphql3.ChartItemsPaginationQuery
import app.json2.a_2
import app.json2.e_2
import app.json2.h_2

object TracksResponseAdapter : b_2<ChartItemsPaginationQuery.OnTracksChart> {
    /**
     * Each when branch in read matches a position in this list, so reordering names means
     * reordering branches.
     */
    val FIELD_NAMES = listOf(
        "tracks"
    )

    override fun read(reader: e_2, customScalarAdapters: o_2): ChartItemsPaginationQuery.OnTracksChart {
        var tracks: ChartItemsPaginationQuery.TracksChart? = null
        // Fields may come in any order, and a repeated tracks field overwrites the earlier value.
        while (true) {
            when (reader.C0(FIELD_NAMES)) {
                0 -> tracks = y_2(
                    TypenamedTrackAdapter, true
                ).d(reader, customScalarAdapters)
                else -> {
                    // Any result other than 0 ends the object; tracks!! throws if tracks never
                    // appeared.
                    return ChartItemsPaginationQuery.OnTracksChart(
                        tracks = tracks!!
                    )
                }
            }
        }
    }

    /**
     * Writes the single tracks key followed by its object.
     */
    override fun write(writer: s8.f, customScalarAdapters: o_2, value: ChartItemsPaginationQuery.OnTracksChart) {
        writer.J0("tracks")
        // Objects go through a map writer unless the writer already is one
        if (writer !is h_2) {
            val mapWriter = h_2()
            mapWriter.i()
            TypenamedTrackAdapter.f(mapWriter, customScalarAdapters, value.tracks)
            mapWriter.d()
            a_2.a(writer, mapWriter.e()!!)
        } else {
            writer.i()
            TypenamedTrackAdapter.f(writer, customScalarAdapters, value.tracks)
            writer.d()
        }
    }

    override fun d(reader: e_2, customScalarAdapters: o_2): ChartItemsPaginationQuery.OnTracksChart {
        return read(reader, customScalarAdapters)
    }

    override fun f(writer: s8.f, customScalarAdapters: o_2, value: ChartItemsPaginationQuery.OnTracksChart) {
        return write(writer, customScalarAdapters, value)
    }
}
