/*
 * Koin definition building PlayedContentEventMapper; each of its seven constructor arguments is
 * resolved by type through get() from the scope.
 */
package app.di16

import app.analytics2.PlayedContentEventMapper
import org.koin.core.definition.Definition

val PlayerEngineDefinition: Definition<PlayedContentEventMapper> = {
    PlayedContentEventMapper(
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get()
    )
}
