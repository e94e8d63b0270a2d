/*
 * Koin definition creating TrackPreviewEventMapper with one dependency resolved by get().
 */
package app.di16

import app.analytics2.TrackPreviewEventMapper
import org.koin.core.definition.Definition

val PlaybackQueueDefinition: Definition<TrackPreviewEventMapper> = {
    TrackPreviewEventMapper(
        get()
    )
}
