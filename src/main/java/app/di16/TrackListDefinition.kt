/*
 * Koin definition creating PlayedCountersImpl with one dependency resolved by get().
 */
package app.di16

import app.analytics2.PlayedCountersImpl
import org.koin.core.definition.Definition

val TrackListDefinition: Definition<PlayedCountersImpl> = {
    PlayedCountersImpl(
        get()
    )
}
