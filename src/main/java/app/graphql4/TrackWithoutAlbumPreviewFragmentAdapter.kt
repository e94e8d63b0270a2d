/*
 * Converts a track between JSON and TrackWithoutAlbumPreviewFragment, reading eleven names from
 * one object in any order and writing them back in a fixed order. Three of them, id, title and
 * album, are gathered into the nested TrackLinkFragment instead of sitting on the fragment itself.
 * The album goes through IdOnlyAdapter, and the artist and the featured artists go through private
 * adapters. The artist and each featured artist are read as a typename followed by an
 * ArtistLinkFragment from the same object. TrackPreviewFragmentAdapter calls fromJson after its
 * rewind, so this adapter sees the whole track object.
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.BooleanAdapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.IntAdapter
import app.graphql2.NullableStringAdapter
import app.graphql2.StringAdapter
import app.graphql2.list
import app.graphql2.nullable
import app.graphql2.obj
import app.json2.JsonReader2
import app.json2.JsonWriter

/**
 * The fields of TrackWithoutAlbumPreviewFragment, read from and written into the object that
 * spreads it, with those of TrackLinkFragment (id, title, album { id }).
 */
object TrackWithoutAlbumPreviewFragmentAdapter : Adapter<TrackWithoutAlbumPreviewFragment> {
    /**
     * Each name's index is its branch number in fromJson: 1 to 3 feed TrackLinkFragment, and 0 and
     * 4 to 10 feed the fragment. Adding or reordering names means renumbering those branches.
     */
    val RESPONSE_NAMES = listOf(
        "__typename", "id", "title", "album", "artist", "duration", "share", "availableToStream", "genre",
        "featuredArtists", "playbackContext",
    )
    /**
     * Built once for the nullable featuredArtists object and shared by fromJson and toJson, so
     * both directions use the same composition.
     */
    private val featuredArtistsAdapter = FeaturedArtistsAdapter.obj().nullable()

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): TrackWithoutAlbumPreviewFragment {
        var typename: String? = null
        var id: String? = null
        var title: String? = null
        var album: TrackLinkFragment.Album? = null
        var artist: TrackWithoutAlbumPreviewFragment.Artist? = null
        var duration: Int? = null
        var share: String? = null
        var availableToStream: Boolean? = null
        var genre: String? = null
        var featuredArtists: TrackWithoutAlbumPreviewFragment.FeaturedArtists? = null
        var playbackContext: String? = null
        while (true) {
            // Any result outside 0 to 10 ends the read and builds the fragment from what has been
            // seen. Every field except share and featuredArtists is required through !!. For
            // example, an object without share gives share = null, while one without genre throws
            // NullPointerException.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                // This album holds only the id, read through IdOnlyAdapter; the album's title
                // belongs to TrackPreviewFragment.
                3 -> album = IdOnlyAdapter.obj().fromJson(reader, customScalarAdapters)
                4 -> artist = ArtistAdapter.obj(true).fromJson(reader, customScalarAdapters)
                5 -> duration = IntAdapter.fromJson(reader, customScalarAdapters)
                6 -> share = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                7 -> availableToStream = BooleanAdapter.fromJson(reader, customScalarAdapters)
                8 -> genre = StringAdapter.fromJson(reader, customScalarAdapters)
                9 -> featuredArtists = featuredArtistsAdapter.fromJson(reader, customScalarAdapters)
                10 -> playbackContext = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> return TrackWithoutAlbumPreviewFragment(
                    __typename = typename!!, artist = artist!!, duration = duration!!, share = share,
                    availableToStream = availableToStream!!, genre = genre!!, featuredArtists = featuredArtists,
                    playbackContext = playbackContext!!,
                    trackLinkFragment = TrackLinkFragment(id = id!!, title = title!!, album = album!!),
                )
            }
        }
    }

    /**
     * Writes the names in RESPONSE_NAMES order and takes id, title and album back out of
     * trackLinkFragment, giving the flat shape that fromJson reads.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrackWithoutAlbumPreviewFragment) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.trackLinkFragment.id)
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.trackLinkFragment.title)
        writer.name("album")
        IdOnlyAdapter.obj().toJson(writer, customScalarAdapters, value.trackLinkFragment.album)
        writer.name("artist")
        ArtistAdapter.obj(true).toJson(writer, customScalarAdapters, value.artist)
        writer.name("duration")
        IntAdapter.toJson(writer, customScalarAdapters, value.duration)
        writer.name("share")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.share)
        writer.name("availableToStream")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.availableToStream)
        writer.name("genre")
        StringAdapter.toJson(writer, customScalarAdapters, value.genre)
        writer.name("featuredArtists")
        featuredArtistsAdapter.toJson(writer, customScalarAdapters, value.featuredArtists)
        writer.name("playbackContext")
        StringAdapter.toJson(writer, customScalarAdapters, value.playbackContext)
    }

    /**
     * Reads an artist as its typename, through readTypename, and then runs
     * ArtistLinkFragmentAdapter on the same reader for the link fields; writing mirrors this with
     * __typename first.
     */
    private object ArtistAdapter : Adapter<TrackWithoutAlbumPreviewFragment.Artist> {
        override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): TrackWithoutAlbumPreviewFragment.Artist {
            val typename = readTypename(reader, customScalarAdapters)
            return TrackWithoutAlbumPreviewFragment.Artist(typename, ArtistLinkFragmentAdapter.fromJson(reader, customScalarAdapters))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrackWithoutAlbumPreviewFragment.Artist) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            ArtistLinkFragmentAdapter.toJson(writer, customScalarAdapters, value.artistLinkFragment)
        }
    }

    /**
     * Has the same shape as ArtistAdapter but serves one entry of featuredArtists.items, because
     * Artist and Item are distinct model types.
     */
    private object ItemAdapter : Adapter<TrackWithoutAlbumPreviewFragment.Item> {
        override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): TrackWithoutAlbumPreviewFragment.Item {
            val typename = readTypename(reader, customScalarAdapters)
            return TrackWithoutAlbumPreviewFragment.Item(typename, ArtistLinkFragmentAdapter.fromJson(reader, customScalarAdapters))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrackWithoutAlbumPreviewFragment.Item) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            ArtistLinkFragmentAdapter.toJson(writer, customScalarAdapters, value.artistLinkFragment)
        }
    }

    /**
     * The featuredArtists object holds only "items", so an object without that name gives
     * FeaturedArtists(null) rather than failing.
     */
    private object FeaturedArtistsAdapter : Adapter<TrackWithoutAlbumPreviewFragment.FeaturedArtists> {
        /**
         * Items go through ItemAdapter with obj(true), list() and nullable(), matching the model's
         * List<Item>?.
         */
        private val items = ItemAdapter.obj(true).list().nullable()

        override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): TrackWithoutAlbumPreviewFragment.FeaturedArtists {
            var value: List<TrackWithoutAlbumPreviewFragment.Item>? = null
            while (true) {
                when (reader.selectName(listOf("items"))) {
                    0 -> value = items.fromJson(reader, customScalarAdapters)
                    else -> return TrackWithoutAlbumPreviewFragment.FeaturedArtists(value)
                }
            }
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrackWithoutAlbumPreviewFragment.FeaturedArtists) {
            writer.name("items")
            items.toJson(writer, customScalarAdapters, value.items)
        }
    }
}
