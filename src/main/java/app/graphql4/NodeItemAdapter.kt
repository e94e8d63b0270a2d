/*
 * Singleton adapter for NodeItemQuery.NodeItem. d reads __typename, then, after reader.l(), lets
 * NodeFragmentResponseAdapter.read build the node fragment from the same reader. f writes
 * __typename and then hands the writer to NodeFragmentResponseAdapter.write.
 */
package app.graphql4

import java.io.IOException
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object NodeItemAdapter : Adapter<NodeItemQuery.NodeItem> {
    @JvmField
    val NAMES: List<String> = listOf("__typename")

    @Throws(IOException::class)
    public override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
			NodeItemQuery.NodeItem {
        var __typename: String? = null
        loop@ while (true) {
            when (reader.C0(NAMES)) {
                0 -> __typename = Adapters.a.d(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Keep this call after the loop and before the fragment read, the order that each
        // fragment-spreading adapter in this package follows.
        reader.l()
        val nodeFragment = NodeFragmentResponseAdapter.read(reader, customScalarAdapters)
        // __typename!! throws NullPointerException when the type name is absent; the node fragment
        // is stored as read.
        return NodeItemQuery.NodeItem(
            typename = __typename!!,
            nodeFragment = nodeFragment
        )
    }

    @Throws(IOException::class)
    public override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
			value: NodeItemQuery.NodeItem) {
        writer.J0("__typename")
        Adapters.a.f(writer, customScalarAdapters, value.typename)
        NodeFragmentResponseAdapter.write(writer, customScalarAdapters, value.nodeFragment)
    }
}
