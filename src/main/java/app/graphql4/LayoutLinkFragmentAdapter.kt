/*
 * Maps LayoutLinkFragment's id and title to and from the fields of an enclosing object, without
 * opening or closing that object.
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.StringAdapter
import app.json2.JsonReader2
import app.json2.JsonWriter

/** The fields of LayoutLinkFragment (id, title), read from and written into the object that spreads it. */
object LayoutLinkFragmentAdapter : Adapter<LayoutLinkFragment> {
    /**
     * Positions 0 and 1 match the id and title branches in fromJson.
     */
    val RESPONSE_NAMES = listOf("id", "title")

    /**
     * The input order of id and title does not matter. Any result other than 0 or 1 ends the loop,
     * and both values must be present or !! throws.
     */
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): LayoutLinkFragment {
        var id: String? = null
        var title: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> return LayoutLinkFragment(id = id!!, title = title!!)
            }
        }
    }

    /**
     * Always writes id before title; LayoutPageFragmentAdapter calls this to emit a page's link
     * fields.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LayoutLinkFragment) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
}
