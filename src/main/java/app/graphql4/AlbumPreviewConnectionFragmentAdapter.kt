package app.graphql4

import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.IntAdapter
import app.graphql2.StringAdapter
import app.graphql2.list
import app.graphql2.nullable
import app.graphql2.obj
import app.json2.JsonReader2
import app.json2.JsonWriter

/** The fields of AlbumPreviewConnectionFragment (totalCount, pageInfo, items), in the object that spreads it. */
object AlbumPreviewConnectionFragmentAdapter : Adapter<AlbumPreviewConnection> {
    val RESPONSE_NAMES = listOf("totalCount", "pageInfo", "items")
    private val items = ItemAdapter.obj(true).list().nullable()

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): AlbumPreviewConnection {
        var totalCount: Int? = null
        var pageInfo: AlbumPreviewConnection.AlbumPreviewPageInfo? = null
        var itemList: List<AlbumPreviewConnection.Item>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> pageInfo = PageInfoAdapter3.obj(true).fromJson(reader, customScalarAdapters)
                2 -> itemList = items.fromJson(reader, customScalarAdapters)
                else -> return AlbumPreviewConnection(totalCount!!, pageInfo!!, itemList)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AlbumPreviewConnection) {
        writer.name("totalCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
        writer.name("pageInfo")
        PageInfoAdapter3.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
        writer.name("items")
        items.toJson(writer, customScalarAdapters, value.items)
    }

    /** An album on the page: its __typename, then the same object read again as an AlbumPreviewFragment. */
    private object ItemAdapter : Adapter<AlbumPreviewConnection.Item> {
        override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): AlbumPreviewConnection.Item {
            val typename = readTypename(reader, customScalarAdapters)
            return AlbumPreviewConnection.Item(typename, AlbumPreviewFragmentAdapter.fromJson(reader, customScalarAdapters))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AlbumPreviewConnection.Item) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            AlbumPreviewFragmentAdapter.toJson(writer, customScalarAdapters, value.albumPreviewFragment)
        }
    }
}
