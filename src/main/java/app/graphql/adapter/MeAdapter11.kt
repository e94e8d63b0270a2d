/*
 * Reads and writes the data root of IsFavoriteQuery, whose only field, me, is handed to
 * FavoritesListAdapter through Adapters.c in both directions.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql3.IsFavoriteQuery
import app.json2.JsonReader2
import app.json2.JsonWriter

object MeAdapter11 : Adapter<IsFavoriteQuery.IsFavoriteData> {
    val FIELD_NAMES = listOf(
        "me"
    )

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): IsFavoriteQuery.IsFavoriteData {
        var me: IsFavoriteQuery.IsFavoriteMe? = null
        while (true) {
            when (reader.C0(FIELD_NAMES)) {
                // A repeated me key overwrites the previous value.
                0 -> me = Adapters.c(FavoritesListAdapter).d(reader, customScalarAdapters)
                else -> {
                    // me!! throws NullPointerException when the object ended without a me field.
                    return IsFavoriteQuery.IsFavoriteData(
                        me = me!!
                    )
                }
            }
        }
    }

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IsFavoriteQuery.IsFavoriteData) {
        writer.J0("me")
        Adapters.c(FavoritesListAdapter).f(writer, customScalarAdapters, value.me)
    }
}
