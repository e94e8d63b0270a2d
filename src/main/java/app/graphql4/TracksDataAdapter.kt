package app.graphql4

import app.graphql.adapter.TypenamedTrackAdapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.StringAdapter
import app.graphql2.obj
import app.json2.JsonReader2
import app.json2.JsonWriter
import fragment.TrackChartPlayFragment

/**
 * The fields of TrackChartPlayFragment, in the object that spreads it: __typename and tracks
 * (__typename and a TrackPreviewConnectionFragment), then the ChartPreviewFragment's from the
 * object's start.
 */
object TracksDataAdapter {
    val RESPONSE_NAMES = listOf("__typename", "tracks")

    fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): TrackChartPlayFragment {
        var typename: String? = null
        var tracks: TrackChartPlayFragment.Tracks? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> tracks = TypenamedTrackAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        reader.promoteName()
        val preview = RecommendationCoverAdapter.read(reader, customScalarAdapters)
        return TrackChartPlayFragment(__typename = typename!!, chartPreviewFragment = preview, tracks = tracks!!)
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrackChartPlayFragment) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("tracks")
        TypenamedTrackAdapter.obj(true).toJson(writer, customScalarAdapters, value.tracks)
        RecommendationCoverAdapter.write(writer, customScalarAdapters, value.chartPreviewFragment)
    }
}
