package app.graphql4

object TrackTypeAdapter : o8.b_2<Any> {
    @JvmField val RESPONSE_KEYS = listOf("__typename")

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): TracksData.Track {
        var typename: String? = null

        while (true) when (reader.C0(RESPONSE_KEYS)) {
            0 -> typename = o8.d_2.a.d(reader, customScalarAdapters)
            else -> break
        }

        reader.l()
        // Connection fields are read from the same reader after the key loop, so this call must
        // stay after it.
        val trackPreviewConnection = TrackPreviewConnectionFragmentAdapter.fromJson(reader, customScalarAdapters)

        // A missing "__typename" throws NullPointerException.
        return TracksData.Track(typename!!, trackPreviewConnection)
    }

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: Any) {
        val track = value as TracksData.Track
        writer.J0("__typename"); o8.d_2.a.f(writer, customScalarAdapters, track.typename); TrackPreviewConnectionFragmentAdapter.toJson(writer, customScalarAdapters, track.trackPreviewConnection);
    }
}
