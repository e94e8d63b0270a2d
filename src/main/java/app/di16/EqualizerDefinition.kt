/*
 * Koin definition that builds ContentPropertiesMapper from one get()-resolved dependency.
 */
package app.di16

import app.analytics2.ContentPropertiesMapper
import org.koin.core.definition.Definition

val EqualizerDefinition: Definition<ContentPropertiesMapper> = {
    ContentPropertiesMapper(
        get()
    )
}
