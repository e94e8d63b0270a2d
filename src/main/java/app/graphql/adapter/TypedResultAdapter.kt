/*
 * Converts RecommendationsPageQuery.AsRecommendationsConnection, which is a __typename plus a
 * fragment handled by ChildLinkAdapter. fromJson collects __typename, calls promoteName, and then
 * lets ChildLinkAdapter.read consume the same reader. toJson writes __typename and then
 * ChildLinkAdapter.write adds its fields to the object the caller has opened.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql4.ChildLinkAdapter
import app.json2.JsonReader2
import app.json2.JsonWriter
import app.graphql3.RecommendationsPageQuery
import j9.MiscUtils

object TypedResultAdapter : Adapter<RecommendationsPageQuery.AsRecommendationsConnection> {

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): RecommendationsPageQuery.AsRecommendationsConnection {
        var typeName: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typeName = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // This call stays between the name loop and ChildLinkAdapter.read, because that read picks
        // up this same reader afterwards.
        reader.promoteName()
        // typeName!! is evaluated before the fragment read, so a response lacking __typename
        // throws NullPointerException without reading the fragment.
        return RecommendationsPageQuery.AsRecommendationsConnection(
            __typename = typeName!!,
            recommendationPreviewConnectionFragment = ChildLinkAdapter.read(reader, customScalarAdapters)
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecommendationsPageQuery.AsRecommendationsConnection) {
        writer.writeName("__typename")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No beginObject or endObject here; the fragment's fields follow __typename inside the
        // caller's object.
        ChildLinkAdapter.write(writer, customScalarAdapters, value.recommendationPreviewConnectionFragment)
    }

    val RESPONSE_NAMES: List<String> = MiscUtils.listOfSingle("__typename")
}
