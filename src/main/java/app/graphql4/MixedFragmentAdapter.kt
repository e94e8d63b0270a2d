/*
 * Converts between JSON and SearchMixedSectionsFragment.Mixed, a search section whose items each
 * carry a track, an album or an artist. fromJson first calls readTypename on the section, then
 * loops over totalCount and items on the same reader. ItemAdapter reads each item's __typename and
 * whichever content fields are present. Each of the three content adapters calls readTypename and
 * then hands the reader to TrackPreviewFragmentAdapter, AlbumPreviewFragmentAdapter or
 * CoverShareAdapter. toJson walks the same tree but writes only the content fields that are
 * non-null.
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
 * A search's mixed section: its __typename, then the same object read again as a
 * MixedSearchResultConnectionFragment (totalCount, items; each item holds the one of track, album and
 * artist that its __typename names, read as that content's preview fragment).
 */
object MixedFragmentAdapter : Adapter<SearchMixedSectionsFragment.Mixed> {
    /**
     * Built once and shared by fromJson and toJson, so reading and writing items go through the
     * same adapter chain.
     */
    private val items = ItemAdapter.obj(true).list().nullable()

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): SearchMixedSectionsFragment.Mixed {
        // The typename is taken before the field loop; the loop then goes on in the same object
        // for totalCount and items.
        val typename = readTypename(reader, customScalarAdapters)
        var totalCount: Int? = null
        var itemList: List<ArtistQuery.Item>? = null
        while (true) {
            // Index 0 is totalCount and 1 is items; any other result ends the loop.
            when (reader.selectName(listOf("totalCount", "items"))) {
                0 -> totalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                1 -> itemList = items.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Neither totalCount nor itemList is forced, so a section without them yields an
        // ArtistQuery holding nulls.
        return SearchMixedSectionsFragment.Mixed(typename, ArtistQuery(totalCount, itemList))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchMixedSectionsFragment.Mixed) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("totalCount")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.mixedSearchResultConnectionFragment.totalCount)
        writer.name("items")
        items.toJson(writer, customScalarAdapters, value.mixedSearchResultConnectionFragment.items)
    }

    /**
     * One item of the section: its __typename plus up to three optional content fields, each read
     * with its own nullable adapter.
     */
    private object ItemAdapter : Adapter<ArtistQuery.Item> {
        private val track = TrackAdapter.obj(true).nullable()
        private val album = AlbumAdapter.obj(true).nullable()
        private val artist = ArtistAdapter.obj(true).nullable()

        override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ArtistQuery.Item {
            var typename: String? = null
            var trackValue: ArtistQuery.Track? = null
            var albumValue: ArtistQuery.Album? = null
            var artistValue: ArtistQuery.Artist? = null
            while (true) {
                // The indices follow this list: 0 __typename, 1 track, 2 album, 3 artist. A
                // content key that never comes leaves its value null.
                when (reader.selectName(listOf("__typename", "track", "album", "artist"))) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> trackValue = track.fromJson(reader, customScalarAdapters)
                    2 -> albumValue = album.fromJson(reader, customScalarAdapters)
                    3 -> artistValue = artist.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Only __typename is required, and the !! throws NullPointerException when it is
            // absent. If the JSON holds more than one content field, all of them are kept.
            return ArtistQuery.Item(typename!!, trackValue, albumValue, artistValue)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArtistQuery.Item) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // A null content field is skipped entirely, name included. For example, an item
            // holding only a track writes __typename and track and nothing else.
            value.track?.let { writer.name("track"); track.toJson(writer, customScalarAdapters, it) }
            value.album?.let { writer.name("album"); album.toJson(writer, customScalarAdapters, it) }
            value.artist?.let { writer.name("artist"); artist.toJson(writer, customScalarAdapters, it) }
        }
    }

    /**
     * Reads a track in two steps on one object: readTypename, then TrackPreviewFragmentAdapter
     * over the same reader. The preview is wrapped in Track.Fragments.
     */
    private object TrackAdapter : Adapter<ArtistQuery.Track> {
        override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ArtistQuery.Track {
            val typename = readTypename(reader, customScalarAdapters)
            return ArtistQuery.Track(typename, ArtistQuery.Track.Fragments(TrackPreviewFragmentAdapter.fromJson(reader, customScalarAdapters)))
        }

        /**
         * Writes only the preview fragment's fields; this method does not write the Track's own
         * typename.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArtistQuery.Track) =
            TrackPreviewFragmentAdapter.toJson(writer, customScalarAdapters, value.fragments.trackPreviewFragment)
    }

    /**
     * Same two steps as TrackAdapter: readTypename, then AlbumPreviewFragmentAdapter on the same
     * object, wrapped in Album.Fragments.
     */
    private object AlbumAdapter : Adapter<ArtistQuery.Album> {
        override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ArtistQuery.Album {
            val typename = readTypename(reader, customScalarAdapters)
            return ArtistQuery.Album(typename, ArtistQuery.Album.Fragments(AlbumPreviewFragmentAdapter.fromJson(reader, customScalarAdapters)))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArtistQuery.Album) =
            AlbumPreviewFragmentAdapter.toJson(writer, customScalarAdapters, value.fragments.albumPreviewFragment)
    }

    /**
     * The artist's preview is read by CoverShareAdapter after readTypename and is stored as
     * artistPreviewFragment.
     */
    private object ArtistAdapter : Adapter<ArtistQuery.Artist> {
        override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ArtistQuery.Artist {
            val typename = readTypename(reader, customScalarAdapters)
            return ArtistQuery.Artist(typename, ArtistQuery.Artist.Fragments(CoverShareAdapter.fromJson(reader, customScalarAdapters)))
        }

        /**
         * As with track and album, only the fragment is written, here through CoverShareAdapter.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArtistQuery.Artist) =
            CoverShareAdapter.toJson(writer, customScalarAdapters, value.fragments.artistPreviewFragment)
    }
}
