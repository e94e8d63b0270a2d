/*
 * Converts RecommendationLinkQuery.Recommendation to and from JSON as a __typename string plus a
 * fragment. IdTitleTypenameAdapter handles the fragment, with read used for reading and write used
 * for writing.
 */
package app.graphql.adapter

import app.graphql3.RecommendationLinkQuery
import app.graphql4.IdTitleTypenameAdapter
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object TypedPlaylistItemAdapter : Adapter<RecommendationLinkQuery.Recommendation> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): RecommendationLinkQuery.Recommendation {
    var _typename: String? = null

    loop@ while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        // Any non-String value for "__typename" makes this cast throw ClassCastException; a
        // repeated key keeps the last value.
        0 -> _typename = Adapters.a.d(reader, customScalarAdapters) as String
        else -> break@loop
      }
    }

    reader.l()
    // reader.l() comes first, and then IdTitleTypenameAdapter.read consumes the fragment from the
    // same reader.
    val recommendationLinkFragment = IdTitleTypenameAdapter.read(reader, customScalarAdapters)

    // The !! requires __typename: if it is missing, NullPointerException is thrown even though the
    // fragment was read.
    return RecommendationLinkQuery.Recommendation(
      __typename = _typename!!, 
      recommendationLinkFragment = recommendationLinkFragment
    )
  }

  override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecommendationLinkQuery.Recommendation) {
    writer.J0("__typename")
    Adapters.a.f(writer, customScalarAdapters, value.__typename)

    IdTitleTypenameAdapter.FIELD_NAMES
    // The fragment is written into the same writer directly after __typename, with no object
    // boundary here.
    IdTitleTypenameAdapter.write(writer, customScalarAdapters, value.recommendationLinkFragment)
  }
}
