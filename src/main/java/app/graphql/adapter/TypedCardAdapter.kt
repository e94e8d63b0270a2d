/*
 * Converts a Radio of RalriNorPreviewQuery to and from JSON in two steps. d loops on reader.C0 to
 * get __typename, then calls reader.l() and lets CoverShareItemAdapter.read build the fragment. f
 * follows the same order: it writes __typename first and then hands the fragment to
 * CoverShareItemAdapter.write.
 */
package app.graphql.adapter

import app.graphql3.RalriNorPreviewQuery
import app.graphql4.CoverShareItemAdapter
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

/**
 * Radio keeps __typename plus the ralriNorPreviewFragment, which CoverShareItemAdapter reads from
 * the same object.
 */
object TypedCardAdapter : Adapter<RalriNorPreviewQuery.Radio> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): RalriNorPreviewQuery.Radio {
        // Stays null until a 0 result arrives. If none comes, __typename!! below throws a
        // NullPointerException, but only after the fragment has already been read.
        var __typename: String? = null
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                // Casting to non-null String makes a null typename throw here, before the later !!
                // check is reached.
                0 -> __typename = Adapters.a.d(reader, customScalarAdapters) as String
                else -> break
            }
        }

        // The fragment fields are read from the same object again.
        reader.l()
        val ralriNorPreviewFragment =
            CoverShareItemAdapter.read(reader, customScalarAdapters)

        return RalriNorPreviewQuery.Radio(
            __typename = __typename!!,
            ralriNorPreviewFragment = ralriNorPreviewFragment,
        )
    }

    override fun f(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RalriNorPreviewQuery.Radio
    ) {
        writer.J0("__typename")
        Adapters.a.f(writer, customScalarAdapters, value.__typename)
        // The fragment is written on every call, with no null check.
        CoverShareItemAdapter.write(writer, customScalarAdapters, value.ralriNorPreviewFragment)
    }
}
