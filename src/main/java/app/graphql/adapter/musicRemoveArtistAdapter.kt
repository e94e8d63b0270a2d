package app.graphql.adapter

/** Reads and writes app.graphql3.RemoveArtistFromFavoritesMutation.RemoveArtist: its fields. */
object musicRemoveArtistAdapter : o8.b_2<app.graphql3.RemoveArtistFromFavoritesMutation.RemoveArtist> {
    val RESPONSE_NAMES = listOf("ok")

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): app.graphql3.RemoveArtistFromFavoritesMutation.RemoveArtist {
        var ok: Boolean? = null
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> ok = o8.d_2.c.d(reader, customScalarAdapters)
                else -> break
            }
        }
        return app.graphql3.RemoveArtistFromFavoritesMutation.RemoveArtist(ok = ok!!)
    }

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: app.graphql3.RemoveArtistFromFavoritesMutation.RemoveArtist) {
        writer.J0("ok")
        o8.d_2.c.f(writer, customScalarAdapters, value.ok)
    }
}
