/*
 * Converts NotificationsPollQuery.Data, whose one required me field is delegated in both
 * directions to NotificationsAdapter through Adapters.c. f writes the "me" key and then the nested
 * object. d loops on reader.C0 and keeps the value from branch 0.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

@Suppress("ClassName")
internal object `MeAdapter3` : Adapter<app.graphql3.NotificationsPollQuery.Data> {
    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.graphql3.NotificationsPollQuery.Data) {
        writer.J0("me")
        Adapters.c(app.graphql.adapter.NotificationsAdapter).f(writer, customScalarAdapters, value.me)
    }

    val RESPONSE_NAMES: List<String> = listOf("me")

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): app.graphql3.NotificationsPollQuery.Data {
        var me: app.graphql3.NotificationsPollQuery.Me? = null

        while (true) {
          when (reader.C0(RESPONSE_NAMES)) {
            0 -> me = Adapters.c(app.graphql.adapter.NotificationsAdapter).d(reader, customScalarAdapters)
            else -> break
          }
        }
        // me!! throws NullPointerException if branch 0 never ran, so a response without this field
        // fails here.
        return app.graphql3.NotificationsPollQuery.Data(
            me = me!!
        )
    }
}
