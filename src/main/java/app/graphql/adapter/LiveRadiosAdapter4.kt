/*
 * Converts the category live radios pagination query's Data to and from JSON, passing its
 * liveRadios field to CategoryAdapter5 wrapped by Adapters.c in both directions.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

/** Reads and writes app.graphql3.ZenvoTorCategoryLiveRadiosPaginationQuery.Data: its fields. */
object LiveRadiosAdapter4 : Adapter<app.graphql3.ZenvoTorCategoryLiveRadiosPaginationQuery.Data> {
    val RESPONSE_NAMES = listOf("liveRadios")

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): app.graphql3.ZenvoTorCategoryLiveRadiosPaginationQuery.Data {
        var liveRadios: app.graphql3.ZenvoTorCategoryLiveRadiosPaginationQuery.LiveRadios? = null
        while (true) {
            // Only result 0, liveRadios, is read; a repeated key replaces the earlier value, and
            // any other result stops the loop.
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> liveRadios = Adapters.c(app.graphql.adapter.CategoryAdapter5, true).d(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response with no liveRadios key makes !! throw NullPointerException instead of
        // returning Data.
        return app.graphql3.ZenvoTorCategoryLiveRadiosPaginationQuery.Data(liveRadios = liveRadios!!)
    }

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.graphql3.ZenvoTorCategoryLiveRadiosPaginationQuery.Data) {
        writer.J0("liveRadios")
        Adapters.c(app.graphql.adapter.CategoryAdapter5, true).f(writer, customScalarAdapters, value.liveRadios)
    }
}
