/*
 * Maps RecommendationsPageQuery.RecommendationsPageData to and from JSON through one required
 * field, "me", whose object RecommendationsResponseAdapter2 reads and writes under
 * Adapters.notNull. Parsing stops at the first name outside the one-entry list, and serialization
 * writes only that field.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql3.RecommendationsPageQuery
import app.json2.JsonReader2
import app.json2.JsonWriter
import j9.MiscUtils

internal object MeAdapter6 : Adapter<RecommendationsPageQuery.RecommendationsPageData> {
  private val RESPONSE_NAMES = MiscUtils.listOfSingle("me")

  override fun fromJson(
    reader: JsonReader2,
    customScalarAdapters: CustomScalarAdapters,
  ): RecommendationsPageQuery.RecommendationsPageData {
    // Overwritten on each "me" match, so a repeated name keeps the last value; if nothing matched,
    // the !! below throws NullPointerException.
    var me: RecommendationsPageQuery.RecommendationsPageMe? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> me = Adapters.notNull(RecommendationsResponseAdapter2).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return RecommendationsPageQuery.RecommendationsPageData(
     me!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RecommendationsPageQuery.RecommendationsPageData,
  ) {
    writer.writeName("me")
    Adapters.notNull(RecommendationsResponseAdapter2).toJson(writer, customScalarAdapters, value.me)
  }
}
