/*
 * Reads and writes the radios object of ZenvoTorCategoryLiveRadiosPaginationQuery as a __typename
 * string plus a fragment decoded by ConnectionFragmentAdapter. d first scans for __typename, then
 * calls reader.l() and lets the fragment adapter parse the input into
 * zenvoTorPreviewConnectionFragment. f writes __typename, then lets the fragment adapter's toJson
 * add its fields to the same writer.
 */
package app.graphql.adapter

import fragment.ConnectionFragmentAdapter
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql3.ZenvoTorCategoryLiveRadiosPaginationQuery
import app.json2.JsonReader2
import app.json2.JsonWriter

object TypedNodeAdapter7 : Adapter<ZenvoTorCategoryLiveRadiosPaginationQuery.Radios> {
    val FIELD_NAMES = listOf(
        "__typename"
    )

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ZenvoTorCategoryLiveRadiosPaginationQuery.Radios {
        var typename: String? = null
        while (true) {
            when (reader.C0(FIELD_NAMES)) {
                // Any index other than 0 ends the scan; if __typename was not read by then,
                // typename!! below throws NullPointerException.
                0 -> typename = Adapters.a.d(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewind so the fragment adapter reads the same object again
        reader.l()
        val connectionFragment = ConnectionFragmentAdapter.fromJson(reader, customScalarAdapters)
        return ZenvoTorCategoryLiveRadiosPaginationQuery.Radios(
            __typename = typename!!,
            zenvoTorPreviewConnectionFragment = connectionFragment
        )
    }

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZenvoTorCategoryLiveRadiosPaginationQuery.Radios) {
        writer.J0("__typename")
        Adapters.a.f(writer, customScalarAdapters, value.__typename)
        ConnectionFragmentAdapter.RESPONSE_NAMES
        // The fragment's fields follow __typename in the output.
        ConnectionFragmentAdapter.toJson(writer, customScalarAdapters, value.zenvoTorPreviewConnectionFragment)
    }
}
