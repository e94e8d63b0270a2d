package app.graphql4

import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.StringAdapter
import app.json2.JsonReader2
import app.json2.JsonWriter

/**
 * The fields of LayoutItemPageFragment, in the object that spreads it: __typename, then
 * LayoutItemLinkFragment's id and title and LayoutItemContentFragment's content, each read again
 * from the object's start.
 */
object LayoutItemAdapter : Adapter<LayoutItemPageFragment> {
    private val LINK_NAMES = listOf("id", "title")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): LayoutItemPageFragment {
        val typename = readTypename(reader, customScalarAdapters)
        var id: String? = null
        var title: String? = null
        while (true) {
            when (reader.selectName(LINK_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        reader.rewind()
        val content = ContentAdapter.fromJson(reader, customScalarAdapters)
        return LayoutItemPageFragment(typename, LayoutItemLinkFragment(id!!, title!!), content)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LayoutItemPageFragment) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.layoutItemLinkFragment.id)
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.layoutItemLinkFragment.title)
        ContentAdapter.toJson(writer, customScalarAdapters, value.layoutItemContentFragment)
    }
}
