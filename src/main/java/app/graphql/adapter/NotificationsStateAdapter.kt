/*
 * Reads and writes the Available object of NotificationsPollQuery, a single String field
 * notificationsState handled by Adapters.e in both directions.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql3.NotificationsPollQuery
import app.json2.JsonReader2
import app.json2.JsonWriter

public object NotificationsStateAdapter : Adapter<NotificationsPollQuery.Available> {
  public override fun d(
    reader: JsonReader2,
    customScalarAdapters: CustomScalarAdapters
  ): NotificationsPollQuery.Available {
    var notificationsState: String? = null

    while(true) {
      when(reader.C0(RESPONSE_NAMES)) {
        0 -> notificationsState = Adapters.e.d(reader, customScalarAdapters)
        else -> break
      }
    }

    // Unlike the required fields in the other adapters here, notificationsState is passed on
    // without !!, so a missing name gives an Available whose state is null rather than an
    // exception.
    return NotificationsPollQuery.Available(
      notificationsState = notificationsState
    )
  }

  public override fun f(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NotificationsPollQuery.Available
  ) {
    writer.J0("notificationsState")
    Adapters.e.f(writer, customScalarAdapters, value.notificationsState)
  }

  public val RESPONSE_NAMES: List<String> = listOf("notificationsState")
}
