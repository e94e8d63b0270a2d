/*
 * Converts ZenvoTorPreviewConnectionFragment to and from JSON by field name. fromJson takes the
 * fields in whatever order the response gives them, and toJson writes all three in a fixed order.
 * Only pageInfo must be present; totalCount and items stay null when they are absent.
 */
package fragment

import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.NullableIntAdapter
import app.graphql2.list
import app.graphql2.nullable
import app.graphql2.obj
import app.graphql4.ItemTypeAdapter
import app.graphql4.PlaylistTrackPreviewConnectionFragment
import app.graphql4.ZenvoTorPreviewConnectionFragment
import app.json2.JsonReader2
import app.json2.JsonWriter

/** The fields of ZenvoTorPreviewConnectionFragment (totalCount, pageInfo, items), in the object that spreads it. */
object ConnectionFragmentAdapter : Adapter<ZenvoTorPreviewConnectionFragment> {
    val RESPONSE_NAMES = listOf("totalCount", "pageInfo", "items")
    /**
     * Built once and used in both directions: a nullable list whose elements are objects read and
     * written by ItemTypeAdapter.
     */
    private val items = ItemTypeAdapter.obj(true).list().nullable()

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ZenvoTorPreviewConnectionFragment {
        var totalCount: Int? = null
        var pageInfo: PlaylistTrackPreviewConnectionFragment.PageInfo? = null
        var itemList: List<ZenvoTorPreviewConnectionFragment.Node>? = null
        while (true) {
            // The position in RESPONSE_NAMES picks the branch: 0 is totalCount, 1 is pageInfo and
            // 2 is items; any other result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> totalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                1 -> pageInfo = app.graphql4.PageInfoAdapter.obj(true).fromJson(reader, customScalarAdapters)
                2 -> itemList = items.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response without pageInfo fails here with a NullPointerException.
        return ZenvoTorPreviewConnectionFragment(totalCount, pageInfo!!, itemList)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZenvoTorPreviewConnectionFragment) {
        writer.name("totalCount")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
        writer.name("pageInfo")
        app.graphql4.PageInfoAdapter.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
        writer.name("items")
        items.toJson(writer, customScalarAdapters, value.items)
    }
}
