package app.graphql4

/** A playlist's tracks connection: its __typename, then the same object read again as its PlaylistTrackPreviewConnectionFragment. */
object SearchTypeAdapter : o8.b_2<PlaylistPageFragment2.Tracks> {
    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): PlaylistPageFragment2.Tracks {
        var typename: String? = null

        while (true) when (reader.C0(RESPONSE_KEYS)) {
            0 -> typename = o8.d_2.a.d(reader, customScalarAdapters)
            else -> break
        }

        reader.l()
        // Track-preview page fields are read from the same reader after the key loop, so this call
        // must follow it.
        val playlistTrackPreview = PagedItemsAdapter3.fromJson(reader, customScalarAdapters)

        // A missing "__typename" throws NullPointerException.
        return PlaylistPageFragment2.Tracks(typename!!, playlistTrackPreview)
    }

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: PlaylistPageFragment2.Tracks) {
        val data = value
        writer.J0("__typename"); o8.d_2.a.f(writer, customScalarAdapters, data.typename); PagedItemsAdapter3.toJson(writer, customScalarAdapters, data.playlistTrackPreviewConnectionFragment);
    }


    @JvmField val RESPONSE_KEYS = listOf("__typename")
}
