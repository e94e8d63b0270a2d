/*
 * Singleton adapter for TypedNodeQuery.TypedNode, following the same steps as NodeItemAdapter. d
 * reads __typename, calls reader.l() and lets NodeFragmentResponseAdapter.read build the node
 * fragment. f writes __typename and then delegates to NodeFragmentResponseAdapter.write.
 */
package app.graphql4

import java.io.IOException
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object TypedNodeAdapter2 : Adapter<TypedNodeQuery.TypedNode> {
    @JvmField
    val NAMES: List<String> = listOf("__typename")

    @Throws(IOException::class)
    public override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): TypedNodeQuery.TypedNode {
        var __typename: String? = null
        loop@ while (true) {
            when (reader.C0(NAMES)) {
                0 -> __typename = Adapters.a.d(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Keep this call between the loop and the fragment read, because the fragment adapter
        // continues on the same reader.
        reader.l()
        val nodeFragment = NodeFragmentResponseAdapter.read(reader, customScalarAdapters)
        // A missing __typename makes !! throw NullPointerException; the fragment is stored as
        // returned.
        return TypedNodeQuery.TypedNode(
            typename = __typename!!,
            nodeFragment = nodeFragment
        )
    }

    @Throws(IOException::class)
    public override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
			value: TypedNodeQuery.TypedNode) {
        writer.J0("__typename")
        Adapters.a.f(writer, customScalarAdapters, value.typename)
        // As with the read, the fragment is written after __typename with no J0 call of its own.
        NodeFragmentResponseAdapter.write(writer, customScalarAdapters, value.nodeFragment)
    }
}
