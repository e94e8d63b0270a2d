/*
 * Builds a new NotificationCountsMapperImpl from the resolved StringResolver. AppModuleDefinition
 * serves it under the LoginEventMapper key, once for each resolution.
 */
package app.di3

import app.analytics2.NotificationCountsMapperImpl
import strings.StringResolver

object NavigationFactory : Function2<xm0.d_2, um0.a_2, NotificationCountsMapperImpl> {

    // factory
    override fun invoke(p1: xm0.d_2, p2: um0.a_2): NotificationCountsMapperImpl {

        val r = NotificationCountsMapperImpl(
            p1.a(
                null, StringResolver::class, null
            ) as StringResolver
        )

        return r
    }
}
