package app.graphql.adapter

import app.graphql3.DaldeNexQuery

object IdFirstImageSizeArgsAdapter {

    /**
     * "id" and "first" are always written, in this order; "imageSize" only under the check below.
     */
    fun writeTo(writer: s8.f, customScalarAdapters: o8.o_2, value: DaldeNexQuery) {
        writer.J0("id")
        o8.d_2.a.f(writer, customScalarAdapters, value.id)
        writer.J0("first")
        o8.d_2.b.f(writer, customScalarAdapters, value.first)
        // Optional arguments are written only when present
        if (value.imageSize is app.graphql2.Optional2.Present) {
            writer.J0("imageSize")
            o8.d_2.d(o8.d_2.f_3).f(writer, customScalarAdapters, value.imageSize)
        }
    }
}
