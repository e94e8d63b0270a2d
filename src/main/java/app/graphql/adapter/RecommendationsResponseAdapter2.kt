/*
 * Reads and writes RecommendationsPageMe, whose only field recommendations is handled by
 * RecommendationsWrapperAdapter through Adapters.c. d collects the field until C0 returns
 * something other than 0 and then builds the result. f writes the "recommendations" key before
 * delegating the value.
 */
package app.graphql.adapter

import app.graphql3.RecommendationsPageQuery.RecommendationsPageMe
import app.graphql3.RecommendationsPageQuery.RecommendationsPageRecommendations
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object RecommendationsResponseAdapter2 : Adapter<RecommendationsPageMe> {
    val RESPONSE_NAMES = listOf("recommendations")

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): RecommendationsPageMe {
        var recommendations: RecommendationsPageRecommendations? = null

        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> recommendations = Adapters.c(RecommendationsWrapperAdapter).d(reader, customScalarAdapters)
                else -> break
            }
        }

        // recommendations!! throws NullPointerException when the field is absent, so this never
        // builds a RecommendationsPageMe with a null value.
        return RecommendationsPageMe(recommendations!!)
    }

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecommendationsPageMe) {
        writer.J0("recommendations")
        Adapters.c(RecommendationsWrapperAdapter).f(writer, customScalarAdapters, value.recommendations)
    }
}
