package app.graphql4

import app.graphql2.Adapter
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
                1 -> tracks = TracksAdapter.obj(true).fromJson(reader, customScalarAdapters)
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
        TracksAdapter.obj(true).toJson(writer, customScalarAdapters, value.tracks)
        RecommendationCoverAdapter.write(writer, customScalarAdapters, value.chartPreviewFragment)
    }

    /** tracks: __typename, then the TrackPreviewConnectionFragment's fields in the same object. */
    object TracksAdapter : Adapter<TrackChartPlayFragment.Tracks> {
        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): TrackChartPlayFragment.Tracks {
            var typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            reader.promoteName()
            return TrackChartPlayFragment.Tracks(typename!!, TrackPreviewConnectionFragmentAdapter.fromJson(reader, customScalarAdapters))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrackChartPlayFragment.Tracks) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            TrackPreviewConnectionFragmentAdapter.toJson(writer, customScalarAdapters, value.trackPreviewConnectionFragment)
        }
    }
}
