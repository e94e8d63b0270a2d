/*
 * Converts AddTrackChartToPlaylistMutation.AddTrackChartPlaylist, which holds a __typename string
 * and a fragment that PlaylistPreviewFragmentAdapter reads from the same reader. fromJson collects
 * __typename, calls promoteName, and then runs the fragment adapter. toJson writes __typename and
 * then the fragment's fields into the current object. It uses the same fragment adapter as
 * TypedItemAdapter but builds a different result type.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql3.AddTrackChartToPlaylistMutation
import app.graphql4.PlaylistPreviewFragmentAdapter
import app.json2.JsonReader2
import app.json2.JsonWriter
import j9.MiscUtils

object TypedNodeAdapter : Adapter<AddTrackChartToPlaylistMutation.AddTrackChartPlaylist> {
    val RESPONSE_NAMES: List<String> = MiscUtils.listOfSingle("__typename")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): AddTrackChartToPlaylistMutation.AddTrackChartPlaylist {
        var __typename: String? = null

        // The loop only picks up __typename; the first selectName result other than 0 hands the
        // reader over to the fragment step below.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // promoteName comes after the loop and before the fragment adapter reads, and both use the
        // same reader.
        reader.promoteName()
        val playlistPreviewFragment = PlaylistPreviewFragmentAdapter.fromJson(reader, customScalarAdapters)
        // __typename!! throws NullPointerException when no __typename was read before the loop
        // ended, even if the fragment parsed successfully.
        return AddTrackChartToPlaylistMutation.AddTrackChartPlaylist(
            __typename = __typename!!,
            playlistPreviewFragment = playlistPreviewFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddTrackChartToPlaylistMutation.AddTrackChartPlaylist) {
        writer.writeName("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment adapter writes directly after __typename into the same writer, so its
        // fields sit alongside __typename.
        PlaylistPreviewFragmentAdapter.toJson(writer, customScalarAdapters, value.playlistPreviewFragment)
    }
}
