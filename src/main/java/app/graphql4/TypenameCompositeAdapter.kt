/*
 * Combines three parts of one JSON object into LayoutItemPageFragment: __typename, the link fields
 * read by LayoutItemLinkAdapter, and the "content" field read by ContentAdapter. toJson writes
 * them back into the current object in that same order.
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter
import j9.MiscUtils

object TypenameCompositeAdapter : Adapter<LayoutItemPageFragment> {
  val RESPONSE_NAMES = MiscUtils.listOfSingle("__typename")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): LayoutItemPageFragment {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Each of the two delegated reads is preceded by its own promoteName call, once before
    // LayoutItemLinkAdapter and again before ContentAdapter.
    reader.promoteName()
   val link = LayoutItemLinkAdapter.fromJson(reader, customScalarAdapters)
    reader.promoteName()
   val contentModels = ContentAdapter.fromJson(reader, customScalarAdapters)
    // Only __typename is forced with !!, since ContentAdapter itself returns FragmentModels(null)
    // for a missing "content".
    return LayoutItemPageFragment(typename!!, link, contentModels)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LayoutItemPageFragment) {

    writer.writeName("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    LayoutItemLinkAdapter.RESPONSE_NAMES
    LayoutItemLinkAdapter.toJson(writer, customScalarAdapters, value.layoutItemLinkFragment)
    ContentAdapter.RESPONSE_NAMES
    ContentAdapter.toJson(writer, customScalarAdapters, value.layoutItemContentFragment)
  }
}
