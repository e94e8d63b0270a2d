/*
 * Converts FavoriteTrackPreviewConnectionFragment to and from the fields of a JSON object that the
 * caller has already opened. fromJson collects totalCount, pageInfo and items in whatever order
 * the reader presents them, and builds the model once a result outside those names ends the loop.
 * toJson writes the same three names back in a fixed order.
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.IntAdapter
import app.graphql2.list
import app.graphql2.nullable
import app.graphql2.obj
import app.json2.JsonReader2
import app.json2.JsonWriter

/** The fields of FavoriteTrackPreviewConnectionFragment (totalCount, pageInfo, items), in the object that spreads it. */
object FavoriteTrackPreviewConnectionFragmentAdapter : Adapter<FavoriteTrackPreviewConnectionFragment> {
    /**
     * The positions here matter: selectName's results 0, 1 and 2 are matched to these names in the
     * when below, so reordering this list means reordering the branches.
     */
    val RESPONSE_NAMES = listOf("totalCount", "pageInfo", "items")
    /**
     * Built once and shared by both directions, with each element going through
     * ItemFragmentAdapter; nullable() lets items be null, as the model's List<Item>? allows.
     */
    private val items = ItemFragmentAdapter.obj(true).list().nullable()

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): FavoriteTrackPreviewConnectionFragment {
        var totalCount: Int? = null
        var pageInfo: PlaylistTrackPreviewConnectionFragment.PageInfo? = null
        var itemList: List<FavoriteTrackPreviewConnectionFragment.Item>? = null
        // The loop ends at any result other than 0, 1 or 2. By then totalCount and pageInfo must
        // have been seen, or !! throws, while a missing items simply stays null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> pageInfo = app.graphql4.PageInfoAdapter.obj(true).fromJson(reader, customScalarAdapters)
                2 -> itemList = items.fromJson(reader, customScalarAdapters)
                else -> return FavoriteTrackPreviewConnectionFragment(totalCount!!, pageInfo!!, itemList)
            }
        }
    }

    /**
     * Writes names and values only, with no braces, so it must run inside an object that the
     * caller has already begun.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FavoriteTrackPreviewConnectionFragment) {
        writer.name("totalCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
        writer.name("pageInfo")
        app.graphql4.PageInfoAdapter.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
        writer.name("items")
        items.toJson(writer, customScalarAdapters, value.items)
    }
}
