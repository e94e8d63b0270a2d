/*
 * Converts FavoriteAlbumsQuery.FavoriteAlbumsData, whose one required field, me, is read and
 * written by FavoritesDeltaSyncAdapter through Adapters.obj. The loop keeps reading while
 * selectName returns 0 for me and stops on any other result.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql3.FavoriteAlbumsQuery
import app.json2.JsonReader2
import app.json2.JsonWriter
import j9.MiscUtils

object MeFieldAdapter : Adapter<FavoriteAlbumsQuery.FavoriteAlbumsData> {

    val RESPONSE_NAMES: List<String> = MiscUtils.listOfSingle("me")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): FavoriteAlbumsQuery.FavoriteAlbumsData {
        var me: FavoriteAlbumsQuery.FavoriteAlbumsMe? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> me = Adapters.obj(FavoritesDeltaSyncAdapter).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // me!! fails with NullPointerException when no me value was read before the loop ended.
        return FavoriteAlbumsQuery.FavoriteAlbumsData(
            me = me!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FavoriteAlbumsQuery.FavoriteAlbumsData) {
        writer.writeName("me")
        Adapters.obj(FavoritesDeltaSyncAdapter).toJson(writer, customScalarAdapters, value.me)
    }
}
