/*
 * Koin definition that builds EditProfileEventMapper from one get()-resolved dependency.
 */
package app.di16

import app.analytics2.EditProfileEventMapper
import org.koin.core.definition.Definition

val QueueDefinition: Definition<EditProfileEventMapper> = {
    EditProfileEventMapper(
        get()
    )
}
