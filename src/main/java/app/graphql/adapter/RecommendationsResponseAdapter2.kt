package app.graphql.adapter

import app.graphql3.RecommendationsPageQuery.RecommendationsPageMe
import app.graphql3.RecommendationsPageQuery.RecommendationsPageRecommendations

object RecommendationsResponseAdapter2 : o8.b_2<RecommendationsPageMe> {
    val RESPONSE_NAMES = listOf("recommendations")

    /**
     * Only index 0 assigns a value; any other result stops reading, and recommendations stays null
     * until it is checked below.
     */
    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): RecommendationsPageMe {
        var recommendations: RecommendationsPageRecommendations? = null

        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> recommendations = o8.d_2.c(RecommendationsWrapperAdapter).d(reader, customScalarAdapters)
                else -> break
            }
        }

        // A response without recommendations throws NullPointerException here instead of yielding
        // a partial RecommendationsPageMe.
        return RecommendationsPageMe(recommendations!!)
    }

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: RecommendationsPageMe) {
        writer.J0("recommendations")
        o8.d_2.c(RecommendationsWrapperAdapter).f(writer, customScalarAdapters, value.recommendations)
    }
}
