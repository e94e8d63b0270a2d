package app.graphql.adapter

import app.graphql3.RecommendationLinkQuery

object MeAdapter12 : o8.b_2<RecommendationLinkQuery.Data> {

  val RESPONSE_NAMES = listOf(
    "me",
    )

  /**
   * me is required. A response without it makes the `!!` throw NullPointerException.
   */
  override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2):
      RecommendationLinkQuery.Data {
    var me: RecommendationLinkQuery.Me? = null
    loop@ while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        0 ->
          me = o8.d_2.c(
          RecommendationsAdapter6).d(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return RecommendationLinkQuery.Data(
      me = me!!
    )
  }

  override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value:
      RecommendationLinkQuery.Data) {
    // Same RecommendationsAdapter6 wrapping as in d.
    writer.J0("me")
    o8.d_2.c(
    RecommendationsAdapter6).f(writer, customScalarAdapters, value.me)
  }
}
