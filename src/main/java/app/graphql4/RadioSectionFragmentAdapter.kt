/*
 * Converts a RalriNorCategoryPreviewFragment to and from one flat JSON object of four strings. In
 * that object id and title sit beside __typename and cover, but in the model they are kept in the
 * nested RalriNorCategoryLinkFragment. fromJson collects the keys in any order until selectName
 * yields no match, then builds both objects. toJson writes the same four keys in a fixed order.
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.StringAdapter
import app.json2.JsonReader2
import app.json2.JsonWriter

/** The fields of the RalriNorCategoryPreviewFragment (__typename, cover, and the category's id and title). */
object RadioSectionFragmentAdapter : Adapter<RalriNorCategoryPreviewFragment> {
    val RESPONSE_NAMES = listOf("__typename", "cover", "id", "title")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): RalriNorCategoryPreviewFragment {
        var typename: String? = null
        var cover: String? = null
        var id: String? = null
        var title: String? = null
        while (true) {
            // An index outside 0..3 stops the loop. A key matched twice keeps its later value.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> cover = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // All four fields are required. For example, an object without title throws
        // NullPointerException here even after the other three were read.
        return RalriNorCategoryPreviewFragment(typename!!, cover!!, RalriNorCategoryLinkFragment(id!!, title!!))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RalriNorCategoryPreviewFragment) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("cover")
        StringAdapter.toJson(writer, customScalarAdapters, value.cover)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.ralriNorCategoryLinkFragment.id)
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.ralriNorCategoryLinkFragment.title)
    }
}
