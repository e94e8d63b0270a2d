/*
 * Defines a GraphQL mutation with no variables that asks playbackConcurrency to create a ticket
 * and reads back ok and the ticket string. PlaybackConcurrencyAdapter2 parses the response into
 * ConcurrencyData, then PlaybackConcurrency, then CreateTicket. The mutation has no state, so
 * every instance is equal to every other and all share one hash code.
 */
package app.graphql3

import app.graphql.adapter.PlaybackConcurrencyAdapter2
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.graphql2.w_2
import app.json2.JsonWriter

class ConcurrencyCreateTicketMutation : w_2<ConcurrencyCreateTicketMutation.ConcurrencyData> {
    /**
     * Left empty because the operation declares no variables.
     */
    override fun a(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    override fun b(): ObjectAdapter<ConcurrencyCreateTicketMutation.ConcurrencyData> {
        return Adapters.c(PlaybackConcurrencyAdapter2)
    }

    override fun c(): String {
        return "c36a3c575bb390389536f2a4db7314fa9ca511a5d29887c8f0a3427d8ab1d55f"
    }

    override fun d(): String {
        return "mutation concurrencyCreateTicket { playbackConcurrency { createTicket { ok ticket } } }"
    }

    /**
     * Matches only objects of exactly this class; an instance of a subclass compares unequal.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other::class == ConcurrencyCreateTicketMutation::class
    }

    override fun hashCode(): Int {
        return ConcurrencyCreateTicketMutation::class.hashCode()
    }

    override fun name(): String {
        return "concurrencyCreateTicket"
    }

    /**
     * Operation data
     */
    data class ConcurrencyData(val playbackConcurrency: PlaybackConcurrency) : app.graphql2.z_2.a_2 {
        override fun toString(): String {
            return "Data(playbackConcurrency=$playbackConcurrency)"
        }
    }

    data class PlaybackConcurrency(val createTicket: CreateTicket)

    data class CreateTicket(
        val ticket: String,
        val ok: Boolean,
    ) {
        /**
         * Combines ok first and ticket second. This agrees with the data-class equals over both
         * fields, so equal tickets hash alike.
         */
        override fun hashCode(): Int {
            return 31 * ok.hashCode() + ticket.hashCode()
        }

        override fun toString(): String {
            return "CreateTicket(ok=$ok, ticket=$ticket)"
        }
    }

}
