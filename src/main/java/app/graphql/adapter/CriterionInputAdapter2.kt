package app.graphql.adapter

import app.graphql3.SearchTracksPaginationQuery

object CriterionInputAdapter2 {
    fun writeCriterion(
        writer: s8.f,
        customScalarAdapters: o8.o_2,
        value: SearchTracksPaginationQuery
    ) {
        // criterion is always written. The three optional arguments below are written only when
        // they are app.graphql2.b0_2.b_2; otherwise their keys are omitted.
        writer.J0("criterion")
        o8.d_2.a.f(writer, customScalarAdapters, value.criterion)
        val optional1 = value.after
        if (optional1 is app.graphql2.b0_2.b_2) {
            writer.J0("after")
            o8.d_2.d(o8.d_2.e).f(writer, customScalarAdapters, optional1)
        }
        val optional2 = value.first
        if (optional2 is app.graphql2.b0_2.b_2) {
            writer.J0("first")
            // first and imageSize share the o8.d_2.f_3 adapter, while after uses o8.d_2.e.
            o8.d_2.d(o8.d_2.f_3).f(writer, customScalarAdapters, optional2)
        }
        val optional3 = value.imageSize
        if (optional3 is app.graphql2.b0_2.b_2) {
            writer.J0("imageSize")
            o8.d_2.d(o8.d_2.f_3).f(writer, customScalarAdapters, optional3)
        }
    }
}
