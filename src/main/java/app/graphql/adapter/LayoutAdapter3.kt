/*
 * Converts LayoutPageLinkQuery.Data, whose single "layout" field is optional, between objects and
 * JSON. In both directions the field passes through ObjectAdapter around TypenameTrackAdapter,
 * inside Adapters.nullable.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.graphql3.LayoutPageLinkQuery
import app.json2.JsonReader2
import app.json2.JsonWriter
import j9.MiscUtils

internal object LayoutAdapter3 : Adapter<LayoutPageLinkQuery.Data> {
  private val RESPONSE_NAMES = MiscUtils.listOfSingle("layout")

  override fun fromJson(
    reader: JsonReader2,
    customScalarAdapters: CustomScalarAdapters,
  ): LayoutPageLinkQuery.Data {
    // Left null when "layout" is absent or null, and passed to Data without !!, so neither case
    // throws; toJson writes the "layout" name in every case and leaves a null value to
    // Adapters.nullable.
    var layout: LayoutPageLinkQuery.Layout? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> layout = Adapters.nullable(ObjectAdapter(TypenameTrackAdapter, true))
            .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return LayoutPageLinkQuery.Data(
      layout)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: LayoutPageLinkQuery.Data,
  ) {
    writer.writeName("layout")
    Adapters.nullable(ObjectAdapter(TypenameTrackAdapter, true)).toJson(writer, customScalarAdapters,
            value.layout)
  }
}
