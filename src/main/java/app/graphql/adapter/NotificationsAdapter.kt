/*
 * Converts the Me object of NotificationsPollQuery to and from JSON, where its one field is keyed
 * "notifications" and handled by NotSeenCountAdapter in both directions.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

/** Reads and writes app.graphql3.NotificationsPollQuery.Me: its fields. */
object NotificationsAdapter : Adapter<app.graphql3.NotificationsPollQuery.Me> {
    /**
     * Index 0 in this list is the branch d matches for "notifications"; adding a key means adding
     * a numbered branch too.
     */
    val RESPONSE_NAMES = listOf("notifications")

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): app.graphql3.NotificationsPollQuery.Me {
        var notifications: app.graphql3.NotificationsPollQuery.Notifications? = null
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> notifications = Adapters.c(app.graphql.adapter.NotSeenCountAdapter, true).d(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing notifications key makes !! throw rather than build a Me with no notifications.
        return app.graphql3.NotificationsPollQuery.Me(notifications = notifications!!)
    }

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.graphql3.NotificationsPollQuery.Me) {
        writer.J0("notifications")
        Adapters.c(app.graphql.adapter.NotSeenCountAdapter, true).f(writer, customScalarAdapters, value.notifications)
    }
}
