/*
 * Converts a live radio category page between JSON and ZenvoTorCategoryPageFragment through plain
 * read and write functions rather than the Adapter interface. Reading takes __typename and radios,
 * rewinds, and lets ZenvoTorCategoryPreviewFragmentAdapter read the preview from the same object.
 * Writing appends the preview's fields after radios.
 */
package app.graphql4

import app.graphql2.CustomScalarAdapters
import app.graphql2.StringAdapter
import app.graphql2.obj
import app.json2.JsonReader2
import app.json2.JsonWriter
import app.graphql.adapter.TypedNodeAdapter7
import app.graphql3.ZenvoTorCategoryLiveRadiosPaginationQuery

/** Reads and writes the ZenvoTorCategoryPageFragment (its radios: TypedNodeAdapter7); its preview fragment shares the object. */
object ZenvoTorCategoryPageFragmentAdapter {
    val RESPONSE_NAMES = listOf("__typename", "radios")

    fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ZenvoTorCategoryPageFragment {
        var typename: String? = null
        var radios: ZenvoTorCategoryLiveRadiosPaginationQuery.Radios? = null
        while (true) {
            // 0 and 1 index RESPONSE_NAMES, and any other result ends the first pass.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> radios = TypedNodeAdapter7.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        reader.rewind()
        val preview = ZenvoTorCategoryPreviewFragmentAdapter.fromJson(reader, customScalarAdapters)
        // __typename and radios are both required, and a missing one throws NullPointerException
        // here.
        return ZenvoTorCategoryPageFragment(typename!!, radios!!, preview)
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZenvoTorCategoryPageFragment) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("radios")
        TypedNodeAdapter7.obj(true).toJson(writer, customScalarAdapters, value.radios)
        // The preview's fields go flat into the same object after radios, with no name of their
        // own, which is the shape read expects after its rewind.
        ZenvoTorCategoryPreviewFragmentAdapter.toJson(writer, customScalarAdapters, value.zenvoTorCategoryPreviewFragment)
    }
}
