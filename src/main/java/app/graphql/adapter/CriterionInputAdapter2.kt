package app.graphql.adapter

import app.graphql3.SearchTracksPaginationQuery
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonWriter

object CriterionInputAdapter2 {
    fun writeCriterion(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SearchTracksPaginationQuery
    ) {
        // criterion is always written. The three optional arguments below are written only when
        // they are app.graphql2.b0_2.b_2; otherwise their keys are omitted.
        writer.J0("criterion")
        Adapters.a.f(writer, customScalarAdapters, value.criterion)
        val optional1 = value.after
        if (optional1 is app.graphql2.b0_2.b_2) {
            writer.J0("after")
            Adapters.d(Adapters.e).f(writer, customScalarAdapters, optional1)
        }
        val optional2 = value.first
        if (optional2 is app.graphql2.b0_2.b_2) {
            writer.J0("first")
            // first and imageSize share the Adapters.f_3 adapter, while after uses Adapters.e.
            Adapters.d(Adapters.f_3).f(writer, customScalarAdapters, optional2)
        }
        val optional3 = value.imageSize
        if (optional3 is app.graphql2.b0_2.b_2) {
            writer.J0("imageSize")
            Adapters.d(Adapters.f_3).f(writer, customScalarAdapters, optional3)
        }
    }
}
