/*
 * Serializes the variables of RecommendationContentPaginationQuery and refuses to read them. write
 * emits id and first on every call, and emits after and imageSize only when each holds a b0_2.b_2.
 * f simply forwards to write, so both entry points give the same output.
 */
package app.graphql.adapter

import app.graphql2.b0_2
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql3.RecommendationContentPaginationQuery
import app.json2.JsonReader2
import app.json2.JsonWriter

object IdPageVariablesAdapter2 : Adapter<RecommendationContentPaginationQuery> {
    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecommendationContentPaginationQuery) {
        writer.J0("id")
        Adapters.a.f(writer, customScalarAdapters, value.id)
        // When after is anything other than a b0_2.b_2, neither its name nor a value is written,
        // so a call with neither optional set yields just id, then first.
        value.after.let {
            if (it is b0_2.b_2) {
                writer.J0("after")
                Adapters.d(Adapters.e).f(writer, customScalarAdapters, it)
            }
        }
        writer.J0("first")
        Adapters.b.f(writer, customScalarAdapters, value.first)
        // imageSize follows the same rule as after and, when written, always comes last.
        value.imageSize.let {
            if (it is b0_2.b_2) {
                writer.J0("imageSize")
                Adapters.d(Adapters.f_3).f(writer, customScalarAdapters, it)
            }
        }
    }

    // Variables are only ever written
    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): RecommendationContentPaginationQuery {
        throw UnsupportedOperationException("Variables cannot be read")
    }

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecommendationContentPaginationQuery) {
        write(writer, customScalarAdapters, value)
    }
}
