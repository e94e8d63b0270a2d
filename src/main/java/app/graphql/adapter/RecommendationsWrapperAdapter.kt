/*
 * Converts RecommendationsPageRecommendations, whose required "recommendations" object is decoded
 * by TypedResultAdapter inside an ObjectAdapter whose second argument is true. toJson writes the
 * nested object by hand instead. If the target is already a BufferedJsonWriter, it writes straight
 * into it. Otherwise it builds the object in a fresh buffer and copies the finished tree to the
 * target writer.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.graphql3.RecommendationsPageQuery
import app.json2.BufferedJsonWriter
import app.json2.JsonReader2
import app.json2.JsonWriter
import app.json2.writeValue

object RecommendationsWrapperAdapter : app.graphql2.Adapter<RecommendationsPageQuery.RecommendationsPageRecommendations> {
  val RESPONSE_NAMES = listOf("recommendations")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): RecommendationsPageQuery.RecommendationsPageRecommendations {
    var recommendations: RecommendationsPageQuery.RecommendationsConnection? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> recommendations = ObjectAdapter(TypedResultAdapter, true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If "recommendations" never appeared, the !! throws NullPointerException.
    return RecommendationsPageQuery.RecommendationsPageRecommendations(
        recommendations = recommendations!!
    )
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RecommendationsPageQuery.RecommendationsPageRecommendations
  ) {
    writer.writeName("recommendations")
    val adapter: Adapter<RecommendationsPageQuery.RecommendationsConnection> = TypedResultAdapter
    val recommendations = value.recommendations
    // The object is first collected in a buffered writer unless the writer already is one
    if (writer !is BufferedJsonWriter) {
      val bufferedWriter = BufferedJsonWriter()
      // The adapter call is bracketed by beginObject and endObject so that the buffer holds one
      // complete object, which root() returns. A null root makes the !! throw.
      bufferedWriter.beginObject()
      adapter.toJson(bufferedWriter, customScalarAdapters, recommendations)
      bufferedWriter.endObject()
      val root = bufferedWriter.root()!!
      // writeValue copies the buffered tree into the original writer as the value of the
      // "recommendations" name written above.
      writeValue(writer, root)
    } else {
      // A writer that is already buffered receives the object in place, without creating a second
      // buffer.
      writer.beginObject()
      adapter.toJson(writer, customScalarAdapters, recommendations)
      writer.endObject()
    }
  }
}
