package app.graphql.adapter

/** Reads and writes app.graphql3.RecentlyAddedQuery.Data: its fields. */
object MeInfoAdapter : o8.b_2<app.graphql3.RecentlyAddedQuery.Data> {
    val RESPONSE_NAMES = listOf("me")

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): app.graphql3.RecentlyAddedQuery.Data {
        var me: app.graphql3.RecentlyAddedQuery.Me? = null
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> me = o8.d_2.c(app.graphql.adapter.HistoryDataAdapter, true).d(reader, customScalarAdapters)
                else -> break
            }
        }
        return app.graphql3.RecentlyAddedQuery.Data(me = me!!)
    }

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: app.graphql3.RecentlyAddedQuery.Data) {
        writer.J0("me")
        o8.d_2.c(app.graphql.adapter.HistoryDataAdapter, true).f(writer, customScalarAdapters, value.me)
    }
}
