/*
 * Maps ZenvoTorCategoryLinkQuery.Data to and from JSON. It handles the field name "liveRadios"
 * itself and passes the value to the adapter that CategoryAdapter4.obj(false) returns. Neither
 * direction opens or closes a JSON object.
 */
package app.graphql.adapter

import app.graphql3.ZenvoTorCategoryLinkQuery
import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader
import app.json2.JsonWriter
import app.graphql2.obj

/**
 * Reads and writes the "liveRadios" root field of ZenvoTorCategoryLinkQuery.
 */
object LiveRadiosDataAdapter : Adapter<ZenvoTorCategoryLinkQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("liveRadios")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZenvoTorCategoryLinkQuery.Data {
        var liveRadios: ZenvoTorCategoryLinkQuery.LiveRadios? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> liveRadios = CategoryAdapter4.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // liveRadios stays null unless selectName returned 0 at least once, and then the !! throws
        // NullPointerException. With repeated keys, the last value is kept.
        return ZenvoTorCategoryLinkQuery.Data(liveRadios!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZenvoTorCategoryLinkQuery.Data) {
        writer.name("liveRadios")
        CategoryAdapter4.obj(false).toJson(writer, customScalarAdapters, value.liveRadios)
    }
}
