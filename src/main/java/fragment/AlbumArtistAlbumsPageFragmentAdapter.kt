package fragment

/** Reads and writes app.graphql4.AlbumArtistAlbumsPageFragment: its fields and fragments. */
object AlbumArtistAlbumsPageFragmentAdapter : o8.b_2<app.graphql4.AlbumArtistAlbumsPageFragment> {
    val RESPONSE_NAMES = listOf("__typename", "artist")

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): app.graphql4.AlbumArtistAlbumsPageFragment {
        var __typename: kotlin.String? = null
        var artist: app.graphql4.AlbumArtistAlbumsPageFragment.Artist? = null
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> __typename = o8.d_2.a.d(reader, customScalarAdapters)
                1 -> artist = o8.d_2.c(app.graphql.adapter.AlbumsAdapter4, true).d(reader, customScalarAdapters)
                else -> break
            }
        }
        reader.l()
        val albumArtistAlbumsLinkFragment = app.graphql4.IdArtistAdapter.read(reader, customScalarAdapters)
        return app.graphql4.AlbumArtistAlbumsPageFragment(__typename = __typename!!, artist = artist!!, albumArtistAlbumsLinkFragment = albumArtistAlbumsLinkFragment)
    }

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: app.graphql4.AlbumArtistAlbumsPageFragment) {
        writer.J0("__typename")
        o8.d_2.a.f(writer, customScalarAdapters, value.__typename)
        writer.J0("artist")
        o8.d_2.c(app.graphql.adapter.AlbumsAdapter4, true).f(writer, customScalarAdapters, value.artist)
        app.graphql4.IdArtistAdapter.write(writer, customScalarAdapters, value.albumArtistAlbumsLinkFragment)
    }
}
