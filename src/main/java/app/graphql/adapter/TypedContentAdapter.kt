/*
 * Converts the category of ZenvoTorCategoryPreviewQuery to and from JSON, with one JSON object
 * shared by two readers. This adapter takes __typename, and ZenvoTorCategoryPreviewFragmentAdapter
 * reads the fragment after a rewind.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql3.ZenvoTorCategoryPreviewQuery.ZenvoTorCategoryPreviewCategory
import app.graphql4.ZenvoTorCategoryPreviewFragmentAdapter
import app.json2.JsonReader2
import app.json2.JsonWriter

/** Reads and writes the category preview's category: __typename, then its preview fragment from the same object. */
object TypedContentAdapter : Adapter<ZenvoTorCategoryPreviewCategory> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ZenvoTorCategoryPreviewCategory {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewinding lets the fragment adapter see fields that the __typename loop already moved past.
    reader.rewind()
    val fragment = ZenvoTorCategoryPreviewFragmentAdapter.fromJson(reader, customScalarAdapters)
    // typename!! throws if the object had no __typename key.
    return ZenvoTorCategoryPreviewCategory(typename!!, fragment)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZenvoTorCategoryPreviewCategory) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    // The fragment's fields follow __typename in the same object, so toJson writes one flat object
    // rather than a nested one.
    ZenvoTorCategoryPreviewFragmentAdapter.toJson(writer, customScalarAdapters, value.zenvoTorCategoryPreviewFragment)
  }
}
