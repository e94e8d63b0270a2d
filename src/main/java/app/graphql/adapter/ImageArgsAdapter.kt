package app.graphql.adapter

import app.graphql3.RenbeToPageQuery

object ImageArgsAdapter {
    /** The same writing under the name that RenbeToPageQuery calls. */
    fun writeArgs(writer: s8.f, customScalarAdapters: o8.o_2, value: RenbeToPageQuery) = writeTo(writer, customScalarAdapters, value)


    /**
     * "id" is always written; "first" and "imageSize" are each checked separately, so either may
     * be sent alone.
     */
    fun writeTo(writer: s8.f, customScalarAdapters: o8.o_2, value: RenbeToPageQuery) {
        writer.J0("id")
        o8.d_2.a.f(writer, customScalarAdapters, value.id)
        // Optional arguments are written only when present
        if (value.first is app.graphql2.b0_2.b_2) {
            writer.J0("first")
            o8.d_2.d(o8.d_2.f_3).f(writer, customScalarAdapters, value.first)
        }
        if (value.imageSize is app.graphql2.b0_2.b_2) {
            writer.J0("imageSize")
            o8.d_2.d(o8.d_2.f_3).f(writer, customScalarAdapters, value.imageSize)
        }
    }
}
