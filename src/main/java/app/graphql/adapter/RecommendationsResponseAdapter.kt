package app.graphql.adapter

import app.graphql3.RecommendationPlayQuery

@Suppress("ClassName")
internal object `RecommendationsResponseAdapter` : o8.b_2<Any> {
    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: Any) {
        // value is typed Any, so anything but a RecommendationPlayQuery.Me throws
        // ClassCastException here.
        value as RecommendationPlayQuery.Me
        writer.J0("recommendations")
        o8.d_2.c(RecommendationFieldAdapter).f(writer, customScalarAdapters, value.recommendations)
    }

    val RESPONSE_NAMES: List<String> = listOf("recommendations")

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): Any {
        var recommendations: RecommendationPlayQuery.Recommendations? = null

        while (true) {
          when (reader.C0(RESPONSE_NAMES)) {
            0 -> recommendations = o8.d_2.c(RecommendationFieldAdapter).d(reader, customScalarAdapters)
            else -> break
          }
        }
        // recommendations!! throws NullPointerException when the key never matched.
        return RecommendationPlayQuery.Me(
            recommendations = recommendations!!
        )
    }
}
