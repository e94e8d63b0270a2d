/*
 * Converts a track preview between JSON and TrackPreviewFragment in two passes over one object.
 * The first pass reads __typename, the album's title and cover. After a rewind,
 * TrackWithoutAlbumPreviewFragmentAdapter reads its own fields from the start, including the
 * album's id. Writing puts the track-without-album fields first, then the album with both id and
 * title, then cover; TrackLinkReader calls in for each playlist entry.
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.StringAdapter
import app.graphql2.obj
import app.json2.JsonReader2
import app.json2.JsonWriter

/**
 * The fields of TrackPreviewFragment (__typename, album { title }, cover), then the same object read
 * again as its TrackWithoutAlbumPreviewFragment.
 */
object TrackPreviewFragmentAdapter : Adapter<TrackPreviewFragment> {
    val RESPONSE_NAMES = listOf("__typename", "album", "cover")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): TrackPreviewFragment {
        var typename: String? = null
        var album: TrackPreviewFragment.Album? = null
        var cover: String? = null
        while (true) {
            // Any result other than 0 to 2 ends the first pass.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // The album object is read twice: here AlbumTitleAdapter takes only its title, and
                // after the rewind IdOnlyAdapter, inside TrackWithoutAlbumPreviewFragmentAdapter,
                // takes its id.
                1 -> album = AlbumTitleAdapter.obj().fromJson(reader, customScalarAdapters)
                2 -> cover = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        reader.rewind()
        val trackWithoutAlbumPreviewFragment = TrackWithoutAlbumPreviewFragmentAdapter.fromJson(reader, customScalarAdapters)
        // __typename, album and cover are all required, and a missing one throws
        // NullPointerException here.
        return TrackPreviewFragment(typename!!, album!!, cover!!, trackWithoutAlbumPreviewFragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrackPreviewFragment) {
        TrackWithoutAlbumPreviewFragmentAdapter.toJson(writer, customScalarAdapters, value.trackWithoutAlbumPreviewFragment)
        // album holds the fields of both fragments, so it is written again with its title.
        writer.name("album").beginObject()
        // The id comes from the nested TrackLinkFragment, so the written album carries both fields
        // that the two read passes take from it.
        writer.name("id").writeString(value.trackWithoutAlbumPreviewFragment.trackLinkFragment.album.id)
        writer.name("title").writeString(value.album.title)
        writer.endObject()
        writer.name("cover")
        StringAdapter.toJson(writer, customScalarAdapters, value.cover)
    }

    /** ArtistSummaryAdapter writes the fragment under this name. */
    fun json(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrackPreviewFragment) =
        toJson(writer, customScalarAdapters, value)

    /** The album's title; its id belongs to TrackLinkFragment, read from the same object. */
    private object AlbumTitleAdapter : Adapter<TrackPreviewFragment.Album> {
        override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): TrackPreviewFragment.Album {
            var title: String? = null
            while (true) {
                // The name list is rebuilt on each turn and only "title" matches, so any other
                // result returns the album, and a missing title throws NullPointerException.
                when (reader.selectName(listOf("title"))) {
                    0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> return TrackPreviewFragment.Album(title!!)
                }
            }
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrackPreviewFragment.Album) {
            writer.name("title")
            StringAdapter.toJson(writer, customScalarAdapters, value.title)
        }
    }
}
