/*
 * Converts ChartPageQuery's Chart and its ChartPageFragment to and from JSON. The outer d reads
 * __typename, then passes the reader to the private ChartPageFragmentAdapter, which reads
 * __typename and description, then the chart preview fragment through RecommendationCoverAdapter,
 * and last at most one type-specific part picked by __typename. f mirrors that order: fixed
 * fields, the preview fragment, then whichever type-specific part is set.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

/** Reads and writes app.graphql3.ChartPageQuery.Chart: its fields and fragments. */
object ChartPageChartAdapter : Adapter<app.graphql3.ChartPageQuery.Chart> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): app.graphql3.ChartPageQuery.Chart {
        var __typename: String? = null
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.a.d(reader, customScalarAdapters)
                else -> break
            }
        }
        reader.l()
        val chartPageFragment = ChartPageFragmentAdapter.read(reader, customScalarAdapters)
        // __typename!! throws NullPointerException if the key never appeared.
        return app.graphql3.ChartPageQuery.Chart(__typename = __typename!!, chartPageFragment = chartPageFragment)
    }

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.graphql3.ChartPageQuery.Chart) {
        writer.J0("__typename")
        Adapters.a.f(writer, customScalarAdapters, value.__typename)
        ChartPageFragmentAdapter.write(writer, customScalarAdapters, value.chartPageFragment)
    }

    /** Reads and writes app.graphql4.ChartPageFragment: its fields and fragments. */
    private object ChartPageFragmentAdapter : Adapter<app.graphql4.ChartPageFragment> {
        val RESPONSE_NAMES = listOf("__typename", "description")

        override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): app.graphql4.ChartPageFragment {
            var __typename: String? = null
            var description: String? = null
            while (true) {
                // Index 0 is __typename and 1 is description, following the order of
                // RESPONSE_NAMES; any other result ends the loop.
                when (reader.C0(RESPONSE_NAMES)) {
                    0 -> __typename = Adapters.a.d(reader, customScalarAdapters)
                    1 -> description = Adapters.e.d(reader, customScalarAdapters)
                    else -> break
                }
            }
            // l() is called before each further read from this reader: once before the preview
            // fragment and again before each type-specific branch that runs.
            reader.l()
            val chartPreviewFragment = app.graphql4.RecommendationCoverAdapter.read(reader, customScalarAdapters)
            var onTracksChart: app.graphql4.ChartPageFragment.OnTracksChart? = null
            // The branches compare __typename with exact strings, so at most one matches:
            // "TracksChart" fills onTracksChart, "AlbumsChart" fills onAlbumsChart, and any other
            // value, or null, leaves both null. For example, a __typename of "AlbumsChart" skips
            // this block and reads onAlbumsChart through AlbumsAdapter3.
            if (__typename == "TracksChart") {
                reader.l()
                onTracksChart = TracksResponseAdapter.d(reader, customScalarAdapters)
            }
            var onAlbumsChart: app.graphql4.ChartPageFragment.OnAlbumsChart? = null
            if (__typename == "AlbumsChart") {
                reader.l()
                onAlbumsChart = app.graphql4.AlbumsAdapter3.d(reader, customScalarAdapters)
            }
            // description may stay null, but __typename!! throws if it was missing; the
            // comparisons above already treated null as no match.
            return app.graphql4.ChartPageFragment(__typename = __typename!!, description = description, onTracksChart = onTracksChart, onAlbumsChart = onAlbumsChart, chartPreviewFragment = chartPreviewFragment)
        }

        override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.graphql4.ChartPageFragment) {
            writer.J0("__typename")
            Adapters.a.f(writer, customScalarAdapters, value.__typename)
            writer.J0("description")
            Adapters.e.f(writer, customScalarAdapters, value.description)
            app.graphql4.RecommendationCoverAdapter.write(writer, customScalarAdapters, value.chartPreviewFragment)
            // Type-specific parts are written only when set, so a chart of any other type writes
            // nothing after the preview fragment.
            value.onTracksChart?.let { TracksResponseAdapter.f(writer, customScalarAdapters, it) }
            value.onAlbumsChart?.let { app.graphql4.AlbumsAdapter3.f(writer, customScalarAdapters, it) }
        }
    }
}
