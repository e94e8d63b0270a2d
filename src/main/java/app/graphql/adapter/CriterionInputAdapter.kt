package app.graphql.adapter

import app.graphql3.SearchPlaylistsPaginationQuery

object CriterionInputAdapter {
    fun writeInput(writer: s8.f, customScalarAdapters: o8.o_2, value: SearchPlaylistsPaginationQuery) {
        // criterion is always written, and the three values after it are each guarded.
        writer.J0("criterion")
        o8.d_2.a.f(writer, customScalarAdapters, value.criterion)
        // Only write optional properties if defined
        val after = value.after
        // Both the key and the value sit inside the check, so nothing for after reaches the writer
        // for any other subtype.
        if (after is app.graphql2.b0_2.b_2) {
            writer.J0("after")
            o8.d_2.d(o8.d_2.e).f(writer, customScalarAdapters, after)
        }
        val first = value.first
        if (first is app.graphql2.b0_2.b_2) {
            writer.J0("first")
            o8.d_2.d(o8.d_2.f_3).f(writer, customScalarAdapters, first)
        }
        val imageSize = value.imageSize
        if (imageSize is app.graphql2.b0_2.b_2) {
            writer.J0("imageSize")
            o8.d_2.d(o8.d_2.f_3).f(writer, customScalarAdapters, imageSize)
        }
    }
}
