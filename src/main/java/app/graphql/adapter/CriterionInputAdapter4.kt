package app.graphql.adapter

/** Writes the variables of SearchArtistsPageQuery: each present one, an absent optional left out. */
object CriterionInputAdapter4 {
    fun write(writer: s8.f, customScalarAdapters: o8.o_2, value: app.graphql3.SearchArtistsPageQuery) {
        writer.J0("criterion")
        o8.d_2.a.f(writer, customScalarAdapters, value.criterion)
        if (value.first is app.graphql2.b0_2.b_2<*>) {
            writer.J0("first")
            o8.d_2.d(o8.d_2.f_3).f(writer, customScalarAdapters, value.first)
        }
        if (value.imageSize is app.graphql2.b0_2.b_2<*>) {
            writer.J0("imageSize")
            o8.d_2.d(o8.d_2.f_3).f(writer, customScalarAdapters, value.imageSize)
        }
    }
}
