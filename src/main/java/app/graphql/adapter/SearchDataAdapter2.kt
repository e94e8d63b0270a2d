/*
 * Converts SearchTracksPageQuery.Data to and from JSON; its only field is a required search
 * object. Reading hands the search value to TypenameWrapperAdapter through an ObjectAdapter.
 * Writing emits the search key and the nested object, building that object in a BufferedJsonWriter
 * first unless the target already is one.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.json2.BufferedJsonWriter
import app.json2.JsonReader2
import app.json2.JsonWriter
import app.json2.writeValue
import app.graphql3.SearchTracksPageQuery
import j9.MiscUtils

object SearchDataAdapter2 : Adapter<SearchTracksPageQuery.Data> {

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): SearchTracksPageQuery.Data {
        var search: SearchTracksPageQuery.Search? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> search = ObjectAdapter(TypenameWrapperAdapter, true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // search!! throws NullPointerException when the search key never matched, because nothing
        // else assigns the variable.
        return SearchTracksPageQuery.Data(
            search = search!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchTracksPageQuery.Data) {
        writer.writeName("search")
        val search = value.search
        // Other writers get the object buffered first and then written as a whole value
        if (writer !is BufferedJsonWriter) {
            val bufferedWriter = BufferedJsonWriter()
            // beginObject and endObject around the fields make root() a single complete object,
            // which writeValue then copies into the target; root()!! throws if the buffer recorded
            // nothing.
            bufferedWriter.beginObject()
            TypenameWrapperAdapter.toJson(bufferedWriter, customScalarAdapters, search)
            bufferedWriter.endObject()
            val root = bufferedWriter.root()!!
            writeValue(writer, root)
        } else {
            writer.beginObject()
            TypenameWrapperAdapter.toJson(writer, customScalarAdapters, search)
            writer.endObject()
        }
    }

    val RESPONSE_NAMES: List<String> = MiscUtils.listOfSingle("search")
}
