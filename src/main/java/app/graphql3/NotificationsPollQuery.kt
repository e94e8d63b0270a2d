/*
 * Builds a query for the current user's unseen notification count and notification state, and
 * holds its response as Data, then Me, then Notifications, then Available. The response is read
 * through MeAdapter3. It takes no input, so a() writes nothing and any two instances count as
 * equal.
 */
package app.graphql3

import app.graphql.adapter.MeAdapter3
import app.graphql2.d0_2
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.json2.JsonWriter

class NotificationsPollQuery : d0_2<NotificationsPollQuery.Data> {

    override fun d(): String = DOCUMENT

    override fun name(): String = "notificationsPoll"

    override fun c(): String = OPERATION_ID

    override fun b(): ObjectAdapter<Data> = Adapters.c(MeAdapter3)

    // The query has no variables
    override fun a(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) = Unit

    /**
     * With no fields, equality rests on the runtime class alone. hashCode also comes from the
     * class, so equal instances hash alike.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == this::class

    override fun hashCode(): Int = this::class.hashCode()

    companion object {
        const val OPERATION_ID: String = "3d756ab2fb542d654c66a8ac99e790274b8b68e40ae0da3b9c48814dfc0444ee"

        const val DOCUMENT: String = ("query notificationsPoll { me { notifications { notSeenCount available { notificationsState } } } }")
    }

    class Data(
        val me: Me,
    ) : d0_2.a_2 {
        override fun equals(other: Any?): Boolean = this === other || (other is Data && me == other.me)

        override fun hashCode(): Int = me.hashCode()

        override fun toString(): String = "Data(me=$me)"
    }

    class Me(
        val notifications: Notifications,
    ) {
        override fun equals(other: Any?): Boolean = this === other || (
            other is Me &&
            notifications == other.notifications
        )

        override fun hashCode(): Int = notifications.hashCode()

        override fun toString(): String = "Me(notifications=$notifications)"
    }

    /**
     * notSeenCount is a non-null Int, so its hashCode is the value itself. For example, a count of
     * 3 with available hashing to h gives 31 * 3 + h = 93 + h.
     */
    class Notifications(
        val notSeenCount: Int,
        val available: Available,
    ) {
        override fun equals(other: Any?): Boolean = this === other || (
            other is Notifications &&
            notSeenCount == other.notSeenCount &&
            available == other.available
        )

        override fun hashCode(): Int {
            var result = notSeenCount.hashCode()
            result = (31 * result + available.hashCode())
            return result
        }

        override fun toString(): String = "Notifications(notSeenCount=$notSeenCount, available=$available)"
    }

    /**
     * notificationsState may be null, and hashCode then gives 0, Kotlin's hash for a null
     * reference.
     */
    class Available(
        val notificationsState: String?,
    ) {
        override fun equals(other: Any?): Boolean = this === other || (
            other is Available &&
            notificationsState == other.notificationsState
        )

        override fun hashCode(): Int = notificationsState.hashCode()

        override fun toString(): String = "Available(notificationsState=$notificationsState)"
    }
}
