/*
 * Koin definition building PlayEndedEventMapper; each of its seven constructor arguments is
 * resolved by type through get() from the scope.
 */
package app.di16

import app.analytics2.PlayEndedEventMapper
import org.koin.core.definition.Definition

val PlaybackControllerDefinition: Definition<PlayEndedEventMapper> = {
    PlayEndedEventMapper(
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get()
    )
}
