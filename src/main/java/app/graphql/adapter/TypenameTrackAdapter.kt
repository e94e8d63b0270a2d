package app.graphql.adapter

import app.graphql3.LayoutPageLinkQuery
import app.graphql4.LayoutLinkFragmentAdapter

object TypenameTrackAdapter : o8.b_2<LayoutPageLinkQuery.Layout> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): LayoutPageLinkQuery.Layout {
        var typename: String? = null

        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> typename = o8.d_2.a.d(reader, customScalarAdapters)
                else -> break
            }
        }

        // Read the same object again for the fragment fields
        reader.l()
        // typename must be collected by the loop before the object is read again for the fragment.
        val layoutLinkFragment = LayoutLinkFragmentAdapter.fromJson(
            reader,
            customScalarAdapters
        )
        // A missing __typename throws NullPointerException here, after the fragment has already
        // been parsed.
        return LayoutPageLinkQuery.Layout(
            typename!!,
            layoutLinkFragment
        )
    }

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: LayoutPageLinkQuery.Layout) {
        writer.J0("__typename")
        o8.d_2.a.f(writer, customScalarAdapters, value.__typename)
        // The fragment gets no J0 key of its own; its adapter writes into this writer.
        LayoutLinkFragmentAdapter.toJson(
            writer,
            customScalarAdapters,
            value.layoutLinkFragment
        )
    }
}
