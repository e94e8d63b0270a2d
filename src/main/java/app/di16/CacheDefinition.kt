/*
 * Internal Koin definition creating ParentInfoEventMapper with one dependency resolved by get().
 */
package app.di16

import app.analytics2.ParentInfoEventMapper
import org.koin.core.definition.Definition

internal val CacheDefinition: Definition<ParentInfoEventMapper> = {
    ParentInfoEventMapper(
        get()
    )
}
