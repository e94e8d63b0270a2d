/*
 * Maps RecommendationLinkQuery.Data to and from JSON with one required me field, handled by
 * Adapters.c(RecommendationsAdapter6).
 */
package app.graphql.adapter

import app.graphql3.RecommendationLinkQuery
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object MeAdapter12 : Adapter<RecommendationLinkQuery.Data> {

  val RESPONSE_NAMES = listOf(
    "me",
    )

  override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      RecommendationLinkQuery.Data {
    // A repeated 0 result overwrites me, so the last value read is kept.
    var me: RecommendationLinkQuery.Me? = null
    loop@ while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        0 ->
          me = Adapters.c(
          RecommendationsAdapter6).d(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // me!! throws NullPointerException when the loop ends without a 0 result, so a Data is never
    // built without me.
    return RecommendationLinkQuery.Data(
      me = me!!
    )
  }

  override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
      RecommendationLinkQuery.Data) {
    writer.J0("me")
    Adapters.c(
    RecommendationsAdapter6).f(writer, customScalarAdapters, value.me)
  }
}
