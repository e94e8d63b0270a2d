/*
 * Koin definition building DownloadContentMapper from three dependencies resolved by get().
 */
package app.di16

import app.analytics2.DownloadContentMapper
import org.koin.core.definition.Definition

val PlaybackSessionDefinition: Definition<DownloadContentMapper> = {
    DownloadContentMapper(
        get(),
        get(),
        get()
    )
}
