/*
 * Reads and writes a LayoutPageLayout made of "__typename" plus a fragment handled by
 * LayoutPageFragmentAdapter. Parsing takes __typename first, then returns the name it could not
 * match to the reader and lets readFrom parse the remainder of the object. Writing puts __typename
 * first, and writeTo then adds the fragment's fields to the same open object.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters.stringAdapter
import app.graphql2.CustomScalarAdapters
import app.graphql3.LayoutPageQuery
import app.graphql4.LayoutPageFragmentAdapter
import app.json2.JsonReader2
import app.json2.JsonWriter

object TypedTrackFragmentAdapter : Adapter<LayoutPageQuery.LayoutPageLayout> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): LayoutPageQuery.LayoutPageLayout {
        var __typename: String? = null
        // The only way out of this loop is the return below. A fragment field that arrives before
        // "__typename" leaves __typename null there, and the !! throws NullPointerException.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = stringAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    // The fragment fields are read from the same object again
                    reader.promoteName()
                    val layoutPageFragment = LayoutPageFragmentAdapter.readFrom(reader, customScalarAdapters)
                    return LayoutPageQuery.LayoutPageLayout(
                            typename = __typename!!,
                            layoutPageFragment = layoutPageFragment
                    )
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LayoutPageQuery.LayoutPageLayout) {
        // The typename is written before the fragment so the output keeps the order this adapter's
        // reader expects.
        writer.writeName("__typename")
        stringAdapter.toJson(writer, customScalarAdapters, value.typename)
        LayoutPageFragmentAdapter.writeTo(writer, customScalarAdapters, value.layoutPageFragment)
    }
}
