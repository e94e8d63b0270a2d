package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql3.LayoutItemPageQuery
import app.json2.JsonReader2
import app.json2.JsonWriter

public object LayoutAdapter : Adapter<LayoutItemPageQuery.LayoutItemPageData> {
  public val RESPONSE_NAMES: List<String> = listOf("layout")

  public override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      LayoutItemPageQuery.LayoutItemPageData {
    var layout: LayoutItemPageQuery.Layout? = null
    while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        // Adapters.c(ItemAdapter) is wrapped in Adapters.b, so layout may stay null and is returned as is,
        // without !!.
        0 -> layout = Adapters.b(Adapters.c(ItemAdapter)).d(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return LayoutItemPageQuery.LayoutItemPageData(
      layout = layout
    )
  }

  public override fun f(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: LayoutItemPageQuery.LayoutItemPageData,
  ) {
    writer.J0("layout")
    // Same nesting as the read, with Adapters.b outside Adapters.c. Keep both sides nested alike.
    Adapters.b(Adapters.c(ItemAdapter)).f(writer, customScalarAdapters,
        value.layout)
  }
}
