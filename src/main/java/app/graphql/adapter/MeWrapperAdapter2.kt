/*
 * Converts NotificationsQuery.Data by reading or writing its single required "me" field through
 * NotificationsAdapter2 wrapped in Adapters.c.
 */
package app.graphql.adapter

import app.graphql3.NotificationsQuery
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object MeWrapperAdapter2: Adapter<NotificationsQuery.Data> {
    val RESPONSE_NAMES = listOf("me")

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): NotificationsQuery.Data {
        // Stays null if the key loop breaks before a 0 result. me!! then throws
        // NullPointerException, so a response without "me" cannot be read.
        var me: NotificationsQuery.Me? = null

        loop@ while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> me = Adapters.c(NotificationsAdapter2).d(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return NotificationsQuery.Data(me = me!!)
    }

    override fun f(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: NotificationsQuery.Data,
    ) {
        writer.J0("me")
        // Same Adapters.c(NotificationsAdapter2) wrapper as in d.
        Adapters.c(NotificationsAdapter2).f(writer, customScalarAdapters, value.me)
    }
}
