/*
 * Converts MixRadiosPageFragment.Radios to and from JSON. Its optional items list goes through one
 * composed adapter. Each element is handled by the private RadioAdapter, which pairs a radio's
 * type name with a RalriNorPreviewFragment that CoverShareItemAdapter handles on the same object.
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.StringAdapter
import app.graphql2.list
import app.graphql2.nullable
import app.graphql2.obj
import app.json2.JsonReader2
import app.json2.JsonWriter

/** A mix radio category's radios (MixRadiosPageFragment.Radios): the items, a RalriNorPreviewFragment each. */
object RadiosAdapter : Adapter<MixRadiosPageFragment.Radios> {
    private val names = listOf("items")
    /**
     * Built once and shared by fromJson and toJson: RadioAdapter per element, wrapped in
     * obj(true), then in list and nullable. The list itself may therefore be null, matching the
     * nullable items field.
     */
    private val items = RadioAdapter.obj(true).list().nullable()

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): MixRadiosPageFragment.Radios {
        var itemList: List<MixRadiosPageFragment.Radio>? = null
        while (true) {
            when (reader.selectName(names)) {
                0 -> itemList = items.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // No key is required here: if items never matched, the list stays null.
        return MixRadiosPageFragment.Radios(itemList)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MixRadiosPageFragment.Radios) {
        writer.name("items")
        items.toJson(writer, customScalarAdapters, value.items)
    }

    private object RadioAdapter : Adapter<MixRadiosPageFragment.Radio> {
        override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): MixRadiosPageFragment.Radio {
            // The type name comes first, and then CoverShareItemAdapter.read gets the same reader
            // for the radio's preview fields.
            val typename = readTypename(reader, customScalarAdapters)
            return MixRadiosPageFragment.Radio(typename, CoverShareItemAdapter.read(reader, customScalarAdapters))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MixRadiosPageFragment.Radio) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            CoverShareItemAdapter.write(writer, customScalarAdapters, value.ralriNorPreviewFragment)
        }
    }
}
