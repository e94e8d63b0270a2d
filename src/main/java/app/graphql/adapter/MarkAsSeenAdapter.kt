/*
 * Converts MarkNotificationsAsSeenMutation's MarkNotificationsMarkAsSeen to and from JSON; its one
 * Boolean field ok is read and written by Adapters.c used directly as the adapter, not called with
 * one.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

/** Reads and writes app.graphql3.MarkNotificationsAsSeenMutation.MarkNotificationsMarkAsSeen: its fields. */
object MarkAsSeenAdapter : Adapter<app.graphql3.MarkNotificationsAsSeenMutation.MarkNotificationsMarkAsSeen> {
    val RESPONSE_NAMES = listOf("ok")

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): app.graphql3.MarkNotificationsAsSeenMutation.MarkNotificationsMarkAsSeen {
        var ok: Boolean? = null
        while (true) {
            // 0 is ok; any other C0 result ends the loop.
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> ok = Adapters.c.d(reader, customScalarAdapters)
                else -> break
            }
        }
        // ok is required: a missing key makes !! throw NullPointerException, so no default value
        // is put in its place.
        return app.graphql3.MarkNotificationsAsSeenMutation.MarkNotificationsMarkAsSeen(ok = ok!!)
    }

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.graphql3.MarkNotificationsAsSeenMutation.MarkNotificationsMarkAsSeen) {
        writer.J0("ok")
        Adapters.c.f(writer, customScalarAdapters, value.ok)
    }
}
