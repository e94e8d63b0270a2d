/*
 * Reads and writes a layout group item as its __typename followed by the LayoutItemSectionFragment
 * fields, which ContentSectionAdapter handles on the same reader or writer. Writing emits the two
 * parts in the same order that reading consumes them.
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

/** An item of a layout page's group: its __typename, then the same object read again as its LayoutItemSectionFragment. */
object EntityTypenameAdapter : Adapter<LayoutItemSectionConnectionFragment.Item> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): LayoutItemSectionConnectionFragment.Item {
    var __typename: String? = null
    while (true) {
      // Only index 0, "__typename", is taken here; any other result ends the loop, and the section
      // fields are then read by ContentSectionAdapter after l().
      when (reader.C0(RESPONSE_NAMES)) {
        0 -> {
          __typename = Adapters.a.d(reader, customScalarAdapters)
        }
        else -> break
      }
    }
    reader.l()
    val contentSection = ContentSectionAdapter.fromJson(reader, customScalarAdapters)
    // A missing __typename throws IllegalStateException from checkNotNull, after the section has
    // already been read.
    return LayoutItemSectionConnectionFragment.Item(
      __typename = checkNotNull(__typename),
      layoutItemSectionFragment = contentSection
    )
  }

  override fun f(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: LayoutItemSectionConnectionFragment.Item
  ) {
    writer.J0("__typename")
    Adapters.a.f(writer, customScalarAdapters, value.__typename)
    ContentSectionAdapter.toJson(writer, customScalarAdapters, value.layoutItemSectionFragment)
  }
}
