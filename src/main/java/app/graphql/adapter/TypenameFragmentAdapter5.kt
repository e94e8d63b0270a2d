/*
 * Reads and writes TrackChartPlayChart, whose concrete type is given by __typename. Reading first
 * scans for __typename. If the TracksChart type condition holds for it, the reader is rewound and
 * the same object is parsed again through FeedItemWithTypenameAdapter to fill onTracksChart;
 * otherwise onTracksChart stays null. Writing emits __typename and then, if present, the
 * TracksChart fields.
 */
package app.graphql.adapter

import app.graphql3.TrackChartPlayQuery.TrackChartPlayChart
import app.graphql3.TrackChartPlayQuery.TrackChartPlayTracksChart
import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.StringAdapter
import app.graphql2.evaluate
import app.json2.JsonReader
import app.json2.JsonWriter
import app.graphql2.possibleTypes

object TypenameFragmentAdapter5: Adapter<TrackChartPlayChart> {
    val RESPONSE_NAMES = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrackChartPlayChart {
        var __typename: String? = null
        var onTracksChart: TrackChartPlayTracksChart? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // __typename is required; without it, reading fails with IllegalStateException before any
        // type check runs.
        checkNotNull(__typename) { "__typename was not found" }
        var parsedTracksChart: TrackChartPlayTracksChart? = null
        if (possibleTypes("TracksChart").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
            // The reader is rewound before the second pass, so FeedItemWithTypenameAdapter reads
            // the object's fields itself rather than continuing from where the __typename scan
            // stopped.
            reader.rewind()
            parsedTracksChart = FeedItemWithTypenameAdapter.readFrom(reader, customScalarAdapters)
        }
        run { onTracksChart = parsedTracksChart }
        return TrackChartPlayChart(__typename, onTracksChart)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrackChartPlayChart) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // Nothing more is written when onTracksChart is null, so a chart that is not a TracksChart
        // is written as __typename alone.
        value.onTracksChart?.also { FeedItemWithTypenameAdapter.writeTo(writer, customScalarAdapters, it) }
    }
}
