/*
 * Converts the search albums page data to and from JSON through its single required "search"
 * field, an object handled by ItemTypenameAdapter. Reading goes through an ObjectAdapter wrapper.
 * Writing supplies the braces itself and builds the object in a BufferedJsonWriter unless the
 * writer already is one.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.graphql3.SearchAlbumsPageQuery
import app.json2.BufferedJsonWriter
import app.json2.JsonReader2
import app.json2.JsonWriter
import app.json2.writeValue

object SearchAdapter2 : Adapter<SearchAlbumsPageQuery.SearchAlbumsPageData> {
    val RESPONSE_NAMES =
        listOf("search")

    override fun fromJson(reader: JsonReader2, context: CustomScalarAdapters): SearchAlbumsPageQuery.SearchAlbumsPageData {
        var search: SearchAlbumsPageQuery.SearchAlbumsPageSearch? = null

        // A 0 result reads the search object, overwriting any earlier one; the first other result
        // breaks out.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> search = ObjectAdapter(adapter = ItemTypenameAdapter, logfieldnames = true).fromJson(reader, context)
                else -> break }
        }
        // search!! throws if the field was absent.
        return SearchAlbumsPageQuery.SearchAlbumsPageData(
            search = search!!
        )
    }

    override fun toJson(writer: JsonWriter, context: CustomScalarAdapters, value: SearchAlbumsPageQuery.SearchAlbumsPageData) {

        writer.writeName("search")
        // The object is written through a buffer unless the writer already is one
        if (writer !is BufferedJsonWriter) {
            val bufferedWriter = BufferedJsonWriter()
            bufferedWriter.beginObject()
            // ItemTypenameAdapter writes its fields into the object opened on the line above, so
            // the beginObject and endObject calls must stay around it.
            ItemTypenameAdapter.toJson(bufferedWriter, context, value.search)
            bufferedWriter.endObject()
            val root = bufferedWriter.root()!!
            writer.writeValue(root)
        } else {
            writer.beginObject()
            ItemTypenameAdapter.toJson(writer, context, value.search)
            writer.endObject()
        }
    }
}
