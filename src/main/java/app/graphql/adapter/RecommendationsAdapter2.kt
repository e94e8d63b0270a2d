/*
 * Reads and writes DiscoverRecommendationsPaginationQuery.Recommendations, whose required
 * "recommendations" object is parsed with ObjectAdapter around PlaylistNodeAdapter. On output,
 * PlaylistNodeAdapter writes the nested fields inside a beginObject/endObject pair. They go either
 * into a fresh BufferedJsonWriter, whose root is then written to the target, or straight into the
 * writer when it is already buffered.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.graphql3.DiscoverRecommendationsPaginationQuery
import app.json2.BufferedJsonWriter
import app.json2.JsonReader2
import app.json2.JsonWriter
import app.json2.writeValue
import j9.MiscUtils

internal object RecommendationsAdapter2 : Adapter<DiscoverRecommendationsPaginationQuery.Recommendations> {
  private val RESPONSE_NAMES = MiscUtils.listOfSingle("recommendations")

  override fun fromJson(
    reader: JsonReader2,
    customScalarAdapters: CustomScalarAdapters,
  ): DiscoverRecommendationsPaginationQuery.Recommendations {
    var recommendations: DiscoverRecommendationsPaginationQuery.Recommendations1? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The result is cast to Recommendations1, and a value of any other type throws
        // ClassCastException here.
        0 -> recommendations = ObjectAdapter(PlaylistNodeAdapter, true).fromJson(reader, customScalarAdapters) as DiscoverRecommendationsPaginationQuery.Recommendations1
        else -> break
      }
    }
    // A missing "recommendations" field leaves the variable null, so the !! throws
    // NullPointerException.
    return DiscoverRecommendationsPaginationQuery.Recommendations(
      recommendations!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DiscoverRecommendationsPaginationQuery.Recommendations,
  ) {
    writer.writeName("recommendations")
    val recommendations = value.recommendations
    // Writes the object through an in-memory buffer unless the writer already is one
    if (writer !is BufferedJsonWriter) {
      val bufferedWriter = BufferedJsonWriter()
      bufferedWriter.beginObject()
      PlaylistNodeAdapter.toJson(bufferedWriter, customScalarAdapters, recommendations)
      bufferedWriter.endObject()
      val root = bufferedWriter.root()
      // root!! throws NullPointerException if the buffer yielded no root.
      writer.writeValue(root!!)
    } else {
      writer.beginObject()
      PlaylistNodeAdapter.toJson(writer, customScalarAdapters, recommendations)
      writer.endObject()
    }
  }
}
