/*
 * Converts a Node.Item to and from JSON. Reading takes __typename from the leading keys and then
 * hands the same reader to NodeFragmentAdapter for the rest of that object. Writing emits
 * __typename first and lets NodeFragmentAdapter add its keys to the same object.
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.StringAdapter
import app.json2.JsonReader2
import app.json2.JsonWriter

object AlbumSummaryAdapter2 : Adapter<Node.Item> {

    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader2, customScalarAdapters: CustomScalarAdapters
    ): Node.Item {

        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Called after the loop stops at a key it does not match, and before NodeFragmentAdapter
        // reads on from that same position.
        reader.promoteName()
        val nodeFragment = NodeFragmentAdapter.read(reader, customScalarAdapters)

        return Node.Item(typename!!, nodeFragment)

    }

    override fun toJson(
        writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Node.Item
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        with(value) { NodeFragmentAdapter.json(
            writer, customScalarAdapters, nodeFragment) }
    }
}
