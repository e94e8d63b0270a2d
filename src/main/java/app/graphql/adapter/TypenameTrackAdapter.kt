/*
 * Reads and writes LayoutPageLinkQuery.Layout as a __typename string plus the fields
 * LayoutLinkFragmentAdapter handles. d first loops for __typename, then calls reader.l() before
 * handing the same reader to LayoutLinkFragmentAdapter.fromJson. f writes __typename and then
 * calls LayoutLinkFragmentAdapter.toJson on the same writer.
 */
package app.graphql.adapter

import app.graphql3.LayoutPageLinkQuery
import app.graphql4.LayoutLinkFragmentAdapter
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object TypenameTrackAdapter : Adapter<LayoutPageLinkQuery.Layout> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): LayoutPageLinkQuery.Layout {
        var typename: String? = null

        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> typename = Adapters.a.d(reader, customScalarAdapters)
                else -> break
            }
        }

        // Read the same object again for the fragment fields
        reader.l()
        val layoutLinkFragment = LayoutLinkFragmentAdapter.fromJson(
            reader,
            customScalarAdapters
        )
        // typename!! throws NullPointerException when __typename never appeared.
        // layoutLinkFragment goes into Layout as returned.
        return LayoutPageLinkQuery.Layout(
            typename!!,
            layoutLinkFragment
        )
    }

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LayoutPageLinkQuery.Layout) {
        writer.J0("__typename")
        Adapters.a.f(writer, customScalarAdapters, value.__typename)
        // No J0 key is written for the fragment here, so its fields come right after __typename.
        LayoutLinkFragmentAdapter.toJson(
            writer,
            customScalarAdapters,
            value.layoutLinkFragment
        )
    }
}
