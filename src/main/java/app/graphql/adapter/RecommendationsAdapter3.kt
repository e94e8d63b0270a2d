/*
 * Converts the "Me" object of RecommendationContentPaginationQuery, which must contain a
 * "recommendations" object. RecommendationAdapter4 handles that object through its obj() extension
 * on both the read and the write path. The loop ends when selectName returns anything but 0.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.obj
import app.graphql2.CustomScalarAdapters
import app.graphql3.RecommendationContentPaginationQuery
import app.json2.JsonReader2
import app.json2.JsonWriter

object RecommendationsAdapter3 : Adapter<RecommendationContentPaginationQuery.Me> {
  val RESPONSE_NAMES = listOf("recommendations")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
          RecommendationContentPaginationQuery.Me {
      var recommendations: RecommendationContentPaginationQuery.Recommendations? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            recommendations = RecommendationAdapter4.obj().fromJson(reader,
                        customScalarAdapters)
          }
          else -> break
        }
      }
      // The value is passed by position, so it fills the first constructor parameter of Me. If the
      // key was absent, the !! throws NullPointerException.
      return RecommendationContentPaginationQuery.Me(
        recommendations!!
      )

  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
  RecommendationContentPaginationQuery.Me) {
    writer.writeName("recommendations")
    // This writes the name and nested object only. The outer object belongs to the caller.
    RecommendationAdapter4.obj().toJson(writer, customScalarAdapters, value.recommendations)
  }
}
