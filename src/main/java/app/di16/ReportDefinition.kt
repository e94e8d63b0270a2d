/*
 * Koin definition building ShareContentEventMapper from three dependencies resolved by get().
 */
package app.di16

import app.analytics2.ShareContentEventMapper
import org.koin.core.definition.Definition

val ReportDefinition: Definition<ShareContentEventMapper> = {
    ShareContentEventMapper(
        get(),
        get(),
        get()
    )
}
