/*
 * Koin definition creating PageViewEventMapper with two get()-resolved dependencies.
 */
package app.di16

import app.analytics2.PageViewEventMapper
import org.koin.core.definition.Definition

val LyricsDefinition: Definition<PageViewEventMapper> = {
    PageViewEventMapper(
        get(),
        get()
    )
}
