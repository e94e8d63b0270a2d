/*
 * Koin definition creating ActivationEventProvider with one dependency resolved by get().
 */
package app.di16

import app.analytics2.ActivationEventProvider
import org.koin.core.definition.Definition

val RecommendationDefinition: Definition<ActivationEventProvider> = {
    ActivationEventProvider(
        get()
    )
}
