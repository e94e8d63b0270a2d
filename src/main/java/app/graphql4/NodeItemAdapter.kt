package app.graphql4

import java.io.IOException

object NodeItemAdapter : o8.b_2<NodeItemQuery.NodeItem> {
    @JvmField
    val NAMES: List<String> = listOf("__typename")

    @Throws(IOException::class)
    public override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2):
			NodeItemQuery.NodeItem {
        var __typename: String? = null
        // Any result other than 0 ends the loop.
        loop@ while (true) {
            when (reader.C0(NAMES)) {
                0 -> __typename = o8.d_2.a.d(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // This call sits between the loop and the fragment read on the same reader. Moving it
        // changes what that read starts from.
        reader.l()
        val nodeFragment = NodeFragmentResponseAdapter.read(reader, customScalarAdapters)
        // Throws NullPointerException when no __typename was read.
        return NodeItemQuery.NodeItem(
            typename = __typename!!,
            nodeFragment = nodeFragment
        )
    }

    @Throws(IOException::class)
    public override fun f(writer: s8.f, customScalarAdapters: o8.o_2,
			value: NodeItemQuery.NodeItem) {
        writer.J0("__typename")
        o8.d_2.a.f(writer, customScalarAdapters, value.typename)
        // The fragment is written with no J0 call before it.
        NodeFragmentResponseAdapter.write(writer, customScalarAdapters, value.nodeFragment)
    }
}
