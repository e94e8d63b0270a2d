package app.graphql.adapter

import app.graphql3.AddTrackChartToPlaylistMutation

object ChartIdAdapter {

    /**
     * "id" and "chartId" are always written, ahead of the optional "imageSize".
     */
    fun writeTo(writer: s8.f, customScalarAdapters: o8.o_2, value: AddTrackChartToPlaylistMutation) {
        writer.J0("id")
        o8.d_2.a.f(writer, customScalarAdapters, value.id)
        writer.J0("chartId")
        o8.d_2.a.f(writer, customScalarAdapters, value.chartId)
        // Optional arguments are written only when present
        if (value.imageSize is app.graphql2.b0_2.b_2) {
            writer.J0("imageSize")
            o8.d_2.d(o8.d_2.f_3).f(writer, customScalarAdapters, value.imageSize)
        }
        // "duplicatesHandling" is always written, as the enum's raw string rather than through an
        // adapter.
        writer.J0("duplicatesHandling")
        writer.E(value.duplicatesHandling.rawValue)
    }
}
