/*
 * Reads and writes the Layout of LayoutItemPageQuery, whose single item field is handled by
 * ItemWithTypenameAdapter in an ObjectAdapter given to Adapters.b.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.graphql3.LayoutItemPageQuery
import app.json2.JsonReader2
import app.json2.JsonWriter

public object ItemAdapter : Adapter<LayoutItemPageQuery.Layout> {
  public override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      LayoutItemPageQuery.Layout {
    var item: LayoutItemPageQuery.LayoutItem? = null

    while(true) {
      when(reader.C0(RESPONSE_NAMES)) {
        0 -> item =
            Adapters.b(ObjectAdapter(ItemWithTypenameAdapter, true)).d(reader,
            customScalarAdapters)
        else -> break
      }
    }

    // item has no !! check, so a Layout comes back with a null item when the input never offers
    // that name, and users of Layout have to allow for that.
    return LayoutItemPageQuery.Layout(
      item = item
    )
  }

  public override fun f(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LayoutItemPageQuery.Layout
  ) {
    writer.J0("item")
    Adapters.b(ObjectAdapter(ItemWithTypenameAdapter, true)).f(writer,
        customScalarAdapters, value.item)
  }

  public val RESPONSE_NAMES: List<String> = listOf("item")
}
