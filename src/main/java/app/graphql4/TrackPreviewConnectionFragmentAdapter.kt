/*
 * Converts a page of tracks between JSON and TrackPreviewConnectionFragment. totalCount goes
 * through IntAdapter, pageInfo goes through TypenameFragmentAdapter2 and is cast to the
 * connection's PageInfo, and items go through one composed adapter that reading and writing share.
 * Reading returns the model as soon as the field loop gives a result outside its three names.
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.IntAdapter
import app.graphql2.StringAdapter
import app.graphql2.list
import app.graphql2.nullable
import app.graphql2.obj
import app.json2.JsonReader2
import app.json2.JsonWriter

/** The fields of TrackPreviewConnectionFragment (totalCount, pageInfo, items), in the object that spreads it. */
object TrackPreviewConnectionFragmentAdapter : Adapter<TrackPreviewConnectionFragment> {
    val RESPONSE_NAMES = listOf("totalCount", "pageInfo", "items")
    /**
     * Built once from ArtistSummaryAdapter with obj(true), list() and nullable(), matching the
     * model's nullable List<Item>, and reused by fromJson and toJson.
     */
    private val items = ArtistSummaryAdapter.obj(true).list().nullable()

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): TrackPreviewConnectionFragment {
        var totalCount: Int? = null
        var pageInfo: TrackPreviewConnectionFragment.PageInfo? = null
        var itemList: List<TrackPreviewConnectionFragment.Item>? = null
        while (true) {
            // Any result other than 0 to 2 builds the model at once: a missing totalCount or
            // pageInfo throws NullPointerException, while a missing items leaves the list null.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
                // The value read is cast to TrackPreviewConnectionFragment.PageInfo, and a result
                // of any other type throws ClassCastException here.
                1 -> pageInfo = TypenameFragmentAdapter2.obj(true).fromJson(reader, customScalarAdapters) as TrackPreviewConnectionFragment.PageInfo
                2 -> itemList = items.fromJson(reader, customScalarAdapters)
                else -> return TrackPreviewConnectionFragment(totalCount!!, pageInfo!!, itemList)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrackPreviewConnectionFragment) {
        writer.name("totalCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
        writer.name("pageInfo")
        TypenameFragmentAdapter2.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
        writer.name("items")
        items.toJson(writer, customScalarAdapters, value.items)
    }
}
