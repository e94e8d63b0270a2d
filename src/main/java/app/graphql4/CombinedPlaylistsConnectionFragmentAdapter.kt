/*
 * Converts an EmbeddedRealmZenviTorLinkProxy, a page of favourite playlists, to and from fields of
 * the enclosing object. The count and page info are required and the item list is optional. Page
 * info goes through PageInfoAdapter. Each item goes through ItemAdapter, which pairs the item's
 * __typename with a favourite playlist preview that FavoriteContainerAdapter reads and writes.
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

/** The fields of FavoritePlaylistPreviewConnectionFragment (totalCount, pageInfo, items), in the object that spreads it. */
object CombinedPlaylistsConnectionFragmentAdapter : Adapter<EmbeddedRealmZenviTorLinkProxy> {
    val RESPONSE_NAMES = listOf("totalCount", "pageInfo", "items")
    /**
     * One adapter chain for the items, shared by both directions; the whole list may be null.
     */
    private val items = ItemAdapter.obj(true).list().nullable()

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): EmbeddedRealmZenviTorLinkProxy {
        var totalCount: Int? = null
        var pageInfo: PlaylistTrackPreviewConnectionFragment.PageInfo? = null
        var itemList: List<EmbeddedRealmZenviTorLinkProxy.Item>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // totalCount and pageInfo are required, and their !! runs when the loop ends.
                // itemList may stay null, so a page without items still builds.
                0 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> pageInfo = app.graphql4.PageInfoAdapter.obj(true).fromJson(reader, customScalarAdapters)
                2 -> itemList = items.fromJson(reader, customScalarAdapters)
                else -> return EmbeddedRealmZenviTorLinkProxy(totalCount!!, pageInfo!!, itemList)
            }
        }
    }

    /**
     * Fields go out in the order RESPONSE_NAMES lists them, through the same adapters used for
     * reading.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EmbeddedRealmZenviTorLinkProxy) {
        writer.name("totalCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
        writer.name("pageInfo")
        app.graphql4.PageInfoAdapter.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
        writer.name("items")
        items.toJson(writer, customScalarAdapters, value.items)
    }

    /** The page info: its __typename, then the same object read again as a PageInfoFragment. */
    /** A playlist on the page: its __typename, then the same object read again as a FavoritePlaylistPreviewFragment. */
    private object ItemAdapter : Adapter<EmbeddedRealmZenviTorLinkProxy.Item> {
        /**
         * readTypename supplies __typename. FavoriteContainerAdapter then reads the rest of the
         * same item into an EmbeddedRealmContentLinkContainerProxy.
         */
        override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): EmbeddedRealmZenviTorLinkProxy.Item {
            val typename = readTypename(reader, customScalarAdapters)
            return EmbeddedRealmZenviTorLinkProxy.Item(typename, FavoriteContainerAdapter.readFavoriteContainer(reader, customScalarAdapters))
        }

        /**
         * Writes __typename before the favourite playlist fields, so the item object carries both
         * parts that fromJson takes apart.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EmbeddedRealmZenviTorLinkProxy.Item) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            FavoriteContainerAdapter.writeFavoriteContainer(writer, customScalarAdapters, value.favoritePlaylistPreviewFragment)
        }
    }
}
