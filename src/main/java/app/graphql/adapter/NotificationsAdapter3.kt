/*
 * Converts MarkNotificationsData, the result of marking notifications as seen, between JSON and
 * its value; its single required "notifications" field is handed to MarkAsSeenFieldAdapter through
 * obj() in both directions.
 */
package app.graphql.adapter

import app.graphql3.MarkNotificationsAsSeenMutation
import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader
import app.json2.JsonWriter
import app.graphql2.obj

public object NotificationsAdapter3 : Adapter<MarkNotificationsAsSeenMutation.MarkNotificationsData> {
    val RESPONSE_NAMES: List<String> = listOf("notifications")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarkNotificationsAsSeenMutation.MarkNotificationsData {
        var notifications: MarkNotificationsAsSeenMutation.MarkNotificationsNotifications? = null
        // Reads while the next name is "notifications"; any other result ends the loop, and if the
        // key repeats the last object read wins.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            notifications = MarkAsSeenFieldAdapter.obj().fromJson(reader, customScalarAdapters)
        }
        // A missing "notifications" key makes !! throw NullPointerException, so a response without
        // it fails to parse.
        return MarkNotificationsAsSeenMutation.MarkNotificationsData(notifications!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MarkNotificationsAsSeenMutation.MarkNotificationsData) {
        writer.name("notifications")
        MarkAsSeenFieldAdapter.obj().toJson(writer, customScalarAdapters, value.notifications)
    }
}
