/*
 * Handles ZenvoTorCategoryPreviewQuery.ZenvoTorCategoryPreviewLiveRadios, whose one field,
 * "category", may be null. d keeps calling reader.C0(RESPONSE_NAMES) and decodes branch 0 through
 * the wrapped TypedContentAdapter until another result ends the loop. f passes "category" to
 * writer.J0 and value.category to the wrapped f.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.graphql3.ZenvoTorCategoryPreviewQuery
import app.json2.JsonReader2
import app.json2.JsonWriter

public object CategoryAdapter :
    Adapter<ZenvoTorCategoryPreviewQuery.ZenvoTorCategoryPreviewLiveRadios> {
  public val RESPONSE_NAMES: List<String> = listOf("category")

  public override
      fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      ZenvoTorCategoryPreviewQuery.ZenvoTorCategoryPreviewLiveRadios {
    var category: ZenvoTorCategoryPreviewQuery.ZenvoTorCategoryPreviewCategory? = null
    while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        // TypedContentAdapter goes through ObjectAdapter with true, then Adapters.b. f uses the identical chain,
        // and the two must stay in step.
        0 -> category = Adapters.b(ObjectAdapter(TypedContentAdapter,
            true)).d(reader, customScalarAdapters)
        else -> break
      }
    }
    // There is no !! here. If branch 0 never ran, category stays null and the result is built with
    // that null.
    return ZenvoTorCategoryPreviewQuery.ZenvoTorCategoryPreviewLiveRadios(
      category = category
    )
  }

  public override fun f(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ZenvoTorCategoryPreviewQuery.ZenvoTorCategoryPreviewLiveRadios,
  ) {
    writer.J0("category")
    Adapters.b(ObjectAdapter(TypedContentAdapter,
        true)).f(writer, customScalarAdapters, value.category)
  }
}
