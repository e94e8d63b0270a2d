/*
 * Converts LayoutItemTracksPlayFragment to and from JSON fields. read collects __typename, id,
 * title and content in any order and folds id and title into a LayoutItemLinkFragment; write
 * splits them back out in a fixed order. The nested ContentAdapter reads content's __typename
 * first. Only when that value is TracksLayoutItemContent does it look for tracks, reading them
 * through ContentTypeAdapter.
 */
package app.graphql4

import app.graphql2.CustomScalarAdapters
import app.graphql2.StringAdapter
import app.graphql2.nullable
import app.graphql2.obj
import app.json2.JsonReader2
import app.json2.JsonWriter

/**
 * The fields of LayoutItemTracksPlayFragment, in the object that spreads it: __typename, those of
 * LayoutItemLinkFragment (id, title) and content, whose tracks come only with a
 * TracksLayoutItemContent.
 */
object LayoutItemTracksPlayFragmentAdapter {
    /**
     * Indices 0 to 3 choose the when branches in read, so the order of this list fixes which field
     * each branch fills.
     */
    val RESPONSE_NAMES = listOf("__typename", "id", "title", "content")

    /**
     * Any result outside 0 to 3 ends the loop. __typename, id and title are required through !!,
     * while content may be absent and then stays null.
     */
    fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): LayoutItemTracksPlayFragment {
        var typename: String? = null
        var id: String? = null
        var title: String? = null
        var content: LayoutItemTracksPlayFragment.Content? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                // content is read through nullable(), matching the optional Content in
                // LayoutItemTracksPlayFragment.
                3 -> content = ContentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> return LayoutItemTracksPlayFragment(typename!!, content, LayoutItemLinkFragment(id!!, title!!))
            }
        }
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LayoutItemTracksPlayFragment) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("id")
        // id and title come from the nested link fragment and are written flat, as siblings of
        // __typename.
        StringAdapter.toJson(writer, customScalarAdapters, value.layoutItemLinkFragment.id)
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.layoutItemLinkFragment.title)
        writer.name("content")
        // The same ContentAdapter chain as read, so a null content goes through nullable() here
        // too.
        ContentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.content)
    }

    /** content: __typename, and for a TracksLayoutItemContent its tracks. */
    object ContentAdapter : app.graphql2.Adapter<LayoutItemTracksPlayFragment.Content> {
        val RESPONSE_NAMES = listOf("__typename")
        val TRACKS = listOf("tracks")

        /**
         * Reads __typename on its own first, because its value decides whether the tracks field is
         * looked for at all.
         */
        override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): LayoutItemTracksPlayFragment.Content {
            var typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            var onTracks: LayoutItemTracksPlayFragment.OnTracksLayoutItemContent? = null
            // An exact, case-sensitive comparison: only the typename TracksLayoutItemContent fills
            // onTracks, and any other value leaves it null.
            if (typename == "TracksLayoutItemContent") {
                // Called only on this branch, before the second selectName loop looks for tracks.
                reader.promoteName()
                var tracks: LayoutItemTracksPlayFragment.TrackConnection? = null
                while (true) {
                    when (reader.selectName(TRACKS)) {
                        // ContentTypeAdapter's result is cast to TrackConnection, so a value of
                        // any other type throws ClassCastException.
                        0 -> tracks = ContentTypeAdapter.obj(true).fromJson(reader, customScalarAdapters) as LayoutItemTracksPlayFragment.TrackConnection
                        else -> break
                    }
                }
                // A TracksLayoutItemContent without tracks throws here through !!.
                onTracks = LayoutItemTracksPlayFragment.OnTracksLayoutItemContent(tracks!!)
            }
            // typename is required for every content, whether it has tracks or not; if none was
            // read, !! throws.
            return LayoutItemTracksPlayFragment.Content(typename!!, onTracks)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LayoutItemTracksPlayFragment.Content) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            // tracks is written only when onTracksLayoutItemContent is set, so for any other
            // typename the output holds only __typename.
            value.onTracksLayoutItemContent?.let {
                writer.name("tracks")
                ContentTypeAdapter.obj(true).toJson(writer, customScalarAdapters, it.tracks)
            }
        }
    }
}
