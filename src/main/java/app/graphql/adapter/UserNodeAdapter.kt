package app.graphql.adapter

import app.graphql3.RalriNorCategoryPaginationQuery
import app.graphql4.RalriNorPreviewConnectionAdapter
import app.graphql2.b_2
import app.graphql2.d_2
import app.graphql2.o_2
import app.json2.e_2
import app.json2.f

/**
 * Typed as b_2<Any>. Write casts its value to Radios, and read returns Radios.
 */
object UserNodeAdapter : b_2<Any> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun d(
        reader: e_2,
        customScalarAdapters: o_2
    ): RalriNorCategoryPaginationQuery.Radios {
        var typename: String? = null

        loop@ while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> typename = d_2.a.d(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Keep this after the typename loop and before RalriNorPreviewConnectionAdapter.read,
        // because both consume the same reader.
        reader.l()
        val ralriNorPreviewConnectionFragment = RalriNorPreviewConnectionAdapter.read(reader, customScalarAdapters)
        // A missing "__typename" throws NullPointerException here.
        return RalriNorCategoryPaginationQuery.Radios(
            __typename = typename!!,
            ralriNorPreviewConnectionFragment = ralriNorPreviewConnectionFragment,
        )
    }

    override fun f(
        writer: f,
        customScalarAdapters: o_2,
        value: Any,
    ) {
        // Throws ClassCastException for any value that is not a Radios.
        value as RalriNorCategoryPaginationQuery.Radios
        writer.J0("__typename")
        d_2.a.f(writer, customScalarAdapters, value.__typename)
        RalriNorPreviewConnectionAdapter.responseNames

        RalriNorPreviewConnectionAdapter.write(writer, customScalarAdapters, value.ralriNorPreviewConnectionFragment)
    }
}
