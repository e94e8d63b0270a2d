/*
 * Reads and writes the album preview fragment's eleven fields from the object that spreads it,
 * with no braces of its own. id and title are gathered into a nested AlbumLinkFragment value but
 * stay flat in the JSON. artist and featuredArtists come through wrapped object adapters. Each
 * featured artist item reads __typename first and then rewinds so that ArtistLinkFragmentAdapter
 * reads the same object from its start.
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.BooleanAdapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.IntAdapter
import app.graphql2.StringAdapter
import app.graphql2.list
import app.graphql2.nullable
import app.graphql2.obj
import app.json2.JsonReader2
import app.json2.JsonWriter

/**
 * The fields of AlbumPreviewFragment, read from and written into the object that spreads it: its
 * own fields and those of AlbumLinkFragment (id, title); artist (TracksWrapperAdapter2) and the featured artists are each
 * __typename and an ArtistLinkFragment.
 */
object AlbumPreviewFragmentAdapter : Adapter<AlbumPreviewFragment> {
    /**
     * A name's position is the index matched below: 1 and 2 (id, title) feed AlbumLinkFragment,
     * and 10 is available.
     */
    val RESPONSE_NAMES = listOf(
        "__typename", "id", "title", "artist", "cover", "duration", "featuredArtists", "releaseDate", "share",
        "tracksCount", "available",
    )

    /**
     * All eleven fields are required. The read ends at the first result outside 0..10, and any
     * field not seen by then makes its !! throw NullPointerException.
     */
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): AlbumPreviewFragment {
        var typename: String? = null
        var id: String? = null
        var title: String? = null
        var artist: AlbumPreviewFragment.Artist? = null
        var cover: String? = null
        var duration: Int? = null
        var featuredArtists: AlbumPreviewFragment.FeaturedArtists? = null
        var releaseDate: String? = null
        var share: String? = null
        var tracksCount: Int? = null
        var available: Boolean? = null
        while (true) {
            // A name seen twice keeps the later value, since each branch just reassigns.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                // artist is read as an object through TracksWrapperAdapter2.
                3 -> artist = TracksWrapperAdapter2.obj(true).fromJson(reader, customScalarAdapters)
                4 -> cover = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> duration = IntAdapter.fromJson(reader, customScalarAdapters)
                // featuredArtists is itself an object whose only field is items, read by
                // FeaturedArtistsAdapter.
                6 -> featuredArtists = FeaturedArtistsAdapter.obj().fromJson(reader, customScalarAdapters)
                7 -> releaseDate = StringAdapter.fromJson(reader, customScalarAdapters)
                8 -> share = StringAdapter.fromJson(reader, customScalarAdapters)
                9 -> tracksCount = IntAdapter.fromJson(reader, customScalarAdapters)
                10 -> available = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> return AlbumPreviewFragment(
                    __typename = typename!!, artist = artist!!, cover = cover!!, duration = duration!!,
                    featuredArtists = featuredArtists!!, releaseDate = releaseDate!!, share = share!!,
                    tracksCount = tracksCount!!, available = available!!,
                    albumLinkFragment = AlbumLinkFragment(id = id!!, title = title!!),
                )
            }
        }
    }

    /**
     * The write mirrors the read order and also writes no braces.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AlbumPreviewFragment) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        // id and title are written flat beside __typename, not as a nested object, matching how
        // fromJson reads them.
        StringAdapter.toJson(writer, customScalarAdapters, value.albumLinkFragment.id)
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.albumLinkFragment.title)
        writer.name("artist")
        TracksWrapperAdapter2.obj(true).toJson(writer, customScalarAdapters, value.artist)
        writer.name("cover")
        StringAdapter.toJson(writer, customScalarAdapters, value.cover)
        writer.name("duration")
        IntAdapter.toJson(writer, customScalarAdapters, value.duration)
        writer.name("featuredArtists")
        FeaturedArtistsAdapter.obj().toJson(writer, customScalarAdapters, value.featuredArtists)
        writer.name("releaseDate")
        StringAdapter.toJson(writer, customScalarAdapters, value.releaseDate)
        writer.name("share")
        StringAdapter.toJson(writer, customScalarAdapters, value.share)
        writer.name("tracksCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.tracksCount)
        writer.name("available")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.available)
    }

    /** FavoritedAdapter writes the fragment under this name. */
    fun json(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AlbumPreviewFragment) =
        toJson(writer, customScalarAdapters, value)

    /**
     * This adapter is private, and its only use is through ItemAdapter.obj(true) in
     * FeaturedArtistsAdapter, so each item is a buffered object as readTypename's rewind needs.
     */
    private object ItemAdapter : Adapter<AlbumPreviewFragment.Item> {
        override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): AlbumPreviewFragment.Item {
            // readTypename leaves the reader back at the object's start, so the fragment read
            // below sees every field.
            val typename = readTypename(reader, customScalarAdapters)
            return AlbumPreviewFragment.Item(typename, ArtistLinkFragmentAdapter.fromJson(reader, customScalarAdapters))
        }

        // __typename and then the artist link's fields go into the one object that the wrapper
        // opens.
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AlbumPreviewFragment.Item) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            ArtistLinkFragmentAdapter.toJson(writer, customScalarAdapters, value.artistLinkFragment)
        }
    }

    private object FeaturedArtistsAdapter : Adapter<AlbumPreviewFragment.FeaturedArtists> {
        /**
         * This reads a nullable list of item objects, built once and shared by both directions.
         */
        private val items = ItemAdapter.obj(true).list().nullable()

        override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): AlbumPreviewFragment.FeaturedArtists {
            var value: List<AlbumPreviewFragment.Item>? = null
            while (true) {
                // The only name matched is items (0); any other result returns.
                when (reader.selectName(listOf("items"))) {
                    // An absent or null items leaves the value null, but the featuredArtists
                    // object itself must still be present for the outer !!.
                    0 -> value = items.fromJson(reader, customScalarAdapters)
                    else -> return AlbumPreviewFragment.FeaturedArtists(value)
                }
            }
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AlbumPreviewFragment.FeaturedArtists) {
            writer.name("items")
            items.toJson(writer, customScalarAdapters, value.items)
        }
    }
}

/** Reads the __typename of the current object, then goes back to its start for the fragment that follows. */
internal fun readTypename(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): String {
    // The loop keeps the last __typename seen and stops at the first other result.
    var typename: String? = null
    while (true) {
        when (reader.selectName(listOf("__typename"))) {
            0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
        }
    }
    // Rewinding before returning is what lets the caller read the whole object again for the
    // fragment.
    reader.rewind()
    // This throws NullPointerException when the object has no __typename.
    return typename!!
}
