/*
 * Maps the single nullable "content" field between JSON and FragmentModels, with a
 * nullable-wrapped LayoutItemContentAdapter handling the nested object in both directions.
 * TypenameCompositeAdapter calls it for the content part of a layout item page.
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.json2.JsonReader2
import app.json2.JsonWriter
import j9.MiscUtils

object ContentAdapter : Adapter<FragmentModels> {
  val RESPONSE_NAMES = MiscUtils.listOfSingle("content")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): FragmentModels {
    var content: FragmentModels.LayoutItemContent? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> content =
          Adapters.nullable(ObjectAdapter(LayoutItemContentAdapter, true)).fromJson(reader, customScalarAdapters) as FragmentModels.LayoutItemContent?
        else -> break
      }
    }
    // Unlike the required fields in the other adapters here, a missing "content" field yields
    // FragmentModels(null) without throwing.
    return FragmentModels(content)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FragmentModels) {
    writer.writeName("content")
    Adapters.nullable(ObjectAdapter(LayoutItemContentAdapter, true)).toJson(writer, customScalarAdapters, value.content)
  }
}
