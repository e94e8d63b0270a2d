package app.graphql.adapter

import app.graphql2.b_2
import app.graphql2.d_2
import app.graphql2.o_2
import app.graphql2.y_2
import app.graphql3.ZenvoTorCategoryPreviewQuery
import app.json2.e_2
import app.json2.f

/**
 * This has a single optional field: category may be null, so the result is built without !!.
 */
public object CategoryAdapter :
    b_2<ZenvoTorCategoryPreviewQuery.ZenvoTorCategoryPreviewLiveRadios> {
  public val RESPONSE_NAMES: List<String> = listOf("category")

  public override
      fun d(reader: e_2, customScalarAdapters: o_2):
      ZenvoTorCategoryPreviewQuery.ZenvoTorCategoryPreviewLiveRadios {
    var category: ZenvoTorCategoryPreviewQuery.ZenvoTorCategoryPreviewCategory? = null
    while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        // TypedContentAdapter goes through y_2 with true, then d_2.b. f uses the identical chain,
        // and the two must stay in step.
        0 -> category = d_2.b(y_2(TypedContentAdapter,
            true)).d(reader, customScalarAdapters)
        else -> break
      }
    }
    // If "category" never appears, the returned object carries null rather than failing.
    return ZenvoTorCategoryPreviewQuery.ZenvoTorCategoryPreviewLiveRadios(
      category = category
    )
  }

  public override fun f(
    writer: f,
    customScalarAdapters: o_2,
    value: ZenvoTorCategoryPreviewQuery.ZenvoTorCategoryPreviewLiveRadios,
  ) {
    writer.J0("category")
    d_2.b(y_2(TypedContentAdapter,
        true)).f(writer, customScalarAdapters, value.category)
  }
}
