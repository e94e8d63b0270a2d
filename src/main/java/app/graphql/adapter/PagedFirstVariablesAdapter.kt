package app.graphql.adapter

import app.graphql3.RecentTracksQuery

internal object PagedFirstVariablesAdapter : o8.b_2<`RecentTracksQuery`> {
    @JvmStatic
    fun writeVariables(writer: s8.f, customScalarAdapters: o8.o_2, value: `RecentTracksQuery`) {
        // after and imageSize are skipped unless they are an app.graphql2.b0_2.b_2.
        if (value.after is app.graphql2.Optional.Present) {
          writer.J0("after")
          o8.d_2.d(o8.d_2.e).f(writer, customScalarAdapters, value.after)
        }
        // first is always written, and without the o8.d_2.d wrapper.
        writer.J0("first")
        o8.d_2.b.f(writer, customScalarAdapters, value.first)
        if (value.imageSize is app.graphql2.Optional.Present) {
          writer.J0("imageSize")
          o8.d_2.d(o8.d_2.f_3).f(writer, customScalarAdapters, value.imageSize)
        }
    }

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: `RecentTracksQuery`) {
        writeVariables(writer, customScalarAdapters, value)
    }

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): `RecentTracksQuery` {
        // Reading always throws IllegalStateException.
        error("Input type used in output position")
    }

}
