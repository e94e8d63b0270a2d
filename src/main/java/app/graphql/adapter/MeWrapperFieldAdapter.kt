/*
 * Converts RecentTracksQuery.RecentTracksData, with one required me field delegated to
 * HistoryAdapter through Adapters.obj. It uses the same response name as MeFieldAdapter but a
 * different inner adapter and result type.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql3.RecentTracksQuery
import app.json2.JsonReader2
import app.json2.JsonWriter
import j9.MiscUtils

object MeWrapperFieldAdapter : Adapter<RecentTracksQuery.RecentTracksData> {

    val RESPONSE_NAMES: List<String> = MiscUtils.listOfSingle("me")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): RecentTracksQuery.RecentTracksData {
        var me: RecentTracksQuery.RecentTracksMe? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> me = Adapters.obj(HistoryAdapter).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Without a me value in the response, me!! throws NullPointerException.
        return RecentTracksQuery.RecentTracksData(
            me = me!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecentTracksQuery.RecentTracksData) {
        writer.writeName("me")
        Adapters.obj(HistoryAdapter).toJson(writer, customScalarAdapters, value.me)
    }
}
