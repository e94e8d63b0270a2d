package app.graphql.adapter

/**
 * after, first and imageSize are written only when they are an app.graphql2.b0_2.b_2; otherwise the key is
 * left out entirely.
 */
@Suppress("ClassName")
internal object `ImageQueryVariablesAdapter` : o8.b_2<app.graphql3.TrackChartPlayQuery> {
    @JvmStatic
    fun writeVariables(
        writer: s8.f,
        customScalarAdapters: o8.o_2,
        value: app.graphql3.TrackChartPlayQuery,
    ) {
        if (value.after is app.graphql2.Optional.Present) {
          writer.J0("after")
          o8.d_2.d(o8.d_2.e).f(writer, customScalarAdapters, value.after)
        }
        if (value.first is app.graphql2.Optional.Present) {
          writer.J0("first")
          o8.d_2.d(o8.d_2.f_3).f(writer, customScalarAdapters, value.first)
        }
        // id has no condition, so every write emits it.
        writer.J0("id")
        o8.d_2.a.f(writer, customScalarAdapters, value.id)
        if (value.imageSize is app.graphql2.Optional.Present) {
          writer.J0("imageSize")
          o8.d_2.d(o8.d_2.f_3).f(writer, customScalarAdapters, value.imageSize)
        }
    }

    override fun f(
        writer: s8.f,
        customScalarAdapters: o8.o_2,
        value: app.graphql3.TrackChartPlayQuery,
    ) {
        writeVariables(writer, customScalarAdapters, value)
    }

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): app.graphql3.TrackChartPlayQuery {
        // Reading always throws IllegalStateException; this adapter is for writing only.
        error("Input type used in output position")
    }
}
