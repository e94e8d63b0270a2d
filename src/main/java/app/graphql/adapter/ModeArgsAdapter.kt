package app.graphql.adapter

/** Writes the variables of RecommendationsPageQuery: each present one, an absent optional left out. */
object ModeArgsAdapter {
    fun writeArgs(writer: s8.f, customScalarAdapters: o8.o_2, value: app.graphql3.RecommendationsPageQuery) {
        writer.J0("first")
        o8.d_2.b.f(writer, customScalarAdapters, value.first)
        writer.J0("mode")
        writer.E(value.mode.rawValue)
        if (value.imageSize is app.graphql2.b0_2.b_2<*>) {
            writer.J0("imageSize")
            o8.d_2.d(o8.d_2.f_3).f(writer, customScalarAdapters, value.imageSize)
        }
    }
}
