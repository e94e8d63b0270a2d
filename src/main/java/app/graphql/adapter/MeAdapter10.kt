/*
 * Converts UserIdQuery's Data to and from JSON; its me field is read and written by UserAdapter
 * wrapped by Adapters.c.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

/** Reads and writes app.graphql3.UserIdQuery.Data: its fields. */
object MeAdapter10 : Adapter<app.graphql3.UserIdQuery.Data> {
    val RESPONSE_NAMES = listOf("me")

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): app.graphql3.UserIdQuery.Data {
        var me: app.graphql3.UserIdQuery.Me? = null
        while (true) {
            // Index 0 is me; any other C0 result ends the loop.
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> me = Adapters.c(app.graphql.adapter.UserAdapter, true).d(reader, customScalarAdapters)
                else -> break
            }
        }
        // me is required: if it never arrived, !! throws NullPointerException.
        return app.graphql3.UserIdQuery.Data(me = me!!)
    }

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.graphql3.UserIdQuery.Data) {
        writer.J0("me")
        Adapters.c(app.graphql.adapter.UserAdapter, true).f(writer, customScalarAdapters, value.me)
    }
}
