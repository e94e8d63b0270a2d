package app.graphql4

/** Reads and writes app.graphql4.AlbumTracksSectionFragment.Tracks: its fields and fragments. */
object AlbumTracksAdapter : o8.b_2<app.graphql4.AlbumTracksSectionFragment.Tracks> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): app.graphql4.AlbumTracksSectionFragment.Tracks {
        var __typename: String? = null
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> __typename = o8.d_2.a.d(reader, customScalarAdapters)
                else -> break
            }
        }
        reader.l()
        val trackWithoutAlbumPreviewConnectionFragment = app.graphql4.PagedItemsAdapter.read(reader, customScalarAdapters)
        return app.graphql4.AlbumTracksSectionFragment.Tracks(__typename = __typename!!, trackWithoutAlbumPreviewConnectionFragment = trackWithoutAlbumPreviewConnectionFragment)
    }

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: app.graphql4.AlbumTracksSectionFragment.Tracks) {
        writer.J0("__typename")
        o8.d_2.a.f(writer, customScalarAdapters, value.__typename)
        app.graphql4.PagedItemsAdapter.write(writer, customScalarAdapters, value.trackWithoutAlbumPreviewConnectionFragment)
    }
}
