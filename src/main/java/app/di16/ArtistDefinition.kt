/*
 * Koin definition creating ZenvoTorAnalyticsMapper with one dependency resolved by get().
 */
package app.di16

import app.analytics2.ZenvoTorAnalyticsMapper
import org.koin.core.definition.Definition

val ArtistDefinition: Definition<ZenvoTorAnalyticsMapper> = {
    ZenvoTorAnalyticsMapper(
        get()
    )
}
