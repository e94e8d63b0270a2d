/*
 * Converts BelroFenPageQuery.PlaylistCategories through one key, belroFen, and delegates the
 * nested object to TypedCatalogItemAdapter wrapped in ObjectAdapter and Adapters.b. d loops over
 * C0 results before building the result, and f passes J0 the same key name before the nested
 * value.
 */
package app.graphql.adapter

import app.graphql3.BelroFenPageQuery
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.json2.JsonReader2
import app.json2.JsonWriter

/**
 * belroFen is nullable, so the return has no `!!`. It stays null when the key is absent.
 */
public object BelroFenAdapter : Adapter<BelroFenPageQuery.PlaylistCategories> {
  public val RESPONSE_NAMES: List<String> = listOf("belroFen")

  public override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): BelroFenPageQuery.PlaylistCategories {
    var belroFen: BelroFenPageQuery.BelroFen? = null
    while (true) {
      // RESPONSE_NAMES has a single entry, so 0 is the only handled result; any other value ends
      // the loop.
      when (reader.C0(RESPONSE_NAMES)) {
        0 -> belroFen = Adapters.b(ObjectAdapter(TypedCatalogItemAdapter, true)).d(reader,
            customScalarAdapters)
          else -> break
      }
    }
    return BelroFenPageQuery.PlaylistCategories(
        belroFen = belroFen
    )
  }

  public override fun f(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BelroFenPageQuery.PlaylistCategories,
  ) {
    // The name given to J0 matches the only RESPONSE_NAMES entry, so d and f use the same key.
    writer.J0("belroFen")
    Adapters.b(ObjectAdapter(TypedCatalogItemAdapter, true)).f(writer, customScalarAdapters,
        value.belroFen)
  }
}
