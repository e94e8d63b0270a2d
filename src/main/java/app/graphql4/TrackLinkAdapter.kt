package app.graphql4

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

/**
 * This adapter produces a PlaylistTrackPreviewConnectionFragment.Item. The fragment part is read by TrackLinkReader from the
 * same object.
 */
object TrackLinkAdapter: Adapter<PlaylistTrackPreviewConnectionFragment.Item> {
    val RESPONSE_NAMES = listOf("__typename")
    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): PlaylistTrackPreviewConnectionFragment.Item {
        var __typename: String? = null
        var playlistTrackPreviewFragment: PlaylistTrackPreviewFragment? = null

        // Read __typename; any other field name ends the loop
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.a.d(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewind so the fragment adapter reads the object from its start
        reader.l()
        playlistTrackPreviewFragment = TrackLinkReader.read(reader, customScalarAdapters)
        // Throws NullPointerException when __typename is missing or TrackLinkReader returns null.
        return PlaylistTrackPreviewConnectionFragment.Item(
            typename = __typename!!,
            playlistTrackPreviewFragment = playlistTrackPreviewFragment!!
        )
    }

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlaylistTrackPreviewConnectionFragment.Item) {
        writer.J0("__typename")
        Adapters.a.f(writer, customScalarAdapters, value.typename)
        TrackLinkReader.RESPONSE_NAMES
        TrackLinkReader.write(writer, customScalarAdapters, value.playlistTrackPreviewFragment)
    }
}
