/*
 * Converts a RecommendationPreviewConnection (an optional count, required page info and an
 * optional item list) to and from fields of the enclosing object. Items go through ItemAdapter. On
 * reading, it takes each item's __typename and then reads the same item as a recommendation
 * preview through CoverSubtitleAdapter. On writing, it leaves the item entirely to
 * CoverSubtitleAdapter.
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.NullableIntAdapter
import app.graphql2.StringAdapter
import app.graphql2.list
import app.graphql2.nullable
import app.graphql2.obj
import app.json2.JsonReader2
import app.json2.JsonWriter

/**
 * The fields of RecommendationPreviewConnectionFragment (totalCount, pageInfo, items), in the
 * object that spreads it; each item is read again as a RecommendationPreviewFragment.
 */
object ChildLinkAdapter : Adapter<RecommendationPreviewConnection> {
    val RESPONSE_NAMES = listOf("totalCount", "pageInfo", "items")
    /**
     * Built once for both directions. It applies ItemAdapter to each element as an object, inside
     * a list that may itself be null.
     */
    private val items = ItemAdapter.obj(true).list().nullable()

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): RecommendationPreviewConnection {
        var totalCount: Int? = null
        var pageInfo: RecommendationPreviewConnection.DaldeNexInfo? = null
        var itemList: List<RecommendationPreviewConnection.RecommendationItem>? = null
        while (true) {
            // totalCount is read as a nullable Int and kept without !!, so pageInfo is the only
            // required field. A missing pageInfo throws when the loop ends.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> totalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                1 -> pageInfo = PreviewFragmentAdapter2.obj(true).fromJson(reader, customScalarAdapters)
                2 -> itemList = items.fromJson(reader, customScalarAdapters)
                else -> return RecommendationPreviewConnection(totalCount, pageInfo!!, itemList)
            }
        }
    }

    /**
     * Writes in RESPONSE_NAMES order, passing null values to the same nullable adapters that
     * fromJson uses.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecommendationPreviewConnection) {
        writer.name("totalCount")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
        writer.name("pageInfo")
        PreviewFragmentAdapter2.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
        writer.name("items")
        items.toJson(writer, customScalarAdapters, value.items)
    }

    private object ItemAdapter : Adapter<RecommendationPreviewConnection.RecommendationItem> {
        /**
         * The typename comes first from readTypename, then CoverSubtitleAdapter reads the preview
         * from the same reader.
         */
        override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): RecommendationPreviewConnection.RecommendationItem {
            val typename = readTypename(reader, customScalarAdapters)
            return RecommendationPreviewConnection.RecommendationItem(typename, CoverSubtitleAdapter.fromJson(reader, customScalarAdapters))
        }

        /**
         * Only CoverSubtitleAdapter writes here; the item's typename field is not passed to the
         * writer.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecommendationPreviewConnection.RecommendationItem) {
            CoverSubtitleAdapter.toJson(writer, customScalarAdapters, value.recommendationPreviewFragment)
        }
    }
}
