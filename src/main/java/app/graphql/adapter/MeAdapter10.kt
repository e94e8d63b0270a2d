package app.graphql.adapter

/** Reads and writes app.graphql3.UserIdQuery.Data: its fields. */
object MeAdapter10 : o8.b_2<app.graphql3.UserIdQuery.Data> {
    val RESPONSE_NAMES = listOf("me")

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): app.graphql3.UserIdQuery.Data {
        var me: app.graphql3.UserIdQuery.Me? = null
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> me = o8.d_2.c(app.graphql.adapter.UserAdapter, true).d(reader, customScalarAdapters)
                else -> break
            }
        }
        return app.graphql3.UserIdQuery.Data(me = me!!)
    }

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: app.graphql3.UserIdQuery.Data) {
        writer.J0("me")
        o8.d_2.c(app.graphql.adapter.UserAdapter, true).f(writer, customScalarAdapters, value.me)
    }
}
