/*
 * Reads and writes a TrackWithoutAlbumPreview. read selects eight named fields from the leading
 * keys in any order, then promotes the key it stopped on and lets AlbumSummaryAdapter read the
 * rest of the object into trackLinkFragment. write emits the same eight fields in RESPONSE_NAMES
 * order and then the fragment's keys. It buffers the nested artist object when the writer is not a
 * BufferedJsonWriter.
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.BooleanAdapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.IntAdapter
import app.graphql2.ObjectAdapter
import app.graphql2.StringAdapter
import app.graphql2.optional
import app.json2.BufferedJsonWriter
import app.json2.JsonReader2
import app.json2.JsonWriter
import app.json2.writeValue

object TrackAdapter : Adapter<TrackWithoutAlbumPreview> {

    /**
     * Position matters: selectName returns the index into this list, and the when branches in read
     * rely on it, so reordering or inserting names means renumbering those branches.
     */
    val RESPONSE_NAMES = listOf(
        "__typename",
        "artist",
        "duration",
        "share",
        "availableToStream",
        "genre",
        "featuredArtists",
        "playbackContext",
    )

    override fun fromJson(
        reader: JsonReader2, customScalarAdapters: CustomScalarAdapters
    ): TrackWithoutAlbumPreview = read(reader, customScalarAdapters)

    inline override fun read(
        reader: JsonReader2, customScalarAdapters: CustomScalarAdapters
    ): TrackWithoutAlbumPreview {

        var typename: String? = null
        var artist: TrackWithoutAlbumPreview.Artist? = null
        var duration: Int? = null
        var share: String? = null
        var availableToStream: Boolean? = null
        var genre: String? = null
        var featuredArtists: TrackWithoutAlbumPreview.FeaturedArtist? = null
        var playbackContext: String? = null
        // Each key maps to its list index, for example genre to 5 and playbackContext to 7; a
        // repeated key overwrites the earlier value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // artist is a nested object, parsed with an ObjectAdapter around
                // TypedFragmentAdapter.
                1 -> artist = ObjectAdapter(TypedFragmentAdapter, true)
                        .fromJson(reader, customScalarAdapters, )
                2 -> duration = IntAdapter.fromJson(reader, customScalarAdapters)
                3 -> share = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> availableToStream = BooleanAdapter.fromJson(reader, customScalarAdapters)
                5 -> genre = StringAdapter.fromJson(reader, customScalarAdapters)
                // The optional adapter may yield null here; the constructor call below then throws
                // on featuredArtists!! just as it would for a missing key.
                6 -> featuredArtists = optional(FeaturedArtistAdapter)
                        .fromJson(reader, customScalarAdapters, )
                7 -> playbackContext = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Must follow the loop and precede AlbumSummaryAdapter.read, which continues from the key
        // where selection stopped.
        reader.promoteName()
        val trackLinkFragment = AlbumSummaryAdapter.read(reader, customScalarAdapters)

        // All eight fields are required: any key that was missing makes its !! throw a
        // NullPointerException.
        return TrackWithoutAlbumPreview(
            typename!!,
            artist!!,
            duration!!,
            share!!,
            availableToStream!!,
            genre!!,
            featuredArtists!!,
            playbackContext!!,
            trackLinkFragment)

    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TrackWithoutAlbumPreview
    ) {
        write(writer, customScalarAdapters, value)
    }

    inline override fun write(
        writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrackWithoutAlbumPreview
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("artist")
        // Outside a buffered writer the object is buffered first and then written as one value
        if (writer !is BufferedJsonWriter) {
            val bufferedWriter = BufferedJsonWriter()
            bufferedWriter.beginObject()
            TypedFragmentAdapter.toJson(bufferedWriter, customScalarAdapters, value.artist)
            bufferedWriter.endObject()
            // root() gives the object built in the buffer, which is written as the value of the
            // artist name.
            writer.writeValue(bufferedWriter.root()!!)
        } else {
            writer.beginObject()
            TypedFragmentAdapter.toJson(writer, customScalarAdapters, value.artist)
            writer.endObject()
        }
        writer.name("duration")
        IntAdapter.toJson(writer, customScalarAdapters, value.duration)
        writer.name("share")
        StringAdapter.toJson(writer, customScalarAdapters, value.share)
        writer.name("availableToStream")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.availableToStream)
        writer.name("genre")
        StringAdapter.toJson(writer, customScalarAdapters, value.genre)
        writer.name("featuredArtists")
        optional(FeaturedArtistAdapter)
            .toJson(writer, customScalarAdapters, value.featuredArtists)
        writer.name("playbackContext")
        StringAdapter.toJson(writer, customScalarAdapters, value.playbackContext)
        // The fragment's keys go last, into the same object after playbackContext.
        with(value) { AlbumSummaryAdapter.json(
            writer, customScalarAdapters, trackLinkFragment) }
    }
}
