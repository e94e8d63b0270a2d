/*
 * Maps TrackRecommendationPreviewQuery's Data to and from JSON through its me field, which is
 * delegated to RecommendationsAdapter.
 */
package app.graphql.adapter

import app.graphql3.TrackRecommendationPreviewQuery.Data
import app.graphql3.TrackRecommendationPreviewQuery.Me
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object MeAdapter : Adapter<Data> {

    val RESPONSE_NAMES = listOf("me")

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Data {
        var me: Me? = null
        loop@ while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                // The result of the wrapped RecommendationsAdapter is cast to Me, so a value of
                // any other type throws ClassCastException here.
                0 -> me = Adapters.c(RecommendationsAdapter).d(reader, customScalarAdapters) as Me
                else -> break@loop
            }
        }
        // !! throws NullPointerException when no me was read.
        return Data(me = me!!)
    }

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
        writer.J0("me")
        Adapters.c(RecommendationsAdapter).f(writer, customScalarAdapters, value.me)
    }
}
