package app.graphql4

import app.graphql.adapter.TypedMediaAdapter

object PagedItemsAdapter2: o8.b_2<ChartPreviewConnectionFragment> {

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): ChartPreviewConnectionFragment {
        var totalCount:Int? = null
        var pageInfo:ChartPreviewConnectionFragment.ChartPageInfo? = null
        var items:List<ChartPreviewConnectionFragment.Item>? = null
        while(true) {
            // Branches 0 to 2 follow RESPONSE_NAMES order: "totalCount", "pageInfo", "items". Any
            // other result ends the loop.
            when (reader.C0(RESPONSE_NAMES)) {
                0 ->
                    totalCount = o8.d_2.f_3.d(reader, customScalarAdapters)
                1 ->
                    pageInfo = o8.y_2(PreviewFragmentAdapter2, true).d(reader, customScalarAdapters)
                2 ->
                    items = o8.d_2.b(o8.d_2.a(o8.y_2(TypedMediaAdapter, true))).d(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only pageInfo is required. totalCount and items stay null when their branches never ran,
        // while a missing pageInfo throws NullPointerException.
        return ChartPreviewConnectionFragment(totalCount, pageInfo!!, items)
    }

    /**
     * Fields are written in RESPONSE_NAMES order. Null totalCount and items are handed to their
     * adapters as they are.
     */
    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: ChartPreviewConnectionFragment) {
        writer.J0("totalCount")
        o8.d_2.f_3.f(writer, customScalarAdapters, value.totalCount)
        writer.J0("pageInfo")
        val pageInfoAdapter: o8.b_2<ChartPreviewConnectionFragment.ChartPageInfo> = PreviewFragmentAdapter2
        // Objects are written through a buffering writer unless the target already buffers
        if (writer !is s8.h_2) {
            val bufferWriter = s8.h_2()
            bufferWriter.i()
            pageInfoAdapter.f(bufferWriter, customScalarAdapters, value.pageInfo)
            bufferWriter.d()
            val buffered = bufferWriter.e()!!
            s8.a_2.a(writer, buffered)
        } else {
            writer.i()
            pageInfoAdapter.f(writer, customScalarAdapters, value.pageInfo)
            writer.d()
        }
        writer.J0("items")
        o8.d_2.b(o8.d_2.a(o8.y_2(TypedMediaAdapter, true))).f(writer, customScalarAdapters, value.items)
    }

    val RESPONSE_NAMES =
 listOf("totalCount", "pageInfo", "items")

}
