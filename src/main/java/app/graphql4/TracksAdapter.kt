package app.graphql4

/** Reads and writes app.graphql4.ArtistPlayFragment.Tracks: its fields and fragments. */
object TracksAdapter : o8.b_2<app.graphql4.ArtistPlayFragment.Tracks> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): app.graphql4.ArtistPlayFragment.Tracks {
        var __typename: String? = null
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> __typename = o8.d_2.a.d(reader, customScalarAdapters)
                else -> break
            }
        }
        reader.l()
        val trackPreviewConnectionFragment = app.graphql4.TrackPreviewConnectionFragmentAdapter.read(reader, customScalarAdapters)
        return app.graphql4.ArtistPlayFragment.Tracks(__typename = __typename!!, trackPreviewConnectionFragment = trackPreviewConnectionFragment)
    }

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: app.graphql4.ArtistPlayFragment.Tracks) {
        writer.J0("__typename")
        o8.d_2.a.f(writer, customScalarAdapters, value.__typename)
        app.graphql4.TrackPreviewConnectionFragmentAdapter.write(writer, customScalarAdapters, value.trackPreviewConnectionFragment)
    }
}
