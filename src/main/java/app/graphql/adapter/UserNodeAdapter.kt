/*
 * Converts RalriNorCategoryPaginationQuery.Radios. Reading takes "__typename" in a key loop, then
 * RalriNorPreviewConnectionAdapter.read builds the preview connection fragment from the same
 * reader. Writing emits "__typename" and then RalriNorPreviewConnectionAdapter.write continues in
 * the same writer.
 */
package app.graphql.adapter

import app.graphql3.RalriNorCategoryPaginationQuery
import app.graphql4.RalriNorPreviewConnectionAdapter
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

/**
 * Typed as Adapter<Any>. Write casts its value to Radios, and read returns Radios.
 */
object UserNodeAdapter : Adapter<Any> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun d(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters
    ): RalriNorCategoryPaginationQuery.Radios {
        // Stays null if C0 never returns 0. typename!! then throws NullPointerException, so
        // "__typename" is required.
        var typename: String? = null

        loop@ while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> typename = Adapters.a.d(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Keep this after the typename loop and before RalriNorPreviewConnectionAdapter.read,
        // because both consume the same reader.
        reader.l()
        val ralriNorPreviewConnectionFragment = RalriNorPreviewConnectionAdapter.read(reader, customScalarAdapters)
        return RalriNorCategoryPaginationQuery.Radios(
            __typename = typename!!,
            ralriNorPreviewConnectionFragment = ralriNorPreviewConnectionFragment,
        )
    }

    override fun f(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Any,
    ) {
        // Throws ClassCastException if value is any other type, and smart-casts value for the
        // field reads below.
        value as RalriNorCategoryPaginationQuery.Radios
        writer.J0("__typename")
        Adapters.a.f(writer, customScalarAdapters, value.__typename)
        RalriNorPreviewConnectionAdapter.responseNames

        // No J0 key comes before this call, so the fragment's fields follow "__typename" directly.
        RalriNorPreviewConnectionAdapter.write(writer, customScalarAdapters, value.ralriNorPreviewConnectionFragment)
    }
}
