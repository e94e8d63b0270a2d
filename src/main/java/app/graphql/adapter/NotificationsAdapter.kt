package app.graphql.adapter

/** Reads and writes app.graphql3.NotificationsPollQuery.Me: its fields. */
object NotificationsAdapter : o8.b_2<app.graphql3.NotificationsPollQuery.Me> {
    val RESPONSE_NAMES = listOf("notifications")

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): app.graphql3.NotificationsPollQuery.Me {
        var notifications: app.graphql3.NotificationsPollQuery.Notifications? = null
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> notifications = o8.d_2.c(app.graphql.adapter.NotSeenCountAdapter, true).d(reader, customScalarAdapters)
                else -> break
            }
        }
        return app.graphql3.NotificationsPollQuery.Me(notifications = notifications!!)
    }

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: app.graphql3.NotificationsPollQuery.Me) {
        writer.J0("notifications")
        o8.d_2.c(app.graphql.adapter.NotSeenCountAdapter, true).f(writer, customScalarAdapters, value.notifications)
    }
}
