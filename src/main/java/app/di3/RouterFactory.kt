package app.di3

import app.analytics2.NotificationSeenEventMapper
import strings.StringResolver

/**
 * Served under SingleNotificationSeenEventMapper. It builds a NotificationSeenEventMapper from the
 * StringResolver.
 */
internal object RouterFactory : Function2<xm0.d_2, um0.a_2, NotificationSeenEventMapper> {

    // factory
    override fun invoke(p1: xm0.d_2, p2: um0.a_2): NotificationSeenEventMapper {

        val r = NotificationSeenEventMapper(
            p1.a(
                null, StringResolver::class, null
            ) as StringResolver
        )

        return r
    }
}
