/*
 * Reads the connection fragment's totalCount, pageInfo and items from the object that spreads it,
 * and writes them back in the same order. pageInfo goes through PageInfoAdapter3 as an object, and
 * items is a nullable list of objects read through ContainerWrapperAdapter. totalCount and
 * pageInfo are required.
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.IntAdapter
import app.graphql2.list
import app.graphql2.nullable
import app.graphql2.obj
import app.json2.JsonReader2
import app.json2.JsonWriter

/** The fields of AlbumPreviewConnectionFragment (totalCount, pageInfo, items: ContainerWrapperAdapter), in the object that spreads it. */
@Suppress("UNCHECKED_CAST")
object AlbumPreviewConnectionFragmentAdapter : Adapter<AlbumPreviewConnection> {
    /**
     * Positions 0, 1 and 2 here are what the when in fromJson compares against.
     */
    val RESPONSE_NAMES = listOf("totalCount", "pageInfo", "items")
    /**
     * This is built once and used for both reading and writing. For example, "items": null gives
     * null, and "items": [{...},{...}] gives two elements.
     */
    private val items = ContainerWrapperAdapter.obj(true).list().nullable()

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): AlbumPreviewConnection {
        var totalCount: Int? = null
        var pageInfo: AlbumPreviewConnection.AlbumPreviewPageInfo? = null
        var itemList: List<AlbumPreviewConnection.Item>? = null
        while (true) {
            // The first result outside 0..2 returns at once. A missing totalCount or pageInfo then
            // makes !! throw NullPointerException.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> pageInfo = PageInfoAdapter3.obj(true).fromJson(reader, customScalarAdapters)
                2 -> itemList = items.fromJson(reader, customScalarAdapters) as List<AlbumPreviewConnection.Item>?
                else -> return AlbumPreviewConnection(totalCount!!, pageInfo!!, itemList)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AlbumPreviewConnection) {
        writer.name("totalCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
        writer.name("pageInfo")
        // A new ObjectAdapter around PageInfoAdapter3 is built on each write, as in the read.
        PageInfoAdapter3.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
        writer.name("items")
        items.toJson(writer, customScalarAdapters, value.items)
    }
}
