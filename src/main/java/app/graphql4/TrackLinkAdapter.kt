package app.graphql4

/**
 * This adapter produces a PlaylistTrackPreviewConnectionFragment.Item. The fragment part is read by TrackLinkReader from the
 * same object.
 */
object TrackLinkAdapter: o8.b_2<PlaylistTrackPreviewConnectionFragment.Item> {
    val RESPONSE_NAMES = listOf("__typename")
    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): PlaylistTrackPreviewConnectionFragment.Item {
        var __typename: String? = null
        var playlistTrackPreviewFragment: PlaylistTrackPreviewFragment? = null

        // Read __typename; any other field name ends the loop
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> __typename = o8.d_2.a.d(reader, customScalarAdapters)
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

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: PlaylistTrackPreviewConnectionFragment.Item) {
        writer.J0("__typename")
        o8.d_2.a.f(writer, customScalarAdapters, value.typename)
        TrackLinkReader.RESPONSE_NAMES
        TrackLinkReader.write(writer, customScalarAdapters, value.playlistTrackPreviewFragment)
    }
}
