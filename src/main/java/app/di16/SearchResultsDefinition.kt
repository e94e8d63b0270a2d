/*
 * Koin definition creating LyricsEventMapper with two dependencies resolved by get().
 */
package app.di16

import app.analytics2.LyricsEventMapper
import org.koin.core.definition.Definition

val SearchResultsDefinition: Definition<LyricsEventMapper> = {
    LyricsEventMapper(
        get(),
        get()
    )
}
