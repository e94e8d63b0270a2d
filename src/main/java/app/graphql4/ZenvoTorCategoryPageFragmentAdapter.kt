package app.graphql4

import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.StringAdapter
import app.graphql2.obj
import app.json2.JsonReader2
import app.json2.JsonWriter
import fragment.ConnectionFragmentAdapter

/** Reads and writes the ZenvoTorCategoryPageFragment; its preview fragment shares the object. */
object ZenvoTorCategoryPageFragmentAdapter {
    val RESPONSE_NAMES = listOf("__typename", "radios")

    fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ZenvoTorCategoryPageFragment {
        var typename: String? = null
        var radios: ZenvoTorCategoryPageFragment.Radios? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> radios = RadiosAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        reader.rewind()
        val preview = ZenvoTorCategoryPreviewFragmentAdapter.fromJson(reader, customScalarAdapters)
        return ZenvoTorCategoryPageFragment(typename!!, radios!!, preview)
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZenvoTorCategoryPageFragment) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("radios")
        RadiosAdapter.obj(true).toJson(writer, customScalarAdapters, value.radios)
        ZenvoTorCategoryPreviewFragmentAdapter.toJson(writer, customScalarAdapters, value.zenvoTorCategoryPreviewFragment)
    }

    /** The category's radios: __typename, then the same object read again as a ZenvoTorPreviewConnectionFragment. */
    private object RadiosAdapter : Adapter<ZenvoTorCategoryPageFragment.Radios> {
        override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ZenvoTorCategoryPageFragment.Radios {
            val typename = readTypename(reader, customScalarAdapters)
            return ZenvoTorCategoryPageFragment.Radios(typename, ConnectionFragmentAdapter.fromJson(reader, customScalarAdapters))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZenvoTorCategoryPageFragment.Radios) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            ConnectionFragmentAdapter.toJson(writer, customScalarAdapters, value.zenvoTorPreviewConnectionFragment)
        }
    }
}
