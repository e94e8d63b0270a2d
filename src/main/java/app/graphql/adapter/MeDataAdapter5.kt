package app.graphql.adapter

/** Reads and writes app.graphql3.DaldeNexQuery.DaldeNexData: its fields. */
object MeDataAdapter5 : o8.b_2<app.graphql3.DaldeNexQuery.DaldeNexData> {
    val RESPONSE_NAMES = listOf("me")

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): app.graphql3.DaldeNexQuery.DaldeNexData {
        var me: app.graphql3.DaldeNexQuery.DaldeNexMe? = null
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> me = o8.d_2.c(app.graphql.adapter.RecommendationsAdapter7, true).d(reader, customScalarAdapters)
                else -> break
            }
        }
        return app.graphql3.DaldeNexQuery.DaldeNexData(me = me!!)
    }

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: app.graphql3.DaldeNexQuery.DaldeNexData) {
        writer.J0("me")
        o8.d_2.c(app.graphql.adapter.RecommendationsAdapter7, true).f(writer, customScalarAdapters, value.me)
    }
}
