/*
 * Converts ZenvoTorCategoryPageQuery.ZenvoTorCategoryPageData to and from JSON. Its single
 * "liveRadios" key is delegated to CategoryAdapter6 through Adapters.c, and both reading and
 * writing use that same chain.
 */
package app.graphql.adapter

import app.graphql3.ZenvoTorCategoryPageQuery
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object LiveRadiosDataAdapter2 : Adapter<ZenvoTorCategoryPageQuery.ZenvoTorCategoryPageData> {
  val RESPONSE_NAMES = listOf("liveRadios")

  override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ZenvoTorCategoryPageQuery.ZenvoTorCategoryPageData {
    var _liveRadios: ZenvoTorCategoryPageQuery.LiveRadios? = null

    // The loop reads "liveRadios" each time reader.C0 returns 0, with later values overwriting
    // earlier ones, and stops on any other result.
    loop@ while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        0 -> _liveRadios = Adapters.c(CategoryAdapter6).d(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // The !! makes "liveRadios" required: a missing key throws NullPointerException.
    return ZenvoTorCategoryPageQuery.ZenvoTorCategoryPageData(
      liveRadios = _liveRadios!!
    )
  }

  override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZenvoTorCategoryPageQuery.ZenvoTorCategoryPageData) {
    writer.J0("liveRadios")
    Adapters.c(CategoryAdapter6).f(writer, customScalarAdapters, value.liveRadios)
  }
}
