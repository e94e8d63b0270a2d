package adapters

/** Writes the variables of TempAlbumTracksPaginationWithPreviewQuery: each present one, an absent optional left out. */
object AlbumTracksVariablesAdapter {
    fun writeVariables(writer: s8.f, customScalarAdapters: o8.o_2, value: app.graphql3.TempAlbumTracksPaginationWithPreviewQuery) {
        if (value.after is app.graphql2.b0_2.b_2<*>) {
            writer.J0("after")
            o8.d_2.d(o8.d_2.e).f(writer, customScalarAdapters, value.after)
        }
        writer.J0("first")
        o8.d_2.b.f(writer, customScalarAdapters, value.first)
        writer.J0("id")
        o8.d_2.a.f(writer, customScalarAdapters, value.id)
        if (value.imageSize is app.graphql2.b0_2.b_2<*>) {
            writer.J0("imageSize")
            o8.d_2.d(o8.d_2.f_3).f(writer, customScalarAdapters, value.imageSize)
        }
    }
}
