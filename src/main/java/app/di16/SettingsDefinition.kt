/*
 * Koin definition that builds PlayDurationEventMapper from one get()-resolved dependency.
 */
package app.di16

import app.analytics2.PlayDurationEventMapper
import org.koin.core.definition.Definition

val SettingsDefinition: Definition<PlayDurationEventMapper> = {
    PlayDurationEventMapper(
        get()
    )
}
