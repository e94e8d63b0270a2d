/*
 * Reads and writes a category link as __typename plus the fields handled by IdTitleAdapter6, all
 * on one reader and one writer. fromJson collects __typename, calls promoteName, then lets
 * IdTitleAdapter6 read. toJson writes __typename followed by the fragment's fields.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql3.ZenvoTorCategoryLinkQuery
import app.graphql4.IdTitleAdapter6
import app.json2.JsonReader2
import app.json2.JsonWriter

object TypenameItemAdapter : Adapter<ZenvoTorCategoryLinkQuery.Category> {
    val RESPONSE_NAMES =
        listOf("__typename")

    override fun fromJson(reader: JsonReader2, context: CustomScalarAdapters): ZenvoTorCategoryLinkQuery.Category {
        var typename: String? = null

        // The loop ends at the first name other than __typename, and typename is only assigned
        // inside it.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = Adapters.StringAdapter.fromJson(reader, context)
                else -> break
            }
        }

        reader.promoteName()
        val radioFragment = IdTitleAdapter6.fromJson(reader, context)

        // typename!! throws if the loop ended without reading __typename.
        return ZenvoTorCategoryLinkQuery.Category(
            __typename = typename!!,
            zenvoTorCategoryLinkFragment = radioFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        context: CustomScalarAdapters,
        value: ZenvoTorCategoryLinkQuery.Category,
    ) {
        writer.writeName("__typename")
        Adapters.StringAdapter.toJson(writer, context, value.__typename)
        IdTitleAdapter6.toJson(writer, context, value.zenvoTorCategoryLinkFragment)
    }
}
