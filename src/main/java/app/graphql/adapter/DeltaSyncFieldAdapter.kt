/*
 * Converts FavoriteTracksDeltaQuery.Me, which holds one required deltaSync object that
 * FavoriteTracksAdapter2 parses and writes through Adapters.obj. fromJson loops over names until
 * the reader reports something other than deltaSync, then builds Me.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql3.FavoriteTracksDeltaQuery
import app.json2.JsonReader2
import app.json2.JsonWriter
import j9.MiscUtils

object DeltaSyncFieldAdapter : Adapter<FavoriteTracksDeltaQuery.Me> {
    val RESPONSE_NAMES: List<String> = MiscUtils.listOfSingle("deltaSync")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): FavoriteTracksDeltaQuery.Me {
        var deltaSync: FavoriteTracksDeltaQuery.DeltaSync? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> deltaSync = Adapters.obj(FavoriteTracksAdapter2).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A response without deltaSync throws NullPointerException at deltaSync!! instead of
        // producing a Me with missing data.
        return FavoriteTracksDeltaQuery.Me(
            deltaSync = deltaSync!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FavoriteTracksDeltaQuery.Me) {
        writer.writeName("deltaSync")
        Adapters.obj(FavoriteTracksAdapter2).toJson(writer, customScalarAdapters, value.deltaSync)
    }
}
