package app.graphql.adapter

import app.graphql2.b_2
import app.graphql2.d_2
import app.graphql2.o_2
import app.graphql3.IsFavoriteQuery
import app.json2.e_2

object MeAdapter11 : b_2<IsFavoriteQuery.IsFavoriteData> {
    val FIELD_NAMES = listOf(
        "me"
    )

    /**
     * Only the me field is read; a repeated me overwrites the earlier one.
     */
    override fun d(reader: e_2, customScalarAdapters: o_2): IsFavoriteQuery.IsFavoriteData {
        var me: IsFavoriteQuery.IsFavoriteMe? = null
        while (true) {
            when (reader.C0(FIELD_NAMES)) {
                0 -> me = d_2.c(FavoritesListAdapter).d(reader, customScalarAdapters)
                else -> {
                    // me!! throws if no me field was seen.
                    return IsFavoriteQuery.IsFavoriteData(
                        me = me!!
                    )
                }
            }
        }
    }

    override fun f(writer: s8.f, customScalarAdapters: o_2, value: IsFavoriteQuery.IsFavoriteData) {
        writer.J0("me")
        d_2.c(FavoritesListAdapter).f(writer, customScalarAdapters, value.me)
    }
}
