/*
 * Converts ZenvoTorPreviewConnectionFragment.Node to and from JSON as a "__typename" string plus
 * the fields owned by ZenvoTorPreviewFragmentAdapter. Reading takes the typename first and then
 * passes the reader, after l(), to that adapter; writing keeps the same order.
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

/** A live radio on a page: its __typename, then the same object read again as a ZenvoTorPreviewFragment. */
object ItemTypeAdapter : Adapter<ZenvoTorPreviewConnectionFragment.Node> {
    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ZenvoTorPreviewConnectionFragment.Node {
        var typename: String? = null

        while (true) when (reader.C0(RESPONSE_KEYS)) {
            0 -> typename = Adapters.a.d(reader, customScalarAdapters)
            else -> break
        }

        reader.l()
        val zenvoTorPreview = ZenvoTorPreviewFragmentAdapter.read(reader, customScalarAdapters)

        // Without "__typename" the response throws NullPointerException here.
        return ZenvoTorPreviewConnectionFragment.Node(typename!!, zenvoTorPreview)
    }

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZenvoTorPreviewConnectionFragment.Node) {
        // The value is already typed as Node, so unlike the Any-typed adapters no cast is needed.
        val data = value
        writer.J0("__typename"); Adapters.a.f(writer, customScalarAdapters, data.__typename)
        ZenvoTorPreviewFragmentAdapter.write(writer, customScalarAdapters, data.zenvoTorPreviewFragment)
    }


    @JvmField val RESPONSE_KEYS = listOf("__typename")
}
