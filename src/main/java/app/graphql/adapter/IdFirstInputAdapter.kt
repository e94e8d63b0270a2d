package app.graphql.adapter

import app.graphql3.ZenvaLixPageQuery

object IdFirstInputAdapter {
    fun writeInput(writer: s8.f, customScalarAdapters: o8.o_2, value: ZenvaLixPageQuery) {
        // id is required and always written first; first and imageSize are skipped unless they
        // have the b_2 subtype.
        writer.J0("id")
        o8.d_2.a.f(writer, customScalarAdapters, value.id)
        // Only write optional properties if defined
        val first = value.first
        if (first is app.graphql2.Optional2.Present) {
            writer.J0("first")
            o8.d_2.d(o8.d_2.f_3).f(writer, customScalarAdapters, first)
        }
        val imageSize = value.imageSize
        if (imageSize is app.graphql2.Optional2.Present) {
            writer.J0("imageSize")
            o8.d_2.d(o8.d_2.f_3).f(writer, customScalarAdapters, imageSize)
        }
    }
}
