/*
 * Decodes a ChartsConnection that pairs its "__typename" with a fragment that PagedItemsAdapter2
 * reads from the same JSON object. fromJson reads names until one is not "__typename", pushes that
 * name back with promoteName, and lets PagedItemsAdapter2.read consume the rest. toJson writes
 * __typename and then lets PagedItemsAdapter2.write add the fragment's fields to the same object.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters.stringAdapter
import app.graphql2.CustomScalarAdapters
import app.graphql3.FirstTrackChartQuery
import app.graphql4.PagedItemsAdapter2
import app.json2.JsonReader2
import app.json2.JsonWriter

object TypedCatalogFragmentAdapter : Adapter<FirstTrackChartQuery.ChartsConnection> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters
    ): FirstTrackChartQuery.ChartsConnection {
        var __typename: String? = null
        // The loop exits only through the return in the else branch. So __typename must come
        // before any fragment field; otherwise it is still null there and the !! throws
        // NullPointerException.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = stringAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    // The fragment fields are read from the same object again
                    reader.promoteName()
                    val chartPreviewConnectionFragment =
                        PagedItemsAdapter2.read(reader, customScalarAdapters)
                    return FirstTrackChartQuery.ChartsConnection(
                        typename = __typename!!,
                        chartPreviewConnectionFragment = chartPreviewConnectionFragment
                    )
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FirstTrackChartQuery.ChartsConnection) {
        // Writing __typename first produces the order that fromJson relies on when this output is
        // read back.
        writer.writeName("__typename")
        stringAdapter.toJson(writer, customScalarAdapters, value.typename)
        PagedItemsAdapter2.write(writer, customScalarAdapters, value.chartPreviewConnectionFragment)
    }
}
