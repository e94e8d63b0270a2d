/*
 * Maps LayoutPageQuery.LayoutPageData to and from JSON; its single field, layout, is an optional
 * nested object that is delegated to TypedTrackFragmentAdapter inside ObjectAdapter and
 * Adapters.nullable.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.json2.JsonReader2
import app.json2.JsonWriter
import app.graphql3.LayoutPageQuery
import j9.MiscUtils

object LayoutAdapter4 : Adapter<LayoutPageQuery.LayoutPageData> {

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): LayoutPageQuery.LayoutPageData {
        var layout: LayoutPageQuery.LayoutPageLayout? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> layout = Adapters.nullable(ObjectAdapter(TypedTrackFragmentAdapter, true)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // There is no !! here, so when the layout key never appears the result is built with
        // layout left null.
        return LayoutPageQuery.LayoutPageData(
            layout = layout
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LayoutPageQuery.LayoutPageData) {
        writer.writeName("layout")
        // The layout key is written even when the value is null, and the nullable wrapper handles
        // that case.
        Adapters.nullable(ObjectAdapter(TypedTrackFragmentAdapter, true)).toJson(writer, customScalarAdapters, value.layout)
    }

    val RESPONSE_NAMES: List<String> = MiscUtils.listOfSingle("layout")
}
