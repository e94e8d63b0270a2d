/*
 * Maps LiveRadios of ZenvoTorCategoryLiveRadiosPaginationQuery to and from JSON. Its one field,
 * category, goes through RadiosAdapter2 wrapped by obj() and nullable(), so category may be null.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.nullable
import app.graphql2.obj
import app.graphql3.ZenvoTorCategoryLiveRadiosPaginationQuery
import app.json2.JsonReader
import app.json2.JsonWriter

object CategoryAdapter5 : Adapter<ZenvoTorCategoryLiveRadiosPaginationQuery.LiveRadios> {

    val RESPONSE_NAMES = listOf("category")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZenvoTorCategoryLiveRadiosPaginationQuery.LiveRadios {
        var category: ZenvoTorCategoryLiveRadiosPaginationQuery.Category? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The nullable() wrapper gives a result of type Category?, which matches the
                // nullable local it is stored in.
                0 -> category = RadiosAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // There is no !! here, so category stays null both when the key is missing and when its
        // value comes back null.
        return ZenvoTorCategoryLiveRadiosPaginationQuery.LiveRadios(category)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZenvoTorCategoryLiveRadiosPaginationQuery.LiveRadios) {
        writer.name("category")
        // The category key is written every time, and value.category, even when null, is passed to
        // the same nullable() adapter used for reading.
        RadiosAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.category)
    }
}
