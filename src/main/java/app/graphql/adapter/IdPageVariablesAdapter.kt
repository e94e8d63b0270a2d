package app.graphql.adapter

import app.graphql3.RecommendationPlayQuery
import app.graphql2.b0_2
import app.graphql2.b_2
import app.graphql2.d_2
import app.graphql2.o_2
import app.json2.e_2
import app.json2.f

/**
 * Writes the variables of RecommendationPlayQuery. Reading them back is not supported.
 */
object IdPageVariablesAdapter : b_2<RecommendationPlayQuery> {
    /** The writing under the name that RecommendationPlayQuery calls. */
    fun writeVariables(writer: f, customScalarAdapters: o_2, value: RecommendationPlayQuery) = f(writer, customScalarAdapters, value)

    override fun d(
        reader: e_2,
        customScalarAdapters: o_2
    ): RecommendationPlayQuery = error("Unsupported")

    override fun f(
        writer: f,
        customScalarAdapters: o_2,
        value: RecommendationPlayQuery
    ) {
        // "after" is written only when it is a b0_2.b_2. Otherwise the key is left out entirely.
        if (value.after is b0_2.b_2) {
            writer.J0("after")
            d_2.d(d_2.e).f(writer, customScalarAdapters, value.after)
        }
        writer.J0("first")
        // Writes the "first" value, then the name of the next field.
        androidx.activity.result.d_2.o(value.first, d_2.b, writer, customScalarAdapters, "id")
        // No J0("id") is needed here because the call above already wrote that name. With both
        // optional fields left out, only "first" and then "id" are written.
        d_2.a.f(writer, customScalarAdapters, value.id)
        if (value.imageSize is b0_2.b_2) {
            writer.J0("imageSize")
            d_2.d(d_2.f_3).f(writer, customScalarAdapters, value.imageSize)
        }
    }
}
