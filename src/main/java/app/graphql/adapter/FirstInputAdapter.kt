package app.graphql.adapter

import app.graphql3.DiscoverRecommendationsPaginationQuery

object FirstInputAdapter {
    fun writeInput(writer: s8.f, customScalarAdapters: o8.o_2, value: DiscoverRecommendationsPaginationQuery) {
        // Only write optional properties if defined
        val after = value.after
        if (after is app.graphql2.Optional2.Present) {
            writer.J0("after")
            o8.d_2.d(o8.d_2.e).f(writer, customScalarAdapters, after)
        }
        // first is mandatory and always written, between the two optional values after and
        // imageSize.
        writer.J0("first")
        o8.d_2.b.f(writer, customScalarAdapters, value.first)
        // Only write optional properties if defined
        val imageSize = value.imageSize
        if (imageSize is app.graphql2.Optional2.Present) {
            writer.J0("imageSize")
            o8.d_2.d(o8.d_2.f_3).f(writer, customScalarAdapters, imageSize)
        }
    }
}
