/*
 * Converts a PlaylistPreviewConnectionFragment (a count, page info and a list of playlists) to and
 * from fields of the enclosing object. The items list goes through one prebuilt adapter chain.
 * Each element is handled by NodeAdapter, which takes the item's __typename and then reads the
 * same item object as a PlaylistPreviewFragment.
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

/**
 * The fields of PlaylistPreviewConnectionFragment (totalCount, pageInfo, items), in the object
 * that spreads it.
 */
object ArtistPreviewConnectionAdapter2 : Adapter<PlaylistPreviewConnectionFragment> {
    val RESPONSE_NAMES = listOf("totalCount", "pageInfo", "items")
    /**
     * Built once and shared by fromJson and toJson. It applies NodeAdapter to each element as an
     * object, inside a list that may itself be null.
     */
    private val items = NodeAdapter.obj(true).list().nullable()

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): PlaylistPreviewConnectionFragment {
        var totalCount: Int? = null
        var pageInfo: PlaylistPreviewConnectionFragment.PageInfo? = null
        var nodes: List<PlaylistPreviewConnectionFragment.Node>? = null
        while (true) {
            // totalCount and pageInfo are required, and their !! throws when the loop ends without
            // them. nodes may stay null, so a page without an items field still builds.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> pageInfo = PageInfoFragmentAdapter2.obj(true).fromJson(reader, customScalarAdapters)
                2 -> nodes = items.fromJson(reader, customScalarAdapters)
                else -> return PlaylistPreviewConnectionFragment(totalCount!!, pageInfo!!, nodes)
            }
        }
    }

    /**
     * Writes in RESPONSE_NAMES order, through the same pageInfo and items adapters that fromJson
     * uses.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlaylistPreviewConnectionFragment) {
        writer.name("totalCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
        writer.name("pageInfo")
        PageInfoFragmentAdapter2.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
        writer.name("items")
        items.toJson(writer, customScalarAdapters, value.items)
    }

    /** A playlist on the page: its __typename, then the same object read again as a PlaylistPreviewFragment. */
    private object NodeAdapter : Adapter<PlaylistPreviewConnectionFragment.Node> {
        /**
         * The node pairs the typename from readTypename with a PlaylistPreviewFragment read from
         * the same reader and item object.
         */
        override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): PlaylistPreviewConnectionFragment.Node {
            val typename = readTypename(reader, customScalarAdapters)
            return PlaylistPreviewConnectionFragment.Node(typename, PlaylistPreviewFragmentAdapter.fromJson(reader, customScalarAdapters))
        }

        /**
         * Mirrors fromJson: __typename first, then the preview fragment's fields, all into the
         * same item object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlaylistPreviewConnectionFragment.Node) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            PlaylistPreviewFragmentAdapter.toJson(writer, customScalarAdapters, value.playlistPreviewFragment)
        }
    }
}
