/*
 * Converts DaldeNexQuery.DaldeNexRecommendation, an object that carries __typename plus fields
 * read by RecommendationAdapter from the same reader. fromJson takes __typename first, calls
 * promoteName, then hands the reader to RecommendationAdapter. toJson writes __typename and then
 * lets RecommendationAdapter add its fields, without beginning or ending an object itself.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql3.DaldeNexQuery
import app.graphql4.RecommendationAdapter
import app.json2.JsonReader2
import app.json2.JsonWriter
import j9.MiscUtils

object TypedEntityAdapter : Adapter<DaldeNexQuery.DaldeNexRecommendation> {
    val RESPONSE_NAMES: List<String> = MiscUtils.listOfSingle("__typename")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): DaldeNexQuery.DaldeNexRecommendation {
        var __typename: String? = null

        // If selectName returns something other than 0 before __typename has been read, __typename
        // stays null and the !! below throws.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // promoteName must run between the typename loop and the fragment read, and both steps use
        // the same reader.
        reader.promoteName()
        val daldeNexFragment = RecommendationAdapter.fromJson(reader, customScalarAdapters)
        return DaldeNexQuery.DaldeNexRecommendation(
            typename = __typename!!,
            daldeNexFragment = daldeNexFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DaldeNexQuery.DaldeNexRecommendation) {
        writer.writeName("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        RecommendationAdapter.toJson(writer, customScalarAdapters, value.daldeNexFragment)
    }
}
