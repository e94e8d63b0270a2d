/*
 * Holds a layout item's id and title; LayoutItemLinkAdapter reads them from, and writes them into,
 * the object that spreads the fragment.
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.StringAdapter
import app.json2.JsonReader2
import app.json2.JsonWriter

/**
 * A layout item's link (fragment LayoutItemLinkFragment on LayoutItem { id title }).
 */
data class LayoutItemLinkFragment(
    val id: String,
    val title: String
)

/** The fields of LayoutItemLinkFragment (id, title), in the object that spreads it. */
object LayoutItemLinkAdapter : Adapter<LayoutItemLinkFragment> {
    /**
     * Indices 0 and 1 from selectName choose id and title in the when below.
     */
    val RESPONSE_NAMES = listOf("id", "title")

    /**
     * id and title may come in either order. The first other result ends the loop, and a missing
     * id or title then throws through !!.
     */
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): LayoutItemLinkFragment {
        var id: String? = null
        var title: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> return LayoutItemLinkFragment(id!!, title!!)
            }
        }
    }

    /**
     * Emits id, then title, with no braces, so the enclosing object must already be open.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LayoutItemLinkFragment) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
}
