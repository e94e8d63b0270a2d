/*
 * Converts CreateTicket of ConcurrencyCreateTicketMutation to and from JSON. Both of its fields,
 * ok and ticket, are required: fromJson fills them by matching keys against RESPONSE_NAMES, and
 * toJson writes them back in list order.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.BooleanAdapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.StringAdapter
import app.graphql3.ConcurrencyCreateTicketMutation
import app.json2.JsonReader
import app.json2.JsonWriter

object OkTicketAdapter : Adapter<ConcurrencyCreateTicketMutation.CreateTicket> {

    /**
     * The position in this list is the value selectName is matched against: 0 is ok and 1 is
     * ticket.
     */
    val RESPONSE_NAMES = listOf("ok", "ticket")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConcurrencyCreateTicketMutation.CreateTicket {
        var ok: Boolean? = null
        var ticket: String? = null
        while (true) {
            // Keys are matched by index, not by order, so ticket may come before ok; the loop ends
            // on any result other than 0 or 1.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> ok = BooleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> ticket = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both values use !!, so a response missing either ok or ticket throws a
        // NullPointerException.
        return ConcurrencyCreateTicketMutation.CreateTicket(
            ok = ok!!,
            ticket = ticket!!,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConcurrencyCreateTicketMutation.CreateTicket) {
        // ok is always written before ticket, whatever order the fields arrived in.
        writer.name("ok")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.ok)
        writer.name("ticket")
        StringAdapter.toJson(writer, customScalarAdapters, value.ticket)
    }
}
