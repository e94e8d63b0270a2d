/*
 * Maps LayoutPageFragment.Items, imported as LayoutGroupItems, to and from JSON. Everything except
 * __typename goes to LayoutPageFragmentAdapter.SectionConnectionAdapter, used under the alias
 * RalriNorSessionRealmProxy. Output puts __typename first, followed by whatever the delegate
 * writes into the same object.
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter
import app.graphql4.LayoutPageFragment.Items as LayoutGroupItems
import app.graphql4.LayoutPageFragmentAdapter.SectionConnectionAdapter as RalriNorSessionRealmProxy

object TypedItemAdapter2: Adapter<LayoutGroupItems> {

    val TYPENAME_KEY = listOf("__typename")

    /**
     * Reads __typename, then lets RalriNorSessionRealmProxy read the rest of the same object.
     */
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): LayoutGroupItems {
        var typename: String? = null
        // Only index 0 is handled; any other selectName result ends the loop and hands control to
        // the delegate.
        attributes@ while (true) {
            when (reader.selectName(TYPENAME_KEY)) {
                0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@attributes
            }
        }
        // Keep this before RalriNorSessionRealmProxy.read, which continues in this object.
        reader.promoteName()
        val layoutItemSectionConnectionFragment = RalriNorSessionRealmProxy.read(reader, customScalarAdapters)
        // typename!! throws if __typename did not appear before the loop ended.
        return LayoutGroupItems(typename!!, layoutItemSectionConnectionFragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LayoutGroupItems) {
        writer.writeName("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        RalriNorSessionRealmProxy.write(writer, customScalarAdapters, value.layoutItemSectionConnectionFragment)
    }
}
