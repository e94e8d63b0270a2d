package app.di16

import app.analytics2.PlayedContentEventMapper
import org.koin.core.definition.Definition

/**
 * All seven arguments are named, so each resolved dependency binds to its intended parameter.
 */
val PlayerEngineDefinition: Definition<PlayedContentEventMapper> = {
    PlayedContentEventMapper(
        propertiesProvider = get(),
        resourceResolver = get(),
        trackPropertiesMapper = get(),
        eventListSource = get(),
        contentLinkMapper = get(),
        notificationCountMapper = get(),
        breadCrumbEventMapper = get()
    )
}
