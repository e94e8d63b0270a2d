/*
 * Converts MarkNotificationsAsSeenMutation.MarkNotificationsNotifications, the object that holds
 * the required markAsSeen result, and delegates that inner object to MarkAsSeenAdapter through
 * Adapters.obj. fromJson collects markAsSeen while selectName keeps returning 0 and then requires
 * it to be set. toJson writes the markAsSeen name and its value.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql3.MarkNotificationsAsSeenMutation
import app.json2.JsonReader2
import app.json2.JsonWriter
import j9.MiscUtils

object MarkAsSeenFieldAdapter : Adapter<MarkNotificationsAsSeenMutation.MarkNotificationsNotifications> {
    val RESPONSE_NAMES: List<String> = MiscUtils.listOfSingle("markAsSeen")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): MarkNotificationsAsSeenMutation.MarkNotificationsNotifications {
        var markAsSeen: MarkNotificationsAsSeenMutation.MarkNotificationsMarkAsSeen? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> markAsSeen = Adapters.obj(MarkAsSeenAdapter).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // If markAsSeen was never read, the !! throws NullPointerException, so the mutation
        // response must contain it.
        return MarkNotificationsAsSeenMutation.MarkNotificationsNotifications(
            markAsSeen = markAsSeen!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MarkNotificationsAsSeenMutation.MarkNotificationsNotifications) {
        writer.writeName("markAsSeen")
        Adapters.obj(MarkAsSeenAdapter).toJson(writer, customScalarAdapters, value.markAsSeen)
    }
}
