package app.graphql.adapter

import app.graphql2.b0_2
import app.graphql2.b_2
import app.graphql2.d_2
import app.graphql2.o_2
import app.graphql3.RecommendationContentPaginationQuery
import app.json2.e_2

object IdPageVariablesAdapter2 : b_2<RecommendationContentPaginationQuery> {
    /**
     * Keys go out as id, after, first, imageSize; id and first are always written.
     */
    override fun write(writer: s8.f, customScalarAdapters: o_2, value: RecommendationContentPaginationQuery) {
        writer.J0("id")
        d_2.a.f(writer, customScalarAdapters, value.id)
        value.after.let {
            // after is written only as a b0_2.b_2, and any other value omits the key.
            if (it is b0_2.b_2) {
                writer.J0("after")
                d_2.d(d_2.e).f(writer, customScalarAdapters, it)
            }
        }
        writer.J0("first")
        d_2.b.f(writer, customScalarAdapters, value.first)
        value.imageSize.let {
            // imageSize follows the same rule as after.
            if (it is b0_2.b_2) {
                writer.J0("imageSize")
                d_2.d(d_2.f_3).f(writer, customScalarAdapters, it)
            }
        }
    }

    // Variables are only ever written
    override fun d(reader: e_2, customScalarAdapters: o_2): RecommendationContentPaginationQuery {
        throw UnsupportedOperationException("Variables cannot be read")
    }

    /**
     * Delegates to write; d throws, so this adapter only serializes.
     */
    override fun f(writer: s8.f, customScalarAdapters: o_2, value: RecommendationContentPaginationQuery) {
        write(writer, customScalarAdapters, value)
    }
}
