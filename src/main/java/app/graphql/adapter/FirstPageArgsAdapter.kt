package app.graphql.adapter

import app.graphql3.ChartPageQuery

object FirstPageArgsAdapter {

    /**
     * "first" and "id" are written unconditionally; only "imageSize" depends on the check below.
     */
    fun writeTo(writer: s8.f, customScalarAdapters: o8.o_2, value: ChartPageQuery) {
        writer.J0("first")
        o8.d_2.b.f(writer, customScalarAdapters, value.first)
        writer.J0("id")
        o8.d_2.a.f(writer, customScalarAdapters, value.id)
        // Optional arguments are written only when present
        if (value.imageSize is app.graphql2.Optional.Present) {
            writer.J0("imageSize")
            o8.d_2.d(o8.d_2.f_3).f(writer, customScalarAdapters, value.imageSize)
        }
    }
}
