package app.graphql.adapter

import app.graphql3.SearchMixedSectionsQuery

object CriterionArgsAdapter {

    /**
     * "criterion" is always written; "imageSize" and "itemsLimit" are checked separately, so
     * either may be sent alone.
     */
    fun writeTo(writer: s8.f, customScalarAdapters: o8.o_2, value: SearchMixedSectionsQuery) {
        writer.J0("criterion")
        o8.d_2.a.f(writer, customScalarAdapters, value.criterion)
        // Optional arguments are written only when present
        if (value.imageSize is app.graphql2.b0_2.b_2) {
            writer.J0("imageSize")
            o8.d_2.d(o8.d_2.f_3).f(writer, customScalarAdapters, value.imageSize)
        }
        if (value.itemsLimit is app.graphql2.b0_2.b_2) {
            writer.J0("itemsLimit")
            o8.d_2.d(o8.d_2.f_3).f(writer, customScalarAdapters, value.itemsLimit)
        }
    }
}
