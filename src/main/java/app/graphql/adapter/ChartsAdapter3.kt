/*
 * Reads and writes the charts wrapper, whose one required "charts" field holds an object handled
 * by TypedCatalogFragmentAdapter. Reading wraps that adapter in an ObjectAdapter. Writing opens
 * and closes the object itself, building it in a BufferedJsonWriter first unless the target writer
 * already is one, in which case it writes directly.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.graphql3.FirstTrackChartQuery
import app.json2.BufferedJsonWriter
import app.json2.JsonReader2
import app.json2.JsonWriter
import app.json2.writeValue

object ChartsAdapter3 : Adapter<FirstTrackChartQuery.Charts> {
    val RESPONSE_NAMES =
        listOf("charts")

    override fun fromJson(reader: JsonReader2, context: CustomScalarAdapters): FirstTrackChartQuery.Charts {
        var charts: FirstTrackChartQuery.ChartsConnection? = null

        // A 0 result reads the charts object and replaces any earlier one; any other result ends
        // the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> charts = ObjectAdapter(adapter = TypedCatalogFragmentAdapter, logfieldnames = true).fromJson(reader, context)
                else -> break
            }
        }

        // charts!! throws when the field never appeared.
        return FirstTrackChartQuery.Charts(
             charts = charts!!
        )
    }

    override fun toJson(writer: JsonWriter, context: CustomScalarAdapters, value: FirstTrackChartQuery.Charts) {
        writer.writeName("charts")
        // The object is written through a buffer unless the writer already is one
        if (writer !is BufferedJsonWriter) {
            val bufferedWriter = BufferedJsonWriter()
            bufferedWriter.beginObject()
            // The fragment adapter is called between beginObject and endObject, so it writes its
            // fields into an object that is already open.
            TypedCatalogFragmentAdapter.toJson(bufferedWriter, context, value.charts)
            bufferedWriter.endObject()
            val root = bufferedWriter.root()!!
            writer.writeValue(root)
        } else {
            writer.beginObject()
            TypedCatalogFragmentAdapter.toJson(writer, context, value.charts)
            writer.endObject()
        }
    }
}
