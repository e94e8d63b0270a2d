package app.graphql.adapter

import app.graphql3.TrackRecommendationPreviewQuery.Data
import app.graphql3.TrackRecommendationPreviewQuery.Me

/**
 * Reads and writes Data, whose single "me" field goes through RecommendationsAdapter.
 */
object MeAdapter : o8.b_2<Data> {

    val RESPONSE_NAMES = listOf("me")

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): Data {
        var me: Me? = null
        loop@ while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> me = o8.d_2.c(RecommendationsAdapter).d(reader, customScalarAdapters) as Me
                else -> break@loop
            }
        }
        // Throws if "me" was missing from the response.
        return Data(me = me!!)
    }

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: Data) {
        writer.J0("me")
        o8.d_2.c(RecommendationsAdapter).f(writer, customScalarAdapters, value.me)
    }
}
