package app.graphql.adapter

import app.graphql2.b_2
import app.graphql2.d_2
import app.graphql2.o_2
import app.graphql2.y_2
import app.graphql3.LayoutItemPageQuery
import app.json2.e_2
import app.json2.f

public object ItemAdapter : b_2<LayoutItemPageQuery.Layout> {
  public override fun d(reader: e_2, customScalarAdapters: o_2):
      LayoutItemPageQuery.Layout {
    var item: LayoutItemPageQuery.LayoutItem? = null

    while(true) {
      // Branch 0 stands for "item", the only entry in RESPONSE_NAMES; any other result stops
      // reading.
      when(reader.C0(RESPONSE_NAMES)) {
        0 -> item =
            d_2.b(y_2(ItemWithTypenameAdapter, true)).d(reader,
            customScalarAdapters)
        else -> break
      }
    }

    // item is nullable, so a response without "item" builds a Layout with null instead of failing.
    return LayoutItemPageQuery.Layout(
      item = item
    )
  }

  public override fun f(
    writer: f,
    customScalarAdapters: o_2,
    `value`: LayoutItemPageQuery.Layout
  ) {
    writer.J0("item")
    d_2.b(y_2(ItemWithTypenameAdapter, true)).f(writer,
        customScalarAdapters, value.item)
  }

  public val RESPONSE_NAMES: List<String> = listOf("item")
}
