/*
 * Reads and writes IdTitle as a JSON object with string "id" and "title" fields; toJson always
 * writes both names, in that order.
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object IdTitleAdapter5: Adapter<IdTitle> {

    val KEYS = listOf("id", "title")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): IdTitle {
        var id: String? = null
        var title: String? = null
        // Index 0 fills id and index 1 fills title; any other result from selectName ends the
        // loop.
        attributes@ while (true) {
            when (reader.selectName(KEYS)) {
                0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> title = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@attributes
            }
        }
        // Either !! throws a NullPointerException if its field was missing, so the JSON must
        // contain both keys.
        return IdTitle(id!!, title!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IdTitle) {
        writer.writeName("id")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.writeName("title")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
}
