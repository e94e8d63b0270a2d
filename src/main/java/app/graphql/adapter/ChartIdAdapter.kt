/*
 * Writes the arguments of AddTrackChartToPlaylistMutation as named JSON entries in a fixed order:
 * id, chartId, imageSize when it is a b_2, then duplicatesHandling. It only writes; nothing here
 * reads these arguments back.
 */
package app.graphql.adapter

import app.graphql3.AddTrackChartToPlaylistMutation
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonWriter

object ChartIdAdapter {

    fun writeTo(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddTrackChartToPlaylistMutation) {
        writer.J0("id")
        Adapters.a.f(writer, customScalarAdapters, value.id)
        writer.J0("chartId")
        Adapters.a.f(writer, customScalarAdapters, value.chartId)
        // Optional arguments are written only when present
        if (value.imageSize is app.graphql2.b0_2.b_2) {
            writer.J0("imageSize")
            Adapters.d(Adapters.f_3).f(writer, customScalarAdapters, value.imageSize)
        }
        // duplicatesHandling is written on every call, as its rawValue passed to writer.E rather
        // than through an adapter.
        writer.J0("duplicatesHandling")
        writer.E(value.duplicatesHandling.rawValue)
    }
}
