/*
 * Converts ZenvoTorZenvoTorCategoryLinkQuery.Radio to and from JSON; its only field is a required
 * category object. Reading loops over names and hands the category value to ProfileNodeAdapter
 * through an ObjectAdapter. Writing emits the category key and then the nested object, building
 * that object in a BufferedJsonWriter first unless the target writer already is one.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.json2.BufferedJsonWriter
import app.json2.JsonReader2
import app.json2.JsonWriter
import app.json2.writeValue
import app.graphql3.ZenvoTorZenvoTorCategoryLinkQuery
import j9.MiscUtils

object CategoryAdapter3 : Adapter<ZenvoTorZenvoTorCategoryLinkQuery.Radio> {

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ZenvoTorZenvoTorCategoryLinkQuery.Radio {
        var category: ZenvoTorZenvoTorCategoryLinkQuery.Category? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> category = ObjectAdapter(ProfileNodeAdapter, true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // category!! throws NullPointerException when the category key never matched, since
        // nothing else assigns the variable.
        return ZenvoTorZenvoTorCategoryLinkQuery.Radio(
            category = category!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZenvoTorZenvoTorCategoryLinkQuery.Radio) {
        writer.writeName("category")
        val category = value.category
        // Other writers get the object buffered first and then written as a whole value
        if (writer !is BufferedJsonWriter) {
            val bufferedWriter = BufferedJsonWriter()
            // Wrapping the fields in beginObject and endObject makes root() one complete object,
            // which writeValue copies into the target; root()!! throws if nothing was recorded.
            bufferedWriter.beginObject()
            ProfileNodeAdapter.toJson(bufferedWriter, customScalarAdapters, category)
            bufferedWriter.endObject()
            val root = bufferedWriter.root()!!
            writeValue(writer, root)
        } else {
            writer.beginObject()
            ProfileNodeAdapter.toJson(writer, customScalarAdapters, category)
            writer.endObject()
        }
    }

    /**
     * A single-entry list, so selectName can match only index 0, and any other result ends the
     * read loop.
     */
    val RESPONSE_NAMES: List<String> = MiscUtils.listOfSingle("category")
}
