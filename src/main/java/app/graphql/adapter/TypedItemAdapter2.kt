package app.graphql.adapter

@Suppress("ClassName", "UNCHECKED_CAST")
internal object `TypedItemAdapter2` : o8.b_2<app.graphql3.ArtistPreviewQuery.Artist> {
    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: app.graphql3.ArtistPreviewQuery.Artist) {
        writer.J0("__typename")
        o8.d_2.a.f(writer, customScalarAdapters, value.__typename)
        // __typename is written first, and no key is written before the fragment.
        app.graphql4.CoverShareAdapter.toJson(writer, customScalarAdapters, value.artistPreviewFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): app.graphql3.ArtistPreviewQuery.Artist {
        var typename: kotlin.String? = null

        while (true) {
          when (reader.C0(RESPONSE_NAMES)) {
            0 -> typename = o8.d_2.a.d(reader, customScalarAdapters)
            else -> break
          }
        }

        // Keep this order: l() runs after the __typename loop and before the fragment is read from
        // the same reader.
        reader.l()
        val artistPreviewFragment = app.graphql4.CoverShareAdapter.fromJson(reader, customScalarAdapters)
        // typename!! throws NullPointerException if __typename never matched.
        return app.graphql3.ArtistPreviewQuery.Artist(
            __typename = typename!!,
            artistPreviewFragment = artistPreviewFragment
        )
    }
}
