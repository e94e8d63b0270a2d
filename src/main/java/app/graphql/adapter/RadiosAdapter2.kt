/*
 * Converts a Category of ZenvoTorCategoryLiveRadiosPaginationQuery to and from JSON through one
 * required radios value, handled by ObjectAdapter(TypedNodeAdapter7, true). d takes radios on each
 * 0 result from reader.C0, stops on any other result and then builds the Category. f passes
 * "radios" to writer.J0 and then writes the value.
 */
package app.graphql.adapter

import app.graphql3.ZenvoTorCategoryLiveRadiosPaginationQuery
import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.json2.JsonReader2
import app.json2.JsonWriter

object RadiosAdapter2 : Adapter<ZenvoTorCategoryLiveRadiosPaginationQuery.Category> {
    val RESPONSE_NAMES = listOf("radios")
    
    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ZenvoTorCategoryLiveRadiosPaginationQuery.Category {
        // Null until a 0 result arrives; with two such results the later read replaces the earlier
        // one.
        var radios: ZenvoTorCategoryLiveRadiosPaginationQuery.Radios? = null
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                // radios uses ObjectAdapter with TypedNodeAdapter7 and true. f builds the identical
                // adapter, and the two must stay in step.
                0 -> radios = ObjectAdapter(TypedNodeAdapter7, true).d(reader, customScalarAdapters) as ZenvoTorCategoryLiveRadiosPaginationQuery.Radios
                else -> break
            }
        }
        
        // radios!! throws a NullPointerException when radios was never read.
        return ZenvoTorCategoryLiveRadiosPaginationQuery.Category(
            radios = radios!!
        )
    }

    override fun f(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ZenvoTorCategoryLiveRadiosPaginationQuery.Category
    ) {
        writer.J0("radios")
        // A new ObjectAdapter is built on each call; no adapter instance is kept between calls.
        ObjectAdapter(TypedNodeAdapter7, true).f(writer, customScalarAdapters, value.radios)
    }
}
