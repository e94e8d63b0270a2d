package layoutpage

import app.config.AppConfigSource

/**
 * Holds the config source and repository that layout page loading draws on.
 */
class PageDependencies(val api: AppConfigSource, val repository: LayoutPageRepository) : LayoutPageSupplier
