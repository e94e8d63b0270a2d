/*
 * Converts a layout page to and from JSON in three levels. LayoutPageFragmentAdapter handles the
 * page's own fields, GroupsAdapter the groups connection, and ItemAdapter each group with its
 * title and items. SectionConnectionAdapter handles a LayoutItemSectionConnectionFragment and
 * reads each item through EntityTypenameAdapter. Every fromJson loops over selectName until a
 * result falls outside its names, then requires the non-null fields through !!. Every toJson
 * writes its names in a fixed order, without braces of its own.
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
 * The fields of LayoutPageFragment (__typename, LayoutLinkFragment's id and title, groups), read
 * from and written into the object that spreads it; each group's items are a
 * LayoutItemSectionConnectionFragment, whose items EntityTypenameAdapter reads.
 */
object LayoutPageFragmentAdapter : Adapter<LayoutPageFragment> {
    /**
     * Indices 0 to 3 map to the when branches in fromJson.
     */
    val RESPONSE_NAMES = listOf("__typename", "id", "title", "groups")

    /**
     * The page's id and title are read here directly and folded into a LayoutLinkFragment.
     * __typename, id, title and groups must all be present, or !! throws.
     */
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): LayoutPageFragment {
        var typename: String? = null
        var id: String? = null
        var title: String? = null
        var groups: LayoutPageFragment.Groups? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                // groups goes through obj() with no argument, unlike the obj(true) used for the
                // other nested objects in this file.
                3 -> groups = GroupsAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> return LayoutPageFragment(typename!!, groups!!, LayoutLinkFragment(id!!, title!!))
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LayoutPageFragment) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // LayoutLinkFragmentAdapter writes the id and title names itself, so no writer.name call
        // comes first; the output order is __typename, id, title, groups.
        LayoutLinkFragmentAdapter.toJson(writer, customScalarAdapters, value.layoutLinkFragment)
        writer.name("groups")
        GroupsAdapter.obj().toJson(writer, customScalarAdapters, value.groups)
    }

    /**
     * groups is a connection: totalCount may be null or absent, pageInfo is required, and items
     * may be null.
     */
    private object GroupsAdapter : Adapter<LayoutPageFragment.Groups> {
        val RESPONSE_NAMES = listOf("totalCount", "pageInfo", "items")
        /**
         * Built once and shared; each element is a group that ItemAdapter reads.
         */
        private val items = ItemAdapter.obj().list().nullable()

        override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): LayoutPageFragment.Groups {
            var totalCount: Int? = null
            var pageInfo: LayoutPageFragment.PageInfo? = null
            var itemList: List<LayoutPageFragment.Item>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> totalCount = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
                    // pageInfo is read through PageInfoWrapperAdapter; if it never appears, the !!
                    // in the return throws.
                    1 -> pageInfo = PageInfoWrapperAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    2 -> itemList = items.fromJson(reader, customScalarAdapters)
                    else -> return LayoutPageFragment.Groups(totalCount, pageInfo!!, itemList)
                }
            }
        }

        /**
         * The totalCount name is written even when its value is null, and IntAdapter.nullable()
         * takes that null value.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LayoutPageFragment.Groups) {
            writer.name("totalCount")
            IntAdapter.nullable().toJson(writer, customScalarAdapters, value.totalCount)
            writer.name("pageInfo")
            PageInfoWrapperAdapter.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
            writer.name("items")
            items.toJson(writer, customScalarAdapters, value.items)
        }
    }

    /** A group: its title and its items (__typename and a LayoutItemSectionConnectionFragment). */
    private object ItemAdapter : Adapter<LayoutPageFragment.Item> {
        /**
         * Indices 0 and 1 choose title and items in fromJson.
         */
        val RESPONSE_NAMES = listOf("title", "items")

        /**
         * A group needs both title and items; if either is missing, !! throws.
         */
        override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): LayoutPageFragment.Item {
            var title: String? = null
            var items: LayoutPageFragment.Items? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                    // A group's items field is an object, read by TypedItemAdapter2 into
                    // LayoutPageFragment.Items.
                    1 -> items = TypedItemAdapter2.obj(true).fromJson(reader, customScalarAdapters)
                    else -> return LayoutPageFragment.Item(title!!, items!!)
                }
            }
        }

        /**
         * Mirrors fromJson: writes title, then the items object through the same TypedItemAdapter2
         * chain.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LayoutPageFragment.Item) {
            writer.name("title")
            StringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("items")
            TypedItemAdapter2.obj(true).toJson(writer, customScalarAdapters, value.items)
        }
    }

    /** The fields of LayoutItemSectionConnectionFragment: totalCount, pageInfo and the items. */
    internal object SectionConnectionAdapter : Adapter<LayoutItemSectionConnectionFragment> {
        val RESPONSE_NAMES = listOf("totalCount", "pageInfo", "items")
        /**
         * Built once; each item goes through EntityTypenameAdapter, and the list as a whole may be
         * null.
         */
        private val items = EntityTypenameAdapter.obj(true).list().nullable()

        /**
         * Follows the same rules as GroupsAdapter: totalCount and items are optional and pageInfo
         * is required. Here pageInfo is read by AlbumLinkAdapter into a LayoutPageInfo.
         */
        override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): LayoutItemSectionConnectionFragment {
            var totalCount: Int? = null
            var pageInfo: LayoutPageInfo? = null
            var itemList: List<LayoutItemSectionConnectionFragment.Item>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> totalCount = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
                    1 -> pageInfo = AlbumLinkAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    2 -> itemList = items.fromJson(reader, customScalarAdapters)
                    else -> return LayoutItemSectionConnectionFragment(totalCount, pageInfo!!, itemList)
                }
            }
        }

        /**
         * Writes the three names in a fixed order, with the same adapters that fromJson uses.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LayoutItemSectionConnectionFragment) {
            writer.name("totalCount")
            IntAdapter.nullable().toJson(writer, customScalarAdapters, value.totalCount)
            writer.name("pageInfo")
            AlbumLinkAdapter.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
            writer.name("items")
            items.toJson(writer, customScalarAdapters, value.items)
        }
    }
}
