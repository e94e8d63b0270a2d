package app.graphql.adapter

import app.graphql3.ArtistSinglesPaginationQuery

object OrderedPageArgsAdapter {

    /**
     * "after" and "imageSize" are optional; "first", "id" and "orderBy" are always written, in
     * this order.
     */
    fun writeTo(writer: s8.f, customScalarAdapters: o8.o_2, value: ArtistSinglesPaginationQuery) {
        // Optional arguments are written only when present
        if (value.after is app.graphql2.b0_2.b_2) {
            writer.J0("after")
            o8.d_2.d(o8.d_2.e).f(writer, customScalarAdapters, value.after)
        }
        writer.J0("first")
        o8.d_2.b.f(writer, customScalarAdapters, value.first)
        writer.J0("id")
        o8.d_2.a.f(writer, customScalarAdapters, value.id)
        writer.J0("orderBy")
        // orderBy goes out as its raw enum string.
        writer.E(value.orderBy.rawValue)
        if (value.imageSize is app.graphql2.b0_2.b_2) {
            writer.J0("imageSize")
            o8.d_2.d(o8.d_2.f_3).f(writer, customScalarAdapters, value.imageSize)
        }
    }
}
