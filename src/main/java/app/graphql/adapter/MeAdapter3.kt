package app.graphql.adapter

@Suppress("ClassName")
internal object `MeAdapter3` : o8.b_2<app.graphql3.NotificationsPollQuery.Data> {
    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: app.graphql3.NotificationsPollQuery.Data) {
        writer.J0("me")
        o8.d_2.c(app.graphql.adapter.NotificationsAdapter).f(writer, customScalarAdapters, value.me)
    }

    val RESPONSE_NAMES: List<String> = listOf("me")

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): app.graphql3.NotificationsPollQuery.Data {
        var me: app.graphql3.NotificationsPollQuery.Me? = null

        // The loop stops at the first index other than 0, and a repeated "me" overwrites the
        // earlier one.
        while (true) {
          when (reader.C0(RESPONSE_NAMES)) {
            0 -> me = o8.d_2.c(app.graphql.adapter.NotificationsAdapter).d(reader, customScalarAdapters)
            else -> break
          }
        }
        // me!! throws NullPointerException if "me" never matched.
        return app.graphql3.NotificationsPollQuery.Data(
            me = me!!
        )
    }
}
