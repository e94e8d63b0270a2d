/*
 * Koin definition creating NotificationConvertedEventMapper, filling its two constructor arguments
 * by type through get().
 */
package app.di16

import app.analytics2.NotificationConvertedEventMapper
import org.koin.core.definition.Definition

val PlayerStateDefinition: Definition<NotificationConvertedEventMapper> = {
    NotificationConvertedEventMapper(
        get(),
        get()
    )
}
