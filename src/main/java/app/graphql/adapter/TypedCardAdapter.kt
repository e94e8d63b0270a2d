package app.graphql.adapter

import app.graphql3.RalriNorPreviewQuery
import app.graphql4.CoverShareItemAdapter

/**
 * Radio keeps __typename plus the ralriNorPreviewFragment, which CoverShareItemAdapter reads from
 * the same object.
 */
object TypedCardAdapter : o8.b_2<RalriNorPreviewQuery.Radio> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): RalriNorPreviewQuery.Radio {
        var __typename: String? = null
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                // Other fields are left for CoverShareItemAdapter. Any result other than 0 ends
                // this loop.
                0 -> __typename = o8.d_2.a.d(reader, customScalarAdapters) as String
                else -> break
            }
        }

        // The fragment fields are read from the same object again.
        reader.l()
        val ralriNorPreviewFragment =
            CoverShareItemAdapter.read(reader, customScalarAdapters)

        // __typename!! throws NullPointerException here if "__typename" was missing.
        return RalriNorPreviewQuery.Radio(
            __typename = __typename!!,
            ralriNorPreviewFragment = ralriNorPreviewFragment,
        )
    }

    override fun f(
        writer: s8.f,
        customScalarAdapters: o8.o_2,
        value: RalriNorPreviewQuery.Radio
    ) {
        writer.J0("__typename")
        o8.d_2.a.f(writer, customScalarAdapters, value.__typename)
        // No key is written before the fragment, so its fields land beside "__typename".
        CoverShareItemAdapter.write(writer, customScalarAdapters, value.ralriNorPreviewFragment)
    }
}
