/*
 * Koin definition creating ScreenTracker with one dependency resolved by get().
 */
package app.di16

import app.analytics2.ScreenTracker
import org.koin.core.definition.Definition

val ProfileDefinition: Definition<ScreenTracker> = {
    ScreenTracker(
        get()
    )
}
