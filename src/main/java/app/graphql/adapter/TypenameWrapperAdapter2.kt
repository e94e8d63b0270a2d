/*
 * Converts a WeldaVik value to and from JSON as __typename plus the fields of
 * TrackPreviewConnectionFragmentAdapter, both sharing one reader or writer with no extra nesting.
 * Reading takes __typename in a loop, calls promoteName, then hands the reader to the fragment
 * adapter.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql3.WeldaVikQuery
import app.graphql4.TrackPreviewConnectionFragmentAdapter
import app.json2.JsonReader2
import app.json2.JsonWriter

object TypenameWrapperAdapter2 : Adapter<WeldaVikQuery.WeldaVik> {
    val RESPONSE_NAMES =
        listOf("__typename")

    override fun fromJson(reader: JsonReader2, context: CustomScalarAdapters): WeldaVikQuery.WeldaVik {
        var typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = Adapters.StringAdapter.fromJson(reader, context)
                else -> break
            }
        }

        // promoteName runs between the typename loop and the fragment read, and the same reader is
        // passed on without opening a nested object.
        reader.promoteName()
        val radioFragment = TrackPreviewConnectionFragmentAdapter.fromJson(reader, context)

        // The !! throws when __typename was not read by the loop.
        return WeldaVikQuery.WeldaVik(
            __typename = typename!!,
            trackPreviewConnectionFragment = radioFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        context: CustomScalarAdapters,
        value: WeldaVikQuery.WeldaVik,
    ) {
        writer.writeName("__typename")
        Adapters.StringAdapter.toJson(writer, context, value.__typename)
        TrackPreviewConnectionFragmentAdapter.toJson(writer, context, value.trackPreviewConnectionFragment)
    }
}
