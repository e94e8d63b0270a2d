/*
 * Koin definition that builds SearchTracker from one get()-resolved dependency.
 */
package app.di16

import app.analytics2.SearchTracker
import org.koin.core.definition.Definition

val LibraryDefinition: Definition<SearchTracker> = {
    SearchTracker(
        get()
    )
}
