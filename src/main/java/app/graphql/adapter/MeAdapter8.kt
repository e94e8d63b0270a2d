/*
 * Reads and writes FavoriteAlbumsDeltaData, whose only field, me, is required. The me object is
 * parsed and written by DeltaSyncAdapter wrapped with obj(). Reading loops over field names until
 * selectName stops matching.
 */
package app.graphql.adapter

import app.graphql3.FavoriteAlbumsDeltaQuery.FavoriteAlbumsDeltaData
import app.graphql3.FavoriteAlbumsDeltaQuery.FavoriteAlbumsDeltaMe
import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader
import app.json2.JsonWriter
import app.graphql2.obj

object MeAdapter8 : Adapter<FavoriteAlbumsDeltaData> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FavoriteAlbumsDeltaData {
    var me: FavoriteAlbumsDeltaMe? = null
    loop@ while (true) {
      // Index 0 of RESPONSE_FIELDS is me, and any other result ends the loop. A duplicate me key
      // replaces the earlier value.
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> {
          me = DeltaSyncAdapter.obj().fromJson(reader, customScalarAdapters)
          continue@loop
        }
        else -> break@loop
      }
    }
    // me must have been read: without it the !! throws a NullPointerException.
    return FavoriteAlbumsDeltaData(
      me = me!!,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FavoriteAlbumsDeltaData,
  ) {
    writer.name("me")
    DeltaSyncAdapter.obj().toJson(writer, customScalarAdapters, value.me)
  }

  val RESPONSE_FIELDS: List<String> = listOf("me")
}
