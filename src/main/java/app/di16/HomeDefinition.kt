/*
 * Koin definition creating DeleteProfileEventMapper with one dependency resolved by get().
 */
package app.di16

import app.analytics2.DeleteProfileEventMapper
import org.koin.core.definition.Definition

val HomeDefinition: Definition<DeleteProfileEventMapper> = {
    DeleteProfileEventMapper(
        get()
    )
}
