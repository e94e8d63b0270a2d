package app.graphql.adapter

import app.graphql2.b_2
import app.graphql2.d_2
import app.graphql2.o_2
import app.graphql3.LayoutItemPageQuery
import app.json2.e_2
import app.json2.f

public object LayoutAdapter : b_2<LayoutItemPageQuery.LayoutItemPageData> {
  public val RESPONSE_NAMES: List<String> = listOf("layout")

  public override fun d(reader: e_2, customScalarAdapters: o_2):
      LayoutItemPageQuery.LayoutItemPageData {
    var layout: LayoutItemPageQuery.Layout? = null
    while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        // d_2.c(ItemAdapter) is wrapped in d_2.b, so layout may stay null and is returned as is,
        // without !!.
        0 -> layout = d_2.b(d_2.c(ItemAdapter)).d(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return LayoutItemPageQuery.LayoutItemPageData(
      layout = layout
    )
  }

  public override fun f(
    writer: f,
    customScalarAdapters: o_2,
    value: LayoutItemPageQuery.LayoutItemPageData,
  ) {
    writer.J0("layout")
    // Same nesting as the read, with d_2.b outside d_2.c. Keep both sides nested alike.
    d_2.b(d_2.c(ItemAdapter)).f(writer, customScalarAdapters,
        value.layout)
  }
}
