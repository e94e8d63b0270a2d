/*
 * Converts the onTracksChart part of ChartItemsPaginationQuery, which holds a nested tracks object
 * built by TypenamedTrackAdapter. The work sits in read and write; the d and f overrides only
 * forward to them, so either pair of entry points gives the same result. write buffers the nested
 * object in a fresh BufferedJsonWriter and copies it over with writeAny, unless the given writer
 * is already buffered.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.graphql3.ChartItemsPaginationQuery
import app.json2.writeAny
import app.json2.JsonReader2
import app.json2.BufferedJsonWriter
import app.json2.JsonWriter

object TracksResponseAdapter : Adapter<ChartItemsPaginationQuery.OnTracksChart> {
    val FIELD_NAMES = listOf(
        "tracks"
    )

    /**
     * This loops until reader.C0 returns an index other than 0, keeping the last tracks value
     * seen.
     */
    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ChartItemsPaginationQuery.OnTracksChart {
        var tracks: ChartItemsPaginationQuery.TracksChart? = null
        while (true) {
            when (reader.C0(FIELD_NAMES)) {
                0 -> tracks = ObjectAdapter(
                    TypenamedTrackAdapter, true
                ).d(reader, customScalarAdapters)
                else -> {
                    // tracks!! throws NullPointerException when the response had no tracks field.
                    return ChartItemsPaginationQuery.OnTracksChart(
                        tracks = tracks!!
                    )
                }
            }
        }
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChartItemsPaginationQuery.OnTracksChart) {
        writer.J0("tracks")
        // Objects go through a map writer unless the writer already is one
        if (writer !is BufferedJsonWriter) {
            val mapWriter = BufferedJsonWriter()
            mapWriter.i()
            TypenamedTrackAdapter.f(mapWriter, customScalarAdapters, value.tracks)
            mapWriter.d()
            writeAny(writer, mapWriter.e()!!)
        } else {
            writer.i()
            TypenamedTrackAdapter.f(writer, customScalarAdapters, value.tracks)
            writer.d()
        }
    }

    /**
     * This only forwards to read, so changes to parsing belong in read rather than here.
     */
    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ChartItemsPaginationQuery.OnTracksChart {
        return read(reader, customScalarAdapters)
    }

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChartItemsPaginationQuery.OnTracksChart) {
        return write(writer, customScalarAdapters, value)
    }
}
