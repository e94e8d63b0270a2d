/*
 * Converts Recommendations1 to and from JSON as a __typename string plus
 * recommendationPreviewConnectionFragment, which ChildLinkAdapter reads and writes. fromJson makes
 * a first pass for __typename, rewinds, then lets ChildLinkAdapter read the same object. toJson
 * writes __typename and then hands the writer to ChildLinkAdapter, which adds the fragment's
 * fields to the same object.
 */
package app.graphql.adapter

import app.graphql3.RecommendationsPaginationQuery.Recommendations1
import app.graphql4.ChildLinkAdapter
import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.StringAdapter
import app.json2.JsonReader
import app.json2.JsonWriter

object TypenameWithTrackAdapter : Adapter<Recommendations1> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Recommendations1 {
    var typename: String? = null
    loop@ while (true) {
      // __typename sits at index 0 and is the only field matched here. Any other result ends the
      // loop, and a repeated key keeps the last string.
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> {
          typename = StringAdapter.fromJson(reader, customScalarAdapters)
          continue@loop
        }
        else -> break@loop
      }
    }
    // Rewinding after the loop lets ChildLinkAdapter start from the object's fields rather than
    // from wherever the typename loop stopped.
    reader.rewind()
    val recommendationPreviewConnectionFragment =
        ChildLinkAdapter.read(reader, customScalarAdapters)
    // If __typename never appeared, the !! throws a NullPointerException.
    return Recommendations1(
      __typename = typename!!,
      recommendationPreviewConnectionFragment =
          recommendationPreviewConnectionFragment,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Recommendations1,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // ChildLinkAdapter writes its own field names, so no name is emitted before this call.
    ChildLinkAdapter.write(writer, customScalarAdapters,
        value.recommendationPreviewConnectionFragment)
  }

  val RESPONSE_FIELDS: List<String> = listOf("__typename")
}
