/*
 * Converts the notifications object of the poll query, which holds two required fields: the
 * integer notSeenCount, and available, read and written through NotificationsStateAdapter. Both
 * are collected in one loop in any order and checked only when the result is built. toJson always
 * writes notSeenCount first, then available.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql3.NotificationsPollQuery
import app.json2.JsonReader2
import app.json2.JsonWriter

object NotSeenCountAdapter: Adapter<NotificationsPollQuery.Notifications> {
  /**
   * Positions in this list are the indices selectName returns and the when matches: 0 for
   * notSeenCount, 1 for available.
   */
  val RESPONSE_NAMES = listOf("notSeenCount", "available")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): NotificationsPollQuery.Notifications {
    var notSeenCount: Int? = null
    var available: NotificationsPollQuery.Available? = null

    // Fields may arrive in either order, and the loop ends on any selectName result other than 0
    // or 1.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> notSeenCount = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> available = Adapters.nonNull(NotificationsStateAdapter).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing field makes its !! throw a NullPointerException. For example, a response with only
    // notSeenCount passes the first check and fails at available.
    return NotificationsPollQuery.Notifications(
      notSeenCount = notSeenCount!!,
      available = available!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NotificationsPollQuery.Notifications) {
    writer.writeName("notSeenCount")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.notSeenCount)
    writer.writeName("available")
    Adapters.nonNull(NotificationsStateAdapter).toJson(writer, customScalarAdapters, value.available)
  }
}
