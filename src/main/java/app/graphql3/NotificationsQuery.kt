/*
 * Describes the notifications GraphQL query, which reads the unseen count, the availability state
 * and one page of notifications under the me field. Paging is cursor based: first sets the page
 * size, and after, when present, gives the cursor to continue from, such as the endCursor that
 * PageInfoFragment selects. Variables go out through PagingArgsAdapter. Responses are parsed via
 * an object adapter built on MeWrapperAdapter2 into Data, Me, Notifications, Available and
 * NotificationsConnectionData, whose items sit in NotificationPreviewConnectionFragment.
 */
package app.graphql3

import app.graphql.adapter.MeWrapperAdapter2
import app.graphql.adapter.PagingArgsAdapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.graphql2.Operation
import app.graphql2.Optional2
import app.graphql4.NotificationPreviewConnectionFragment
import app.json2.JsonWriter

/**
 * The defaults ask for the first 50 notifications from the start, since after is Absent. They also
 * leave imageSize Absent, so the document's default of 512 applies if the variable is left out.
 * All three values take part in equals and hashCode, so queries with different cursors are
 * unequal.
 */
class NotificationsQuery(
    val first: Int = 50,
    val after: Optional2<String> = Optional2.Absent,
    val imageSize: Optional2<Int> = Optional2.Absent,

) : Operation<NotificationsQuery.Data> {

    /**
     * Hands this query to PagingArgsAdapter, which reads first, after and imageSize from it. How
     * Absent values are written is left to that adapter.
     */
    override fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) : Unit = PagingArgsAdapter.writeVariables(writer, customScalarAdapters, this)

    override fun responseAdapter(): ObjectAdapter<NotificationsQuery.Data> =
            Adapters.objectAdapter(
                MeWrapperAdapter2,
            )

    override fun id(): String = "d3034a48d86295ef711b2857d49d169a0435eef5bd657b157dc0254694b944cd"

    /**
     * $first and $after feed the notifications connection, and $imageSize feeds only the cover
     * field of each notification preview. These selections must match what
     * NotificationPreviewConnectionFragment and the nested classes below parse.
     */
    override fun getDocument(): String = "query notifications(\$first: Int!, \$after: String, \$imageSize: Int = 512 ) { me { notifications { notSeenCount available { notificationsState notifications(first: \$first, after: \$after) { __typename ...NotificationPreviewConnectionFragment } } } } }  fragment PageInfoFragment on PageInfo { endCursor hasNextPage }  fragment NotificationLinkFragment on Notification { id title }  fragment NotificationPreviewFragment on Notification { __typename ...NotificationLinkFragment cover(size: \$imageSize) availableBegin availableEnd eligibilityReasons seenAt contextId subTitle type eventKey eligibilityReasons }  fragment NotificationPreviewConnectionFragment on NotificationConnection { totalCount pageInfo { __typename ...PageInfoFragment } items { __typename ...NotificationPreviewFragment } }"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NotificationsQuery) return false
        if (first != other.first) return false
        if (after != other.after) return false
        if (imageSize != other.imageSize) return false

        return true
    }

    /**
     * Combines first, after and imageSize in the same order as equals, using the multiply-by-31
     * fold, so equal queries hash alike.
     */
    override fun hashCode(): Int {
        var result = first.hashCode()
        result = result * 31 + after.hashCode()
        result = result * 31 + imageSize.hashCode()
        return result
    }

    override fun name(): String = "notifications"

    override fun toString(): String = "NotificationsQuery(first=" + first + ", after=" + after + ", imageSize=" + imageSize + ")"

    class Data(
        val me: NotificationsQuery.Me,

    ) : Operation.Data {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NotificationsQuery.Data) return false
            if (me != other.me) return false

            return true
        }

        override fun hashCode(): Int = me.hashCode()

        override fun toString(): String = "Data(me=" + me + ")"
    }

    class Me(
        val notifications: NotificationsQuery.Notifications,

    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NotificationsQuery.Me) return false
            if (notifications != other.notifications) return false

            return true
        }

        override fun hashCode(): Int = notifications.hashCode()

        override fun toString(): String = "Me(notifications=" + notifications + ")"
    }

    /**
     * notSeenCount is a non-null Int, unlike notificationsState below. available holds both the
     * state and the fetched page.
     */
    class Notifications(
        val notSeenCount: Int,
        val available: NotificationsQuery.Available,

    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NotificationsQuery.Notifications) return false
            if (notSeenCount != other.notSeenCount) return false
            if (available != other.available) return false

            return true
        }

        override fun hashCode(): Int {
            var result = notSeenCount.hashCode()
            result = result * 31 + available.hashCode()
            return result
        }

        override fun toString(): String = "Notifications(notSeenCount=" + notSeenCount + ", available=" + available + ")"
    }

    /**
     * notificationsState may be null. hashCode then counts it as 0 through Kotlin's nullable
     * hashCode, and equals compares with ==, so two nulls match.
     */
    class Available(
        val notificationsState: String?,
        val notifications: NotificationsQuery.NotificationsConnectionData,

    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NotificationsQuery.Available) return false
            if (notificationsState != other.notificationsState) return false
            if (notifications != other.notifications) return false

            return true
        }

        override fun hashCode(): Int {
            var result = notificationsState.hashCode()
            result = result * 31 + notifications.hashCode()
            return result
        }

        override fun toString(): String = "Available(notificationsState=" + notificationsState + ", notifications=" + notifications + ")"
    }

    /**
     * Pairs the connection's __typename with the NotificationPreviewConnectionFragment parsed from
     * the same JSON object.
     */
    class NotificationsConnectionData(
        val __typename: String,
        val notificationPreviewConnectionFragment: NotificationPreviewConnectionFragment,

    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NotificationsQuery.NotificationsConnectionData) return false
            if (__typename != other.__typename) return false
            if (notificationPreviewConnectionFragment != other.notificationPreviewConnectionFragment) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = result * 31 + notificationPreviewConnectionFragment.hashCode()
            return result
        }

        override fun toString(): String = "Notifications1(__typename=" + __typename + ", notificationPreviewConnectionFragment=" + notificationPreviewConnectionFragment + ")"
    }
}
