/*
 * Koin definition building LogoutPropertiesProvider, filling its three constructor arguments by
 * type through get().
 */
package app.di16

import app.analytics2.LogoutPropertiesProvider
import org.koin.core.definition.Definition

val ContentSyncDefinition: Definition<LogoutPropertiesProvider> = {
    LogoutPropertiesProvider(
        get(),
        get(),
        get()
    )
}
