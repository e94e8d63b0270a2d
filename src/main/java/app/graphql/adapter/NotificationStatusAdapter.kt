/*
 * Reads and writes the notifications object. It has a required integer "notSeenCount" and a
 * required "available" object, which NotificationsDataAdapter decodes through its obj() extension.
 * Reading accepts the two fields in either order, while writing always puts the count first.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters.intAdapter
import app.graphql2.obj
import app.graphql2.CustomScalarAdapters
import app.graphql3.NotificationsQuery
import app.json2.JsonReader2
import app.json2.JsonWriter

object NotificationStatusAdapter : Adapter<NotificationsQuery.Notifications> {
    /**
     * Index 0 of this list selects notSeenCount and index 1 selects available in the when below.
     */
    val RESPONSE_NAMES = listOf("notSeenCount", "available")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): NotificationsQuery.Notifications {
        var notSeenCount: Int? = null
        var available: NotificationsQuery.Available? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> notSeenCount = intAdapter.fromJson(reader, customScalarAdapters)
                1 -> available = NotificationsDataAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields are mandatory. If either key is absent, its variable stays null and the !!
        // throws NullPointerException, so a zero count still has to be sent explicitly as 0.
        return NotificationsQuery.Notifications(
                notSeenCount = notSeenCount!!,
                available = available!!
        )
    }

    override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: NotificationsQuery.Notifications
    ) {
        writer.writeName("notSeenCount")
        intAdapter.toJson(writer, customScalarAdapters, value.notSeenCount)
        writer.writeName("available")
        // Writing available through the same obj() wrapper used for reading keeps the nested
        // object in the form fromJson parses.
        NotificationsDataAdapter.obj().toJson(writer, customScalarAdapters, value.available)
    }
}
