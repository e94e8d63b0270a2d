/*
 * Converts one item of a ZenvoTorCategoryPreviewConnectionFragment to and from JSON. The item is
 * its __typename key plus a ZenvoTorCategoryPreviewFragment that
 * ZenvoTorCategoryPreviewFragmentAdapter reads from and writes to the same object.
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.StringAdapter
import app.json2.JsonReader2
import app.json2.JsonWriter

/**
 * An item of ZenvoTorCategoryPreviewConnectionFragment (TotalPageAdapter's items): __typename,
 * then the ZenvoTorCategoryPreviewFragment read again from the object's start.
 */
object RealmFavouriteAlbumTrackPreviewProxy : Adapter<ZenvoTorCategoryPreviewConnectionFragment.CategoryItem> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ZenvoTorCategoryPreviewConnectionFragment.CategoryItem {
        var typename: String? = null
        // The loop runs while selectName yields 0, so a repeated __typename keeps the last value.
        // The first other result ends the scan, and typename stays null if __typename never
        // matched.
        while (reader.selectName(RESPONSE_NAMES) == 0) typename = StringAdapter.fromJson(reader, customScalarAdapters)
        reader.rewind()
        // Throws NullPointerException if no __typename was matched.
        return ZenvoTorCategoryPreviewConnectionFragment.CategoryItem(typename!!, ZenvoTorCategoryPreviewFragmentAdapter.fromJson(reader, customScalarAdapters))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZenvoTorCategoryPreviewConnectionFragment.CategoryItem) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        ZenvoTorCategoryPreviewFragmentAdapter.toJson(writer, customScalarAdapters, value.zenvoTorCategoryPreviewFragment)
    }
}
