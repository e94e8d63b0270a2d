/*
 * Holds the statistics connection model and converts a StatisticsItemFragment to and from JSON.
 * The adapter first collects __typename, title, subtitle and cover. It then uses the type name to
 * pick at most one type-specific part, reading that part in a further pass over the same object
 * after reader.rewind(). toJson writes the four common keys and then only the parts that are
 * non-null. typed builds the adapter for objects made of a __typename and a spread fragment, and
 * this adapter uses it for an item's album.
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.NullableStringAdapter
import app.graphql2.StringAdapter
import app.graphql2.list
import app.graphql2.nullable
import app.graphql2.obj
import app.json2.JsonReader2
import app.json2.JsonWriter

/** StatisticsItemConnectionFragment (read by ConnectionAdapter): the statistics items of a layout item, with their page info. */
data class StatisticsPreviewConnectionFragment(
    val totalCount: Int?,
    val pageInfo: PageInfoNode,
    val items: List<Item>?,
) {
    data class PageInfoNode(val typename: String, val pageInfoFragment: PageInfoFragment)

    data class Item(val typename: String, val statisticsItemFragment: StatisticsItemFragment)
}

/**
 * StatisticsItemFragment: its title (StatisticsLinkFragment), subtitle and cover, and the field of
 * the one type condition that the item's __typename meets (album, artist, name-value items, track
 * or text); the others stay null.
 */
object StatisticsItemFragmentAdapter : Adapter<StatisticsItemFragment> {
    private val RESPONSE_NAMES = listOf("__typename", "title", "subtitle", "cover")
    /**
     * album is read as a typed object, a type name plus an AlbumPreviewFragment, made into
     * StatisticsItemFragment.Album. It may be null.
     */
    private val album = typed(AlbumPreviewFragmentAdapter, StatisticsItemFragment::Album, { it.__typename }, { it.albumPreviewFragment }).nullable()
    private val nameValues = ThumbnailLinkAdapter.obj(true).list()

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): StatisticsItemFragment {
        var typename: String? = null
        var title: String? = null
        var subtitle: String? = null
        var cover: String? = null
        // The first pass takes the four common keys in any order, and the first unmatched name
        // ends it.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> cover = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Returns null unless the item's typename equals type. Otherwise it rewinds and scans for
        // the single key name, keeping the last value seen, or null if that key never matches.
        fun <T> field(type: String, name: String, adapter: Adapter<T>): T? {
            if (typename != type) return null
            reader.rewind()
            var value: T? = null
            while (reader.selectName(listOf(name)) == 0) value = adapter.fromJson(reader, customScalarAdapters)
            return value
        }
        /** The fields of a type condition, read by its adapter from the object's start. */
        fun <T> onType(type: String, adapter: Adapter<T>): T? {
            // For any other type name this returns null without touching the reader. For example,
            // a TrackStatisticsItem gets null from onType("ArtistStatisticsItem", ...).
            if (typename != type) return null
            reader.rewind()
            return adapter.fromJson(reader, customScalarAdapters)
        }
        // typename holds one value, so at most one type-specific field is set. For example,
        // AlbumStatisticsItem sets onAlbumStatisticsItem and leaves the other four null. The album
        // and text wrappers exist whenever the type matches, even if their key is absent. The
        // name-value wrapper exists only when items was found. __typename, cover and title are
        // required.
        return StatisticsItemFragment(
            __typename = typename!!,
            subtitle = subtitle,
            cover = cover!!,
            onAlbumStatisticsItem = if (typename == "AlbumStatisticsItem") StatisticsItemFragment.OnAlbumStatisticsItem(
                field(typename, "album", album)) else null,
            onArtistStatisticsItem = onType("ArtistStatisticsItem", ArtistWrapperAdapter),
            onNameValueStatisticsItem = field("NameValueStatisticsItem", "items", nameValues)
                ?.let { StatisticsItemFragment.OnNameValueStatisticsItem(it) },
            onTrackStatisticsItem = onType("TrackStatisticsItem", TrackWrapperAdapter),
            onTextStatisticsItem = if (typename == "TextStatisticsItem") StatisticsItemFragment.OnTextStatisticsItem(
                field(typename, "text", NullableStringAdapter)) else null,
            statisticsLinkFragment = StatisticsLinkFragment(title!!),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StatisticsItemFragment) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.statisticsLinkFragment.title)
        writer.name("subtitle")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
        writer.name("cover")
        StringAdapter.toJson(writer, customScalarAdapters, value.cover)
        // Each type-specific part is written only when non-null. album, items and text get their
        // own key, while the artist and track parts go straight into the same object.
        value.onAlbumStatisticsItem?.let {
            writer.name("album")
            album.toJson(writer, customScalarAdapters, it.album)
        }
        value.onArtistStatisticsItem?.let { ArtistWrapperAdapter.toJson(writer, customScalarAdapters, it) }
        value.onNameValueStatisticsItem?.let {
            writer.name("items")
            nameValues.toJson(writer, customScalarAdapters, it.items)
        }
        value.onTrackStatisticsItem?.let { TrackWrapperAdapter.toJson(writer, customScalarAdapters, it) }
        value.onTextStatisticsItem?.let {
            writer.name("text")
            NullableStringAdapter.toJson(writer, customScalarAdapters, it.text)
        }
    }

    /** Written by SectionSummaryAdapter under this name. */
    fun json(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StatisticsItemFragment) =
        toJson(writer, customScalarAdapters, value)
}

/**
 * An object of the form `{ __typename ...Fragment }`: its __typename, then the fragment read again
 * from the object's start, as one model (the statistics items' and the banner targets' fields).
 */
internal fun <F, T : Any> typed(fragment: Adapter<F>, make: (String, F) -> T, typename: (T) -> String, content: (T) -> F): Adapter<T> =
    object : Adapter<T> {
        // The returned adapter is already wrapped in obj(true), so the album field above adds only
        // nullable. readTypename's result comes first, then the fragment adapter reads the same
        // reader, and make joins the two into T.
        override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): T =
            make(readTypename(reader, customScalarAdapters), fragment.fromJson(reader, customScalarAdapters))

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, typename(value))
            // The fragment's own keys go into the same object right after __typename, and they are
            // taken from the value through content.
            fragment.toJson(writer, customScalarAdapters, content(value))
        }
    }.obj(true)
