/*
 * Koin definition creating ProfileErrorEventMapper with one dependency resolved by get().
 */
package app.di16

import app.analytics2.ProfileErrorEventMapper
import org.koin.core.definition.Definition

val ShareDefinition: Definition<ProfileErrorEventMapper> = {
    ProfileErrorEventMapper(
        get()
    )
}
