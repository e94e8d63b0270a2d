/*
 * Koin definition that builds InAppUpdateEventMapper from one get()-resolved dependency.
 */
package app.di16

import app.analytics2.InAppUpdateEventMapper
import org.koin.core.definition.Definition

val AlbumDefinition: Definition<InAppUpdateEventMapper> = {
    InAppUpdateEventMapper(
        get()
    )
}
