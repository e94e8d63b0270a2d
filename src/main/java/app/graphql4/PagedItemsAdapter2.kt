/*
 * Converts ChartPreviewConnectionFragment to and from JSON field by field. d assigns each field by
 * its index in RESPONSE_NAMES. f writes totalCount, pageInfo and items in a fixed order, with
 * pageInfo as a nested object handled by PreviewFragmentAdapter2 and items as a list wrapped
 * around TypedMediaAdapter objects.
 */
package app.graphql4

import app.graphql.adapter.TypedMediaAdapter
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.json2.BufferedJsonWriter
import app.json2.JsonReader2
import app.json2.JsonWriter
import app.json2.writeAny

object PagedItemsAdapter2: Adapter<ChartPreviewConnectionFragment> {

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ChartPreviewConnectionFragment {
        var totalCount:Int? = null
        var pageInfo:ChartPreviewConnectionFragment.ChartPageInfo? = null
        var items:List<ChartPreviewConnectionFragment.Item>? = null
        while(true) {
            // Indices 0, 1 and 2 follow the order of RESPONSE_NAMES, so reordering that list
            // without the branches sends values to the wrong fields; any other value ends the
            // loop.
            when (reader.C0(RESPONSE_NAMES)) {
                0 ->
                    totalCount = Adapters.f_3.d(reader, customScalarAdapters)
                1 ->
                    pageInfo = ObjectAdapter(PreviewFragmentAdapter2, true).d(reader, customScalarAdapters)
                2 ->
                    items = Adapters.b(Adapters.a(ObjectAdapter(TypedMediaAdapter, true))).d(reader, customScalarAdapters)
                else -> break
            }
        }

        // pageInfo is required and its !! throws if it never arrived, while totalCount and items
        // stay null when absent. No reader.l() call or fragment read follows this loop.
        return ChartPreviewConnectionFragment(totalCount, pageInfo!!, items)
    }

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChartPreviewConnectionFragment) {
        writer.J0("totalCount")
        Adapters.f_3.f(writer, customScalarAdapters, value.totalCount)
        writer.J0("pageInfo")
        val pageInfoAdapter: Adapter<ChartPreviewConnectionFragment.ChartPageInfo> = PreviewFragmentAdapter2
        // Objects are written through a buffering writer unless the target already buffers
        if (writer !is BufferedJsonWriter) {
            val bufferWriter = BufferedJsonWriter()
            bufferWriter.i()
            pageInfoAdapter.f(bufferWriter, customScalarAdapters, value.pageInfo)
            bufferWriter.d()
            // A null result from e() makes the !! throw before anything reaches writer.
            val buffered = bufferWriter.e()!!
            writeAny(writer, buffered)
        } else {
            writer.i()
            pageInfoAdapter.f(writer, customScalarAdapters, value.pageInfo)
            writer.d()
        }
        writer.J0("items")
        Adapters.b(Adapters.a(ObjectAdapter(TypedMediaAdapter, true))).f(writer, customScalarAdapters, value.items)
    }

    val RESPONSE_NAMES =
 listOf("totalCount", "pageInfo", "items")

}
