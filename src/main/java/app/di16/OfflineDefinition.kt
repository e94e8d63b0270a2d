/*
 * Koin definition creating LogoutEventHandler with three dependencies resolved by get().
 */
package app.di16

import app.analytics2.LogoutEventHandler
import org.koin.core.definition.Definition

val OfflineDefinition: Definition<LogoutEventHandler> = {
    LogoutEventHandler(
        get(),
        get(),
        get(),
    )
}
