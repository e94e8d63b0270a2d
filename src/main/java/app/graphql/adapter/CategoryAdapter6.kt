/*
 * Converts ZenvoTorCategoryPageQuery.LiveRadios, which holds one optional category object. That
 * object is read and written by ItemNodeAdapter through ObjectAdapter inside a nullable wrapper.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters.nullable
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.graphql3.ZenvoTorCategoryPageQuery
import app.json2.JsonReader2
import app.json2.JsonWriter

object CategoryAdapter6: Adapter<ZenvoTorCategoryPageQuery.LiveRadios> {
    val RESPONSE_NAMES = listOf("category")
    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters
    ): ZenvoTorCategoryPageQuery.LiveRadios {
        // This field is optional. If the key never appears, category stays null and is passed on
        // with no !! check.
        var category: ZenvoTorCategoryPageQuery.Category? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> category = nullable(ObjectAdapter(ItemNodeAdapter, true)).fromJson(reader, customScalarAdapters) 
                else -> break
            }
        }
        return ZenvoTorCategoryPageQuery.LiveRadios(
            category = category
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZenvoTorCategoryPageQuery.LiveRadios) {
        // The key is always written, even when value.category is null. Null values are left to the
        // nullable wrapper.
        writer.writeName("category")
        nullable(ObjectAdapter(ItemNodeAdapter, true)).toJson(writer, customScalarAdapters, value.category)
    }
}
