/*
 * Reads and writes NotificationsQuery.Me, whose one required field, "notifications", is delegated
 * to NotificationStatusAdapter under Adapters.notNull. The read loop fills the variable on index
 * 0, ends on any other result and then builds the object; toJson writes the name and then the
 * nested value.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql3.NotificationsQuery
import app.json2.JsonReader2
import app.json2.JsonWriter
import j9.MiscUtils

internal object NotificationsAdapter2 : Adapter<NotificationsQuery.Me> {
  private val RESPONSE_NAMES = MiscUtils.listOfSingle("notifications")

  override fun fromJson(
    reader: JsonReader2,
    customScalarAdapters: CustomScalarAdapters,
  ): NotificationsQuery.Me {
    var notifications: NotificationsQuery.Notifications? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> notifications = Adapters.notNull(NotificationStatusAdapter).fromJson(reader,
                customScalarAdapters)
        else -> break
      }
    }
    // Throws NullPointerException through !! when "notifications" was never read.
    return NotificationsQuery.Me(
      notifications!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: NotificationsQuery.Me,
  ) {
    writer.writeName("notifications")
    Adapters.notNull(NotificationStatusAdapter).toJson(writer, customScalarAdapters,
            value.notifications)
  }
}
