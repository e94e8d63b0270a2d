package app.graphql.adapter

import app.graphql2.b_2
import app.graphql2.d_2
import app.graphql2.o_2
import app.graphql3.NotificationsPollQuery
import app.json2.e_2
import app.json2.f

public object NotificationsStateAdapter : b_2<NotificationsPollQuery.Available> {
  public override fun d(
    reader: e_2,
    customScalarAdapters: o_2
  ): NotificationsPollQuery.Available {
    var notificationsState: String? = null

    while(true) {
      when(reader.C0(RESPONSE_NAMES)) {
        // Branch 0 matches "notificationsState"; any other result ends the loop.
        0 -> notificationsState = d_2.e.d(reader, customScalarAdapters)
        else -> break
      }
    }

    // notificationsState may be null: an absent key gives null rather than an error.
    return NotificationsPollQuery.Available(
      notificationsState = notificationsState
    )
  }

  public override fun f(
    writer: f,
    customScalarAdapters: o_2,
    `value`: NotificationsPollQuery.Available
  ) {
    writer.J0("notificationsState")
    d_2.e.f(writer, customScalarAdapters, value.notificationsState)
  }

  public val RESPONSE_NAMES: List<String> = listOf("notificationsState")
}
