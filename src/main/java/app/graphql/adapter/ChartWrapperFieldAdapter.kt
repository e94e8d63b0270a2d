/*
 * Converts TrackChartPlayQuery.TrackChartPlayCharts, whose one nullable chart field is delegated
 * to TypenameFragmentAdapter5 inside ObjectAdapter and a nullable wrapper. It matches the same
 * response name, chart, as ChartFieldAdapter but builds a different result type.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.graphql3.TrackChartPlayQuery
import app.json2.JsonReader2
import app.json2.JsonWriter
import j9.MiscUtils

object ChartWrapperFieldAdapter : Adapter<TrackChartPlayQuery.TrackChartPlayCharts> {

    val RESPONSE_NAMES: List<String> = MiscUtils.listOfSingle("chart")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): TrackChartPlayQuery.TrackChartPlayCharts {
        var chart: TrackChartPlayQuery.TrackChartPlayChart? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> chart = Adapters.nullable(ObjectAdapter(TypenameFragmentAdapter5, true)).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // If the chart name never comes up, the result carries chart as null instead of failing.
        return TrackChartPlayQuery.TrackChartPlayCharts(
            chart = chart
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrackChartPlayQuery.TrackChartPlayCharts) {
        writer.writeName("chart")
        // The chart name is written in every case, so a null chart still produces the name
        // followed by whatever the nullable adapter emits.
        Adapters.nullable(ObjectAdapter(TypenameFragmentAdapter5, true)).toJson(writer, customScalarAdapters, value.chart)
    }
}
