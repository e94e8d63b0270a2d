package app.graphql.adapter

/** Writes the variables of SearchPlaylistsPageQuery: each present one, an absent optional left out. */
object CriterionArgsAdapter2 {
    fun writeArgs(writer: s8.f, customScalarAdapters: o8.o_2, value: app.graphql3.SearchPlaylistsPageQuery) {
        writer.J0("criterion")
        o8.d_2.a.f(writer, customScalarAdapters, value.criterion)
        if (value.first is app.graphql2.Optional.Present<*>) {
            writer.J0("first")
            o8.d_2.d(o8.d_2.f_3).f(writer, customScalarAdapters, value.first)
        }
        if (value.imageSize is app.graphql2.Optional.Present<*>) {
            writer.J0("imageSize")
            o8.d_2.d(o8.d_2.f_3).f(writer, customScalarAdapters, value.imageSize)
        }
    }
}
