/*
 * Serializes the variables of a RecommendationPlayQuery into JSON; reading is not supported. Keys
 * go out in the order after, first, id, imageSize. after and imageSize are written only when they
 * are b0_2.b_2 instances, while first and id are always written.
 */
package app.graphql.adapter

import app.graphql3.RecommendationPlayQuery
import app.graphql2.b0_2
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object IdPageVariablesAdapter : Adapter<RecommendationPlayQuery> {
    /** The writing under the name that RecommendationPlayQuery calls. */
    fun writeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecommendationPlayQuery) = f(writer, customScalarAdapters, value)

    /**
     * Always throws IllegalStateException("Unsupported"); this adapter only writes.
     */
    override fun d(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters
    ): RecommendationPlayQuery = error("Unsupported")

    override fun f(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RecommendationPlayQuery
    ) {
        // Otherwise J0 is not called for "after" and no value is written for it.
        if (value.after is b0_2.b_2) {
            writer.J0("after")
            Adapters.d(Adapters.e).f(writer, customScalarAdapters, value.after)
        }
        writer.J0("first")
        // Writes the "first" value, then the name of the next field.
        androidx.activity.result.d_2.o(value.first, Adapters.b, writer, customScalarAdapters, "id")
        // There is no J0("id") call here because "id" was already handed to d_2.o above, so only
        // the value follows.
        Adapters.a.f(writer, customScalarAdapters, value.id)
        if (value.imageSize is b0_2.b_2) {
            writer.J0("imageSize")
            Adapters.d(Adapters.f_3).f(writer, customScalarAdapters, value.imageSize)
        }
    }
}
