package app.graphql.adapter

import app.graphql3.BelroFenPlaylistsPaginationQuery

internal object ImagePagingVariablesAdapter : o8.b_2<`BelroFenPlaylistsPaginationQuery`> {
    @JvmStatic
    fun writeVariables(writer: s8.f, customScalarAdapters: o8.o_2, value: `BelroFenPlaylistsPaginationQuery`) {
        // Optional fields are written only when they are an app.graphql2.b0_2.b_2. Otherwise the key is
        // omitted, not written as null.
        if (value.after is app.graphql2.Optional.Present) {
          writer.J0("after")
          o8.d_2.d(o8.d_2.e).f(writer, customScalarAdapters, value.after)
        }
        if (value.first is app.graphql2.Optional.Present) {
          writer.J0("first")
          o8.d_2.d(o8.d_2.f_3).f(writer, customScalarAdapters, value.first)
        }
        // id is the one field written without a condition.
        writer.J0("id")
        o8.d_2.a.f(writer, customScalarAdapters, value.id)
        if (value.imageSize is app.graphql2.Optional.Present) {
          writer.J0("imageSize")
          o8.d_2.d(o8.d_2.f_3).f(writer, customScalarAdapters, value.imageSize)
        }
    }

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: `BelroFenPlaylistsPaginationQuery`) {
        writeVariables(writer, customScalarAdapters, value)
    }

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): `BelroFenPlaylistsPaginationQuery` {
        // Always throws IllegalStateException; only writing is supported.
        error("Input type used in output position")
    }
}
