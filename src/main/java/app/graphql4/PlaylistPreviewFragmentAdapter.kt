/*
 * Converts between JSON and PlaylistPreviewFragment, reading all eleven fields from the object
 * that spreads the fragment. fromJson loops over RESPONSE_NAMES until selectName gives an index
 * outside 0 to 10, then builds the model at once inside the loop. toJson writes all eleven names,
 * in the same order, through the adapter that matches each field's nullability.
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.BooleanAdapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.IntAdapter
import app.graphql2.NullableStringAdapter
import app.graphql2.StringAdapter
import app.json2.JsonReader2
import app.json2.JsonWriter
import music.input.models.Visibility

/**
 * The fields of PlaylistPreviewFragment and of the PlaylistLinkFragment that it spreads (id,
 * title), read from and written into the object that spreads it. A visibility that this app does
 * not know is read as UNKNOWN__.
 */
object PlaylistPreviewFragmentAdapter : Adapter<PlaylistPreviewFragment> {
    /**
     * The positions here are the branch numbers in fromJson, from 0 for __typename through 10 for
     * isOwned. Adding a name anywhere but the end shifts every later branch.
     */
    val RESPONSE_NAMES = listOf(
        "__typename", "id", "title", "cover", "share", "tracksCount", "duration", "createdAt", "modifiedAt",
        "visibility", "isOwned",
    )

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): PlaylistPreviewFragment {
        var typename: String? = null
        var id: String? = null
        var title: String? = null
        var cover: String? = null
        var share: String? = null
        var tracksCount: Int? = null
        var duration: Int? = null
        var createdAt: String? = null
        var modifiedAt: String? = null
        var visibility: Visibility? = null
        var isOwned: Boolean? = null
        // The loop has no break; the only way out is the else branch, which returns the model. Its
        // !! make __typename, id, title, tracksCount, duration, visibility and isOwned required,
        // each throwing NullPointerException when absent. cover, share, createdAt and modifiedAt
        // may stay null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> cover = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> share = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> tracksCount = IntAdapter.fromJson(reader, customScalarAdapters)
                6 -> duration = IntAdapter.fromJson(reader, customScalarAdapters)
                7 -> createdAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                8 -> modifiedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // A non-null StringAdapter reads the raw value, so the mapping always gets a
                // string, and the first constant whose rawValue equals it wins.
                9 -> StringAdapter.fromJson(reader, customScalarAdapters).let { raw ->
                    visibility = Visibility.values().firstOrNull { it.rawValue == raw } ?: Visibility.UNKNOWN__
                }
                10 -> isOwned = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> return PlaylistPreviewFragment(
                    typename!!, id!!, title!!, cover, share, tracksCount!!, duration!!, createdAt, modifiedAt,
                    visibility!!, isOwned!!,
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlaylistPreviewFragment) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("cover")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.cover)
        writer.name("share")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.share)
        writer.name("tracksCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.tracksCount)
        writer.name("duration")
        IntAdapter.toJson(writer, customScalarAdapters, value.duration)
        writer.name("createdAt")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.createdAt)
        writer.name("modifiedAt")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.modifiedAt)
        writer.name("visibility")
        // Only rawValue is written, so a visibility read as UNKNOWN__ goes out as UNKNOWN__'s
        // rawValue rather than the string that was read.
        StringAdapter.toJson(writer, customScalarAdapters, value.visibility.rawValue)
        writer.name("isOwned")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isOwned)
    }
}
