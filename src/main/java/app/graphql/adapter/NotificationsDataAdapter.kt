/*
 * Converts NotificationsQuery.Available to and from JSON with two fields: an optional
 * notificationsState string and a required notifications connection read by TypenameSearchAdapter
 * through obj(true). The object is internal, so only code in the same module can use it. Reading
 * accepts the two names in either order until selectName returns something else, and writing emits
 * the state first, then the notifications.
 */
package app.graphql.adapter

import app.graphql3.NotificationsQuery
import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.NullableStringAdapter
import app.json2.JsonReader
import app.json2.JsonWriter
import app.graphql2.obj

internal object NotificationsDataAdapter : Adapter<NotificationsQuery.Available> {

    /**
     * Index 0 is notificationsState and index 1 is notifications; the when branches below depend
     * on this order.
     */
    val RESPONSE_NAMES = listOf("notificationsState", "notifications")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): NotificationsQuery.Available {
        var notifications: NotificationsQuery.NotificationsConnectionData? = null
        var notificationsState: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> notificationsState = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> notifications = TypenameSearchAdapter.obj(true).fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // Only notifications is forced with !!; notificationsState may stay null, either from a
        // JSON null read by NullableStringAdapter or because the field never appeared.
        return NotificationsQuery.Available(
            notifications = notifications!!,
            notificationsState = notificationsState
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: NotificationsQuery.Available
    ) {
        // Written first, through NullableStringAdapter, so a null state is still emitted under its
        // name.
        writer.name("notificationsState")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.notificationsState)
        writer.name("notifications")
        TypenameSearchAdapter.obj(true).toJson(writer, customScalarAdapters, value.notifications)
    }
}
