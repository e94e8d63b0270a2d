/*
 * Reads and writes an Item as __typename plus its itemFragment, passing the same reader or writer
 * to ItemFragmentAdapter after the __typename step.
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object ItemTypenameAdapter : Adapter<Item> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Item {
    var __typename: String? = null
    while (true) {
      // Index 0 is "__typename"; any other result ends the loop, and checkNotNull below then
      // rejects a response that never supplied it.
      when (reader.C0(RESPONSE_NAMES)) {
        0 -> {
          __typename = Adapters.a.d(reader, customScalarAdapters)
        }
        else -> break
      }
    }
    reader.l()
    val itemFragment = ItemFragmentAdapter.d(reader, customScalarAdapters)
    return Item(
      __typename = checkNotNull(__typename),
      itemFragment = itemFragment
    )
  }

  override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Item) {
    writer.J0("__typename")
    Adapters.a.f(writer, customScalarAdapters, value.__typename)
    ItemFragmentAdapter.f(writer, customScalarAdapters, value.itemFragment)
  }
}
