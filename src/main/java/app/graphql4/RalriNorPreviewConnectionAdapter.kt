/*
 * Converts a RalriNorPreviewConnection, one page of mix radios, to and from the totalCount,
 * pageInfo and items fields of the object that holds them. pageInfo goes through
 * PreviewFragmentAdapter2. items goes through a list of the private NodeAdapter, which pairs each
 * item's type name with a RalriNorPreviewFragment handled by CoverShareItemAdapter. Both
 * directions use the same adapters, field by field.
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.NullableIntAdapter
import app.graphql2.StringAdapter
import app.graphql2.list
import app.graphql2.nullable
import app.graphql2.obj
import app.json2.JsonReader2
import app.json2.JsonWriter

/** The fields of the RalriNorPreviewConnectionFragment (totalCount, pageInfo, items), in the object that spreads it. */
object RalriNorPreviewConnectionAdapter : Adapter<RalriNorPreviewConnection> {
    val responseNames = listOf("totalCount", "pageInfo", "items")
    /**
     * Shared by both directions. Because nullable sits outside list, the whole items field may be
     * null, while each element is a NodeAdapter object.
     */
    private val items = NodeAdapter.obj(true).list().nullable()

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): RalriNorPreviewConnection {
        var totalCount: Int? = null
        var pageInfo: RalriNorPreviewConnection.PageInfo? = null
        var itemList: List<RalriNorPreviewConnection.Node>? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> totalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) around PreviewFragmentAdapter2 is built anew each time a pageInfo key
                // is matched.
                1 -> pageInfo = PreviewFragmentAdapter2.obj(true).fromJson(reader, customScalarAdapters)
                2 -> itemList = items.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only pageInfo is required. An absent totalCount or items stays null, but an absent
        // pageInfo throws NullPointerException.
        return RalriNorPreviewConnection(totalCount, pageInfo!!, itemList)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RalriNorPreviewConnection) {
        writer.name("totalCount")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
        writer.name("pageInfo")
        PreviewFragmentAdapter2.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
        writer.name("items")
        items.toJson(writer, customScalarAdapters, value.items)
    }

    /** A mix radio on the page: its __typename, then the same object read again as a RalriNorPreviewFragment. */
    private object NodeAdapter : Adapter<RalriNorPreviewConnection.Node> {
        override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): RalriNorPreviewConnection.Node {
            // The node's type name is taken first, and then CoverShareItemAdapter.read gets the
            // same reader for the radio's preview fields.
            val typename = readTypename(reader, customScalarAdapters)
            return RalriNorPreviewConnection.Node(typename, CoverShareItemAdapter.read(reader, customScalarAdapters))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RalriNorPreviewConnection.Node) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            CoverShareItemAdapter.write(writer, customScalarAdapters, value.ralriNorPreviewFragment)
        }
    }
}
