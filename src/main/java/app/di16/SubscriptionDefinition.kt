/*
 * Koin definition that builds SwitchProfileEventMapper from one get()-resolved dependency.
 */
package app.di16

import app.analytics2.SwitchProfileEventMapper
import org.koin.core.definition.Definition

val SubscriptionDefinition: Definition<SwitchProfileEventMapper> = {
    SwitchProfileEventMapper(
        get()
    )
}
