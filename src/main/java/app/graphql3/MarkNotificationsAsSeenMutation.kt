/*
 * Describes a mutation that takes one string, notificationsState, and reads back a single ok flag
 * at notifications.markAsSeen.ok. It implements w_2 rather than the d0_2 used by the query
 * classes, its data class implements z_2.a_2, and its id, name and document constants are private
 * to the companion object.
 */
package app.graphql3

import app.graphql.adapter.NotificationsAdapter3
import java.io.IOException
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.w_2
import app.graphql2.ObjectAdapter
import app.graphql2.z_2
import app.json2.JsonWriter

data class MarkNotificationsAsSeenMutation(
    val notificationsState: String,
) : w_2<MarkNotificationsAsSeenMutation.MarkNotificationsData> {
    override fun c(): String = ID

    override fun name(): String = OPERATION_NAME

    override fun d(): String = DOCUMENT

    @Throws(IOException::class)
    override fun a(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // This key must be spelled exactly like the document's $notificationsState variable; the
        // value is written on every call because the variable is declared String!.
        writer.J0("notificationsState")
        Adapters.a.f(writer, customScalarAdapters, notificationsState)
    }

    override fun b(): ObjectAdapter<MarkNotificationsData> = Adapters.c(NotificationsAdapter3)

    data class MarkNotificationsData(val notifications: MarkNotificationsNotifications) : z_2.a_2 {
        override fun toString(): String = "Data(notifications=$notifications)"
    }

    data class MarkNotificationsNotifications(val markAsSeen: MarkNotificationsMarkAsSeen) {
        override fun toString(): String = "Notifications(markAsSeen=$markAsSeen)"
    }

    /**
     * ok is a plain Boolean with no null case.
     */
    data class MarkNotificationsMarkAsSeen(val ok: Boolean) {
        override fun toString(): String = "MarkAsSeen(ok=$ok)"
    }

    companion object {
        private const val ID: String = "73d965d8607d3440fe38f953c1cf7c146b64a1588418fae7fd9c975a72a71ec4"
        private const val OPERATION_NAME: String = "markNotificationsAsSeen"
        private val DOCUMENT: String =
            """mutation markNotificationsAsSeen(${"$"}notificationsState: String!) { notifications { markAsSeen(notificationsState: ${"$"}notificationsState) { ok } } }"""
    }
}
