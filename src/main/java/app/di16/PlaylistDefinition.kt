/*
 * Koin definition that builds ProfileCreatedEventMapper from one get()-resolved dependency.
 */
package app.di16

import app.analytics2.ProfileCreatedEventMapper
import org.koin.core.definition.Definition

val PlaylistDefinition: Definition<ProfileCreatedEventMapper> = {
    ProfileCreatedEventMapper(
        get()
    )
}
