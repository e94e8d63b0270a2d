/*
 * Converts recommendation objects to and from JSON in two shapes, ItemPreviewWrapper and
 * RecommendationPlayFragment. Each is a preview handled by CoverSubtitleAdapter plus optional
 * content groups. Each fromJson makes two passes over one object: first the preview, then, after
 * reader.rewind(), a name loop for __typename and the group keys. GroupAdapter handles one group
 * by pairing its type name with a connection fragment from the adapter it wraps. toJson writes the
 * preview first and then a group key only when that group is present.
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.StringAdapter
import app.graphql2.nullable
import app.graphql2.obj
import app.json2.JsonReader2
import app.json2.JsonWriter

/**
 * Reads DaldeNexFragment: the preview's fields (CoverSubtitleAdapter), then, from the object's
 * start again, the content group that the recommendation's kind holds.
 */
object RecommendationAdapter : Adapter<ItemPreviewWrapper> {
    private val RESPONSE_NAMES = listOf("__typename", "albums", "playlists", "tracks")
    /**
     * Each group adapter wraps GroupAdapter in obj(true) and nullable, so the albums, playlists or
     * tracks key may hold null.
     */
    private val albums = GroupAdapter(AlbumPreviewConnectionFragmentAdapter).obj(true).nullable()
    private val playlists = GroupAdapter(ArtistPreviewConnectionAdapter2).obj(true).nullable()
    private val tracks = GroupAdapter(TrackPreviewConnectionFragmentAdapter).obj(true).nullable()

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ItemPreviewWrapper {
        val preview = CoverSubtitleAdapter.read(reader, customScalarAdapters)
        // After rewind(), the name loop below scans the same reader a second time for __typename
        // and the group keys.
        reader.rewind()
        var typename: String? = null
        var albumGroup: ItemPreviewWrapper.Group<AlbumPreviewConnection>? = null
        var playlistGroup: ItemPreviewWrapper.Group<PlaylistPreviewConnectionFragment>? = null
        var trackGroup: ItemPreviewWrapper.Group<TrackPreviewConnectionFragment>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> albumGroup = albums.fromJson(reader, customScalarAdapters)
                2 -> playlistGroup = playlists.fromJson(reader, customScalarAdapters)
                3 -> trackGroup = tracks.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A matched __typename takes priority, and otherwise the preview's typename is used, so no
        // null reaches the model here. Absent groups stay null. For example, an object with only
        // an albums group gives albumGroup and leaves playlistGroup and trackGroup null.
        return ItemPreviewWrapper(typename ?: preview.typename, preview, albumGroup, playlistGroup, trackGroup)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ItemPreviewWrapper) {
        CoverSubtitleAdapter.write(writer, customScalarAdapters, value.preview)
        // Each group key is written only when its group is non-null, so a missing group leaves no
        // key rather than a null value.
        value.albums?.let { writer.name("albums"); albums.toJson(writer, customScalarAdapters, it) }
        value.playlists?.let { writer.name("playlists"); playlists.toJson(writer, customScalarAdapters, it) }
        value.tracks?.let { writer.name("tracks"); tracks.toJson(writer, customScalarAdapters, it) }
    }
}

/** Reads RecommendationPlayFragment: the preview, then the tracks page of a tracks recommendation. */
object RecommendationPlayFragmentAdapter : Adapter<RecommendationPlayFragment> {
    private val RESPONSE_NAMES = listOf("__typename", "tracks")
    private val tracks = GroupAdapter(TrackPreviewConnectionFragmentAdapter).obj(true).nullable()

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): RecommendationPlayFragment {
        val preview = CoverSubtitleAdapter.read(reader, customScalarAdapters)
        reader.rewind()
        var typename: String? = null
        var trackGroup: ItemPreviewWrapper.Group<TrackPreviewConnectionFragment>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> trackGroup = tracks.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Uses the same fallback as RecommendationAdapter: the preview's typename is used when
        // __typename was not matched. tracks stays null when absent.
        return RecommendationPlayFragment(typename ?: preview.typename, preview, trackGroup)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecommendationPlayFragment) {
        CoverSubtitleAdapter.write(writer, customScalarAdapters, value.recommendationPreview)
        // Only tracks follows the preview, and a null tracks group writes no key.
        value.tracks?.let { writer.name("tracks"); tracks.toJson(writer, customScalarAdapters, it) }
    }
}

/** A content group: its __typename, then its connection fragment read from the group's start. */
private class GroupAdapter<F>(private val fragment: Adapter<F>) : Adapter<ItemPreviewWrapper.Group<F>> {
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ItemPreviewWrapper.Group<F> {
        // The type name is taken first, and then the wrapped fragment adapter reads the same
        // reader. Both are stored together in Group.Data.
        val typename = readTypename(reader, customScalarAdapters)
        return ItemPreviewWrapper.Group(ItemPreviewWrapper.Group.Data(typename, fragment.fromJson(reader, customScalarAdapters)))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ItemPreviewWrapper.Group<F>) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.data.__typename)
        fragment.toJson(writer, customScalarAdapters, value.data.fragment)
    }
}
