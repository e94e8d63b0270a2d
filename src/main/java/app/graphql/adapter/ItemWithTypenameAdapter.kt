/*
 * Reads and writes LayoutItemPageQuery's LayoutItem, which is a typename string plus a
 * layoutItemPageFragment handled by TypenameCompositeAdapter. In d, the C0 loop collects
 * __typename first; reader.l() is then called and TypenameCompositeAdapter.fromJson reads the
 * fragment from the same reader. In f, the typename is written under __typename and
 * TypenameCompositeAdapter.toJson follows on the same writer.
 */
package app.graphql.adapter

import app.graphql3.LayoutItemPageQuery
import app.graphql3.LayoutItemPageQuery.LayoutItem
import app.graphql4.TypenameCompositeAdapter
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object ItemWithTypenameAdapter : Adapter<LayoutItemPageQuery.LayoutItem> {

    val RESPONSE_NAMES = listOf("__typename")

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): LayoutItem {
        var __typename: String? = null
        loop@ while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.a.d(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // The fragment is read from the start of the same object
        reader.l()
        val fragment = TypenameCompositeAdapter.fromJson(reader, customScalarAdapters)

        // The response key __typename fills the model's typename property; !! throws
        // NullPointerException if it was never read, which happens only after fromJson has already
        // run.
        return LayoutItem(typename = __typename!!, layoutItemPageFragment = fragment)
    }

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LayoutItem) {
        writer.J0("__typename")
        Adapters.a.f(writer, customScalarAdapters, value.typename)
        TypenameCompositeAdapter.toJson(writer, customScalarAdapters, value.layoutItemPageFragment)
    }
}
