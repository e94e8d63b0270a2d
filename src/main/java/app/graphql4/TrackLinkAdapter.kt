package app.graphql4

/**
 * This adapter produces PlaylistTrackItem. The fragment part is read by TrackLinkReader from the
 * same object.
 */
object TrackLinkAdapter: o8.b_2<PlaylistTrackItem> {
    val RESPONSE_NAMES = listOf("__typename")
    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): PlaylistTrackItem {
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
        return PlaylistTrackItem(
            __typename = __typename!!,
            playlistTrackPreviewFragment = playlistTrackPreviewFragment!!
        )
    }

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: PlaylistTrackItem) {
        writer.J0("__typename")
        o8.d_2.a.f(writer, customScalarAdapters, value.__typename)
        TrackLinkReader.RESPONSE_NAMES
        TrackLinkReader.write(writer, customScalarAdapters, value.playlistTrackPreviewFragment)
    }
}
